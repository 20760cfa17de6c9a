package com.lanlevio.daily.makewin;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the fetched settings, opening a screen, the clock and started screens. */
final class AppTest {
    /** Runs the splash's fetch, so SplashActivity's static settings hold the seed's values. */
    static void fetchSettings() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(1);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(1);
        return activity;
    }

    static void idle(long seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /** The next screen some code started, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
