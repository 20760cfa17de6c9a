package com.lanlevio.daily.makewin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanlevio.daily.makewin.AdsHelper.AdmobAdsHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The launch, the app-open ad and what MyApplication sets up. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @After
    public void tearDown() {
        d.h.b.b.a.o.failLoads = false;
    }

    static String nextScreen() {
        Intent next = AppTest.nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashStoresTheSettingsAndOpensLoginAfterThreeSeconds() {
        SplashActivity.appAdsUrl = null;
        SplashActivity.fbInterstitialAds.clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTest.idle(1);
        // The app-open ad showed on the process's first start; its dismissal restarts the splash.
        assertEquals(SplashActivity.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());
        assertNull(nextScreen());
        assertEquals("http://127.0.0.1:18765/", SplashActivity.appAdsUrl);
        assertEquals(Arrays.asList("IMG_16_9_APP_INSTALL#1234567890123456_1234567890100001",
                "VID_HD_16_9_46S_APP_INSTALL#1234567890123456_1234567890100002"), SplashActivity.fbInterstitialAds);
        assertEquals("app0f3a7c52e1d94b6a8e", SplashActivity.adColonyAppId);
        assertEquals(1, SplashActivity.fbAdsShowClick);
        assertEquals("2", SplashActivity.fbAdsStatusHide);
        assertEquals("0", SplashActivity.startAppOnFailedLoadAds);
        assertEquals("1", SplashActivity.adsType);
        AppTest.idle(2);
        assertEquals(LoginActivity.class.getName(), nextScreen());
        // The settings are read once: a later change on the server opens no second login screen.
        d.h.d.m.g_2.b().d().h("URLNew/AppVersion").k("5");
        AppTest.idle(4);
        assertNull(nextScreen());
    }

    @Test
    public void appOpenAdShowsWhenTheProcessStartsAndNotAgainWhileFresh() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        d.h.b.b.a.o.failLoads = true;
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        AppTest.idle(1);
        assertNull(nextScreen());
        first.pause().stop();
        // Back in the foreground the load is tried again, and the ad shows this time.
        d.h.b.b.a.o.failLoads = false;
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        AppTest.idle(1);
        assertEquals(SplashActivity.class.getName(), nextScreen());
        assertTrue(second.get().isFinishing());
        // A loaded ad counts for 4 hours: the next return to the foreground shows none.
        second.pause().stop();
        Robolectric.buildActivity(Activity.class).setup();
        AppTest.idle(1);
        assertNull(nextScreen());
        // An ad that comes in after a screen behind the current one was destroyed shows on the current one.
        AdmobAdsHelper helper = new AdmobAdsHelper(MyApplication.getInstance());
        d.h.b.b.a.o.failLoads = true;
        ActivityController<Activity> current = Robolectric.buildActivity(Activity.class).setup();
        second.destroy();
        d.h.b.b.a.o.failLoads = false;
        helper.loadAppOpenAd();
        AppTest.idle(1);
        assertEquals(SplashActivity.class.getName(), nextScreen());
        assertTrue(current.get().isFinishing());
    }

    @Test
    public void offlineSplashRetriesAndGoesOnWithTheSettings() {
        SplashActivity.appAdsUrl = null;
        SplashActivity.admobInterstitialAds.clear();
        d.h.b.b.a.o.failLoads = true; // offline, the app-open ad fails to load
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.retrye).performClick();
        assertEquals("Check Network", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        AppTest.idle(5);
        assertNull(nextScreen());

        shadowOf(cm).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.retrye).performClick();
        assertFalse(dialog.isShowing());
        AppTest.idle(3);
        assertEquals(LoginActivity.class.getName(), nextScreen());
        // The next screens read these; only the fetch fills them.
        assertEquals("http://127.0.0.1:18765/", SplashActivity.appAdsUrl);
        assertEquals(2, SplashActivity.admobInterstitialAds.size());
    }
}
