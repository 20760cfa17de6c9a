/*
 * Starts the helper server, then follows the app's own chain of launches under Robolectric with
 * native graphics until no further start is queued. Each activity is built through setup, and the
 * main looper is idled so its posted work can run; the intent it started, if any, becomes the next
 * one to build. Only the last screen is laid out and drawn, and either that screen's class or the
 * Application's class is printed.
 */
package com.lanlevio.daily.makewin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part: launches the manifest's launcher activity under the manifest's Application,
 * idles the main looper, follows the activities it starts, saves target/screen.png and prints the
 * class of the screen it reaches. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // The server is started first, before the looper is idled or any activity is built.
        applist.AppListServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // This returns null when the manifest declares no launcher activity. The loop then never
        // runs, no image is written and the Application's class is printed.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            // asSubclass throws ClassCastException when the named class is not an Activity, which
            // ends the run.
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, intent).setup().get();
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            // Each pass takes one queued start, so a screen that starts nothing ends the walk.
            intent = shadowOf(app).getNextStartedActivity();
        }
        Object reached = screen != null ? screen : app;
        if (screen != null) {
            View root = screen.getWindow().getDecorView();
            // EXACTLY specs force a 1080 by 1920 layout whatever the views ask for, matching the
            // ARGB_8888 bitmap that draw paints into.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and try-with-resources closes the
            // stream even if compress throws; PNG is lossless, so the quality of 100 has no
            // effect.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.out.println("Reached: " + reached.getClass().getName());
    }
}
