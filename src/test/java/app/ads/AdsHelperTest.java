/*
 * Robolectric tests of AdsHelper's ad logic: the rotation of SplashActivity.adsType, the
 * interval-based selection mode, the fallback chain when every load fails, and the live-user
 * counter. The tests share static fields in SplashActivity and AdsHelper, so each one sets the
 * fields it depends on. db reads the value under a path by registering a p listener and idling the
 * main looper. started reports and consumes the next started screen. fetchSettings runs the splash
 * and then drains its started screens.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lanlevio.daily.makewin.MainActivity;
import com.lanlevio.daily.makewin.R;
import com.lanlevio.daily.makewin.SpinActivity;
import com.lanlevio.daily.makewin.SplashActivity;
import com.lanlevio.daily.makewin.OurAppAds.OurAppAdsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import d.h.d.m.a_2;
import d.h.d.m.b_2;
import d.h.d.m.g_2;
import d.h.d.m.p;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {

    @After
    public void tearDown() {
        // Static fields outlive a single test in the same JVM, so the failure switch is turned off
        // after each test.
        d.h.b.b.a.o.failLoads = false;
    }

    static void idle(long seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    static String db(String path) {
        // A one-element array lets the anonymous listener hand back its value; the result stays
        // null if no callback ran.
        final String[] value = {null};
        g_2.b().d().h(path).b(new p() {
            public void b(a_2 snapshot) { value[0] = snapshot.f(String.class); }
            public void a(b_2 error) { }
        });
        // Idling runs the queued listener callback before the value is read.
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    static String started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Each call consumes one started intent, so repeated calls walk through the started
        // screens and end with null.
        return next == null ? null : next.getComponent().getClassName();
    }

    static void fetchSettings() {
        applist.AppListServer.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Four seconds of main-looper time let the splash finish. The empty loop then drains every
        // started intent, so later started() calls see only screens the test itself opens.
        idle(4);
        while (started() != null) ;
    }

    /** The type moves 1, 2, 3, 4, 5, 1 every AdsChangeClick calls and is stored; "0" or AdsChangeClick 0 keep it in selection mode 0. */
    @Test
    public void chooseAdsTypeRotates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashActivity.adsChangeClick = 3;
        SplashActivity.adsType = "1";
        SplashActivity.adsSelectionMode = 0;
        AdsHelper.clickCount = 0;
        StringBuilder types = new StringBuilder();
        for (int click = 1; click <= 18; click++) {
            AdsHelper.chooseAdsType(activity);
            types.append(SplashActivity.adsType);
        }
        // With AdsChangeClick 3, calls 3, 6, 9, 12, 15 and 18 advance the type. The sequence wraps
        // from 5 to 1 and ends on 2, which is also the stored AdsType.
        assertEquals("112223334445551112", types.toString());
        assertEquals("2", activity.getSharedPreferences("preference_data", Context.MODE_PRIVATE).getString("AdsType", null));

        SplashActivity.adsType = "0";
        AdsHelper.chooseAdsType(activity);
        AdsHelper.chooseAdsType(activity);
        AdsHelper.chooseAdsType(activity);
        assertEquals("0", SplashActivity.adsType);
        SplashActivity.adsType = "3";
        SplashActivity.adsChangeClick = 0;
        AdsHelper.chooseAdsType(activity);
        assertEquals("3", SplashActivity.adsType);
        // Only the 18 rotating calls were counted. The calls with type "0" or AdsChangeClick 0
        // left clickCount at 18.
        assertEquals(18, AdsHelper.clickCount);
    }

    /** With AdsChangeClick 0 and the fetched AdsSelectionMode on, each call advances clickCount and the type follows the per-network intervals. */
    @Test
    public void selectionModeFollowsIntervals() {
        // Both settings are "0" before fetchSettings runs, so the splash loads them into
        // SplashActivity.
        g_2.b().d().h("URLNew/AdsChangeClick").k("0");
        g_2.b().d().h("URLNew/FBAdsShowClick").k("0");
        fetchSettings();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsHelper.clickCount = 0;
        StringBuilder types = new StringBuilder();
        for (int click = 1; click <= 7; click++) {
            AdsHelper.chooseAdsType(activity);
            types.append(SplashActivity.adsType);
        }
        assertEquals(7, AdsHelper.clickCount);
        assertEquals("1131214", types.toString());
    }

    /** Failed loads follow *OnFailedLoadAds from network to network, counting each failure, to the next screen. */
    @Test
    public void failedLoadsFallBack() {
        fetchSettings();
        g_2.b().d().h("AdsTrackerNew/AdColonyInterstitialFailed").k(null); // counts from 0
        // From here every ad load fails, so each interstitial attempt falls through to the next
        // network in its chain.
        d.h.b.b.a.o.failLoads = true;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        while (started() != null) ;
        SplashActivity.adsType = "5";
        home.findViewById(R.id.SpinLinearLayoutt).performClick();
        idle(1);
        // Even with every network failing, the tile still opens the spin screen, and each of the
        // five failure counters has reached 1.
        assertEquals(SpinActivity.class.getName(), started());
        for (String event : new String[]{"Facebook", "Admob", "AdManager", "AdColony", "StartApp"}) {
            assertEquals("1", db("AdsTrackerNew/" + event + "InterstitialFailed"));
        }

        // With Facebook's fallback set to 5, the No card still reaches the home screen. Facebook
        // and StartApp each fail once more, AdMob does not, and no Facebook impression is counted.
        SplashActivity.fbOnFailedLoadAds = "5";
        SplashActivity.adsType = "5";
        OurAppAdsActivity promo = Robolectric.buildActivity(OurAppAdsActivity.class).setup().get();
        while (started() != null) ;
        promo.findViewById(R.id.CardviewNoText).performClick();
        idle(1);
        assertEquals(MainActivity.class.getName(), started());
        assertEquals("2", db("AdsTrackerNew/FacebookInterstitialFailed"));
        assertEquals("1", db("AdsTrackerNew/AdmobInterstitialFailed"));
        assertEquals("2", db("AdsTrackerNew/StartAppInterstitialFailed"));
        assertEquals("0", db("AdsTrackerNew/FacebookInterstitialImpression"));
    }

    /** A shown screen counts a live user after 1 s, from 0 when the counter is not there yet; pausing it takes the count back. */
    @Test
    public void liveUserCounter() {
        fetchSettings();
        // The counter is absent before the screen opens, so the count starts from 0.
        g_2.b().d().h("UserTrackerNew/LiveUser").k(null);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // One second of idling lets the delayed increment run.
        idle(1);
        assertEquals("1", db("UserTrackerNew/LiveUser"));
        home.pause();
        // After pausing and another second, the count is back at 0.
        idle(1);
        assertEquals("0", db("UserTrackerNew/LiveUser"));
    }
}
