package com.lanlevio.daily.makewin;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdsHelper;
import app.ads.database.CoinCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Job 8, watch video, opened as the simple-spin screen's watchVideo view opens it. */
@RunWith(RobolectricTestRunner.class)
public class WatchVideoTest {
    @Before
    public void settings() {
        AppTest.fetchSettings();
        AdsHelper.clickCount = 0;
    }

    @After
    public void loadsSucceed() {
        d.h.b.b.a.o.failLoads = false;
    }

    static WatchVideoActivity open() {
        AppTest.open(SpinActivity.class, new Intent(RuntimeEnvironment.getApplication(), SpinActivity.class))
                .watchVideo.performClick();
        return AppTest.open(WatchVideoActivity.class, AppTest.nextStarted());
    }

    /** A tap plays the video chain, then the collect dialog; Collect (after its ad) pays 50. */
    static void watchAndCollect(WatchVideoActivity screen, String left, String balance) {
        AdsHelper.loadingDialog = null;
        screen.frameLayout.performClick();
        AppTest.idle(2);
        assertTrue(AdsHelper.loadingDialog != null && !AdsHelper.loadingDialog.isShowing());
        assertEquals(left, screen.video_left.getText().toString());
        assertTrue(screen.collectDialog.isShowing());
        View collect = screen.collectDialog.findViewById(R.id.collectPointButton);
        assertNotEquals(View.VISIBLE, collect.getVisibility());
        AppTest.idle(11);
        collect.performClick();
        AppTest.idle(2);
        assertFalse(screen.collectDialog.isShowing());
        assertEquals(balance, new CoinCounter(screen).getCoins());
        assertEquals(balance, screen.totalSpinText.getText().toString());
    }

    @Test
    public void eachVideoPays50UntilNoneAreLeftThenTheTimer() {
        SplashActivity.adsType = "1";
        WatchVideoActivity screen = open();
        assertEquals("2", screen.video_left.getText().toString());
        watchAndCollect(screen, "1", "50");
        watchAndCollect(screen, "0", "100");
        screen.frameLayout.performClick();
        AppTest.idle(2);
        assertTrue(screen.timerDialog.isShowing());
        assertEquals("100", new CoinCounter(screen).getCoins());
    }

    /** The tap's rotation lands on StartApp (type 5), whose rewarded video must be shown. */
    @Test
    public void theStartAppVideoIsShown() {
        SplashActivity.adsType = "4";
        watchAndCollect(open(), "1", "50");
    }

    /** Every load failing: the chains fall back along *OnFailedLoadAds to the end and still pay. */
    @Test
    public void failedLoadsFallBackToTheEnd() {
        SplashActivity.adsType = "1";
        d.h.b.b.a.o.failLoads = true;
        watchAndCollect(open(), "1", "50");
        for (String failed : new String[]{AdsHelper.admobVideoAdsFailedEvent, AdsHelper.adManagerVideoAdsFailedEvent,
                AdsHelper.adColonyVideoFailedEvent, AdsHelper.startAppVideoFailedEvent})
            assertEquals(failed, "1", counter(failed));
    }

    static String counter(String event) {
        String[] value = new String[1];
        AdsHelper.firebaseRef.h(AdsHelper.adsTrackerNode).h(event).b(new d.h.d.m.p() {
            @Override
            public void b(d.h.d.m.a_2 snapshot) {
                value[0] = snapshot.f(String.class);
            }

            @Override
            public void a(d.h.d.m.b_2 error) {
            }
        });
        AppTest.idle(1);
        return value[0];
    }
}
