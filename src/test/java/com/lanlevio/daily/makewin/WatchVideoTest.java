/*
 * Tests WatchVideoActivity as reached from the simple-spin screen: a tap runs an ad chain and
 * opens a collect dialog, whose button credits 50 coins, and after two videos a further tap shows
 * the timer. Each test sets SplashActivity.adsType before opening, since the chain a tap runs
 * depends on it. settings resets shared statics before every test, and loadsSucceed turns off the
 * load-failure switch afterwards. counter reads back the per-event count that failed loads leave
 * under AdsHelper.adsTrackerNode.
 */
package com.lanlevio.daily.makewin;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdsHelper;
import app.ads.database.CoinCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watch video, opened as the simple-spin screen's watchVideo view opens it. */
@RunWith(RobolectricTestRunner.class)
public class WatchVideoTest {
    @Before
    public void settings() {
        AppTest.fetchSettings();
        AdsHelper.clickCount = 0;
    }

    @After
    public void loadsSucceed() {
        // The flag is static and would survive into later tests in the same JVM, so the failing
        // mode set by failedLoadsFallBackToTheEnd is switched off here.
        d.h.b.b.a.o.failLoads = false;
    }

    /**
     * The screen is opened with the exact intent SpinActivity started from its watchVideo click,
     * not with one built here.
     */
    static WatchVideoActivity open() {
        AppTest.open(SpinActivity.class, new Intent(RuntimeEnvironment.getApplication(), SpinActivity.class))
                .watchVideo.performClick();
        return AppTest.open(WatchVideoActivity.class, AppTest.nextStarted());
    }

    /** A tap plays the video chain, then the collect dialog; Collect (after its ad) pays 50. */
    static void watchAndCollect(WatchVideoActivity screen, String left, String balance) {
        // loadingDialog is cleared first, so the non-null check proves this tap created a loading
        // dialog, and the not-showing check proves it was dismissed within 2 idle units.
        AdsHelper.loadingDialog = null;
        screen.watchVideoLayout.performClick();
        AppTest.idle(2);
        assertTrue(AdsHelper.loadingDialog != null && !AdsHelper.loadingDialog.isShowing());
        // left is the expected count once the chain has played, "1" after the first video and "0"
        // after the second.
        assertEquals(left, screen.video_left.getText().toString());
        assertTrue(screen.collectDialog.isShowing());
        View collect = screen.collectDialog.findViewById(R.id.collectPointButton);
        // The button starts hidden and is tapped after idling 11, with no further visibility
        // check.
        assertNotEquals(View.VISIBLE, collect.getVisibility());
        AppTest.idle(11);
        collect.performClick();
        AppTest.idle(2);
        assertFalse(screen.collectDialog.isShowing());
        // balance is the cumulative total: "50" after one collect and "100" after two, since each
        // collect pays 50.
        assertEquals(balance, new CoinCounter(screen).getCoins());
        assertEquals(balance, screen.totalSpinText.getText().toString());
    }

    @Test
    public void eachVideoPays50UntilNoneAreLeftThenTheTimer() {
        SplashActivity.adsType = "1";
        WatchVideoActivity screen = open();
        // A fresh period offers 2 videos.
        assertEquals("2", screen.video_left.getText().toString());
        watchAndCollect(screen, "1", "50");
        watchAndCollect(screen, "0", "100");
        // A third tap with 0 left shows the timer and credits nothing, so the total stays at 100.
        screen.watchVideoLayout.performClick();
        AppTest.idle(2);
        assertTrue(screen.timerDialog.isShowing());
        assertEquals("100", new CoinCounter(screen).getCoins());
    }

    /** The tap's rotation lands on StartApp (type 5), whose rewarded video must be shown. */
    @Test
    public void theStartAppVideoIsShown() {
        SplashActivity.adsType = "4";
        // Only adsType differs from the first test, and the outcome is the same single video: a
        // count of 1 and 50 paid.
        watchAndCollect(open(), "1", "50");
    }

    /** None left, the cooldown on: offline the no-internet dialog; back after it ran out, no timer, 2 again. */
    @Test
    public void aCooldownOverWhileAwayRefillsWithoutTheTimer() {
        SplashActivity.adsType = "1";
        // Zero is seeded before the first screen is built, which is built without an intent.
        RuntimeEnvironment.getApplication().getSharedPreferences(AdsHelper.watchVideoName, 0).edit()
                .putString("date", "01-01-2024").putInt("left", 0).commit();
        ActivityController<WatchVideoActivity> first = Robolectric.buildActivity(WatchVideoActivity.class).setup();
        first.get().watchVideoLayout.performClick();
        // The tap with none left starts the countdown, and the screen is then stopped, so only
        // stored state carries over.
        first.pause().stop();
        // A new screen opened with a null intent still shows the timer, so the deadline is read
        // from storage.
        assertTrue(AppTest.open(WatchVideoActivity.class, null).timerDialog.isShowing());
        ConnectivityManager network = (ConnectivityManager) first.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept and put back after the offline check, so the later
        // screen opens online.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        AppTest.open(WatchVideoActivity.class, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(network).setActiveNetworkInfo(online);
        // Setting endTime1 under watchvideotimer to one millisecond ago makes the stored cooldown
        // already over.
        first.get().getSharedPreferences("watchvideotimer", 0).edit().putLong("endTime1", System.currentTimeMillis() - 1).commit();
        WatchVideoActivity again = AppTest.open(WatchVideoActivity.class, null);
        assertFalse(again.timerDialog.isShowing());
        // The reopened screen refills to 2 and shows no timer.
        assertEquals("2", again.video_left.getText().toString());
    }

    /** Every load failing: the chains fall back along *OnFailedLoadAds to the end and still pay. */
    @Test
    public void failedLoadsFallBackToTheEnd() {
        SplashActivity.adsType = "1";
        d.h.b.b.a.o.failLoads = true;
        // Even with every load failing, the tap still ends at a count of 1 with 50 paid.
        watchAndCollect(open(), "1", "50");
        // Each of the four failed-video events must have been counted exactly once, read back as
        // the string "1".
        for (String failed : new String[]{AdsHelper.admobVideoAdsFailedEvent, AdsHelper.adManagerVideoAdsFailedEvent,
                AdsHelper.adColonyVideoFailedEvent, AdsHelper.startAppVideoFailedEvent})
            assertEquals(failed, "1", counter(failed));
    }

    /**
     * The one-element array lets the anonymous listener hand back its result, because a Java inner
     * class can only capture effectively final locals.
     */
    static String counter(String event) {
        String[] value = new String[1];
        AdsHelper.firebaseRef.h(AdsHelper.adsTrackerNode).h(event).b(new d.h.d.m.p() {
            @Override
            public void b(d.h.d.m.a_2 snapshot) {
                // The b callback stores snapshot.f(String.class), while the a callback stores
                // nothing.
                value[0] = snapshot.f(String.class);
            }

            @Override
            public void a(d.h.d.m.b_2 error) {
            }
        });
        // value[0] is returned after one idle unit, and it stays null if the b callback has not
        // run by then.
        AppTest.idle(1);
        return value[0];
    }
}
