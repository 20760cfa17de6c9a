/*
 * Tests OurAppAdsActivity, which shows promoted apps from the local server in a grid. setUp()
 * starts the server, fetches the settings, idles and drops the screen the launch queued. open()
 * builds the screen with a given "Exit" extra and drains what it started. waitFor() polls for the
 * served answer. The Exit value chooses the bottom controls: 1 shows the slider to home, and 2
 * shows a Yes/No exit row.
 */
package com.lanlevio.daily.makewin;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.daily.makewin.OurAppAds.OurAppAdsActivity;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OurAppAdsTest {

    @Before
    public void setUp() {
        applist.AppListServer.start();
        AppTest.fetchSettings();
        AppTest.idle(3);
        // One intent is dropped so that each test's first nextStarted sees only what the screen
        // starts.
        AppTest.nextStarted();
    }

    static OurAppAdsActivity open(int exit) {
        Intent intent = new Intent().putExtra("Exit", exit);
        OurAppAdsActivity screen = Robolectric.buildActivity(OurAppAdsActivity.class, intent).setup().get();
        while (AppTest.nextStarted() != null) ;
        return screen;
    }

    /** Idles the main looper until the served answer has arrived (at most 10 s). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop ends when the condition holds or after 10 s, with no failure of its own; on a
        // timeout the caller's next assertion fails instead.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            AppTest.idle(0);
        }
    }

    /** Placeholders, then the served apps in three columns; a tap opens the store page; the slider opens home. */
    @Test
    public void promotedAppsFromTheServer() throws Exception {
        // Only create() has run, so the grid still holds its six placeholders; start and resume
        // come after that check.
        ActivityController<OurAppAdsActivity> controller =
                Robolectric.buildActivity(OurAppAdsActivity.class, new Intent().putExtra("Exit", 1)).create();
        OurAppAdsActivity screen = controller.get();
        RecyclerView grid = screen.findViewById(R.id.OurAppADSRecycleview);
        assertEquals(6, grid.getChildCount());
        controller.start().resume().visible();
        while (AppTest.nextStarted() != null) ;
        waitFor(() -> screen.apps != null);
        // When the served list arrives, its four apps replace the six placeholders.
        assertEquals(4, grid.getChildCount());
        ImageView icon = grid.getChildAt(0).findViewById(R.id.AppIconImageview);
        waitFor(() -> icon.getDrawable() != null);
        assertTrue(icon.getDrawable() instanceof BitmapDrawable);
        assertEquals("Daily Quiz Win", ((TextView) grid.getChildAt(0).findViewById(R.id.AppNameTextView)).getText());
        assertEquals("Coin Puzzle", ((TextView) grid.getChildAt(3).findViewById(R.id.AppNameTextView)).getText());
        // Measuring and laying out the window at 1080 by 1920 gives the children real positions:
        // items 0 and 2 share a row, 2 lies right of 1, and 3 starts the next row, which means
        // three columns.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(2).getLeft() > grid.getChildAt(1).getLeft());
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(0).getTop());

        // With Exit 1 the exit row is hidden and the slider shows.
        assertEquals(View.GONE, screen.findViewById(R.id.ExitLinearLayout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sliderButton).getVisibility());

        // Tapping the second app opens its Play Store page through ACTION_VIEW.
        grid.getChildAt(1).performClick();
        Intent store = AppTest.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.luckyscratch", store.getDataString());

        // The slider opens MainActivity and finishes the screen.
        screen.findViewById(R.id.sliderButton).performClick();
        AppTest.idle(1);
        assertEquals(MainActivity.class.getName(), AppTest.nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Exit 2 hides the slider; "Yes" closes; "No" runs the ad rotation, then home; Back opens home. */
    @Test
    public void exitRow() {
        OurAppAdsActivity screen = open(2);
        assertEquals(View.GONE, screen.findViewById(R.id.sliderButton).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ExitLinearLayout).getVisibility());
        // "Yes" only finishes the screen; nothing new is started.
        screen.findViewById(R.id.CardviewYesText).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(null, AppTest.nextStarted());

        screen = open(2);
        // HomeTest's ad event count is read first, so the step below must show exactly one more.
        int before = HomeTest.adEvents();
        screen.findViewById(R.id.CardviewNoText).performClick();
        // "No" does not finish at once; after one idle step there is one more ad event,
        // MainActivity has started and the screen has finished.
        assertFalse(screen.isFinishing());
        AppTest.idle(1);
        assertEquals(before + 1, HomeTest.adEvents());
        assertEquals(MainActivity.class.getName(), AppTest.nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        screen = open(2);
        // Back also opens MainActivity.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), AppTest.nextStarted().getComponent().getClassName());
    }
}
