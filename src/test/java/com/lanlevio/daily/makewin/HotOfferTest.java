/*
 * Robolectric tests for HotOfferActivity, the screen that offers one app, opens it and pays coins
 * for the minutes it was used. open() fetches the settings and, when asked, registers a launcher
 * activity for PKG so the screen treats the app as installed; it then builds the activity and
 * drains the screens it started. A test clicks the button, moves the screen's minute counters
 * forward and polls with await(), which idles the main looper while the timer thread runs in real
 * time. returnAndCollect() then acts out the return to the screen and the collect dialog, and
 * balance() reads the coin ledger the payout writes to.
 */
package com.lanlevio.daily.makewin;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.ads.database.CoinCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Hot offer: the APPDATA app, Install/Open, the timed minutes and the collect payout. */
@RunWith(RobolectricTestRunner.class)
public class HotOfferTest {
    /**
     * Package of the offered app, which the install check, the launch intent and the store URI all
     * use.
     */
    static final String PKG = "com.example.dailyquizpro";

    /**
     * Kept so that returnAndCollect() can pause and resume the same activity that open() built.
     */
    ActivityController<HotOfferActivity> controller;

    HotOfferActivity open(boolean installed) {
        // The settings are fetched before the activity is built so that it reads them on creation.
        AppTest.fetchSettings();
        if (installed) {
            // A main activity with a MAIN/LAUNCHER filter lets the package manager resolve a
            // launch for PKG; with it the button reads "Open", and without it "Install", as the
            // tests below expect.
            ComponentName main = new ComponentName(PKG, PKG + ".Main");
            ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
            pm.addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, launcher);
        }
        controller = Robolectric.buildActivity(HotOfferActivity.class, new Intent()).setup();
        AppTest.idle(1);
        while (AppTest.nextStarted() != null) { } // the screens the splash started
        return controller.get();
    }

    /** Waits (the timer thread sleeps in real time) with the main looper idled, until it holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before any wait, so a condition that already holds returns at
        // once; otherwise each 20 ms pass fails after 10 s and idles the main looper so that
        // toasts posted by the timer thread are delivered.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Back in the screen: the collect dialog, its countdown, Collect, and the ad before the payout. */
    Dialog returnAndCollect(String ledgerBefore) {
        // Pausing and then resuming acts out a return from the launched app, and it is the resume
        // that shows the collect dialog taken next.
        controller.pause().resume();
        Dialog collect = ShadowDialog.getLatestDialog();
        // Ten idle steps let the dialog's countdown end so that Collect is visible; right after
        // the click the ledger still equals ledgerBefore (null when nothing was ever paid), and
        // only five more idle steps later has the ad run and the dialog closed.
        AppTest.idle(10);
        View button = collect.findViewById(R.id.collectPointButton);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(ledgerBefore, balance());
        AppTest.idle(5);
        assertFalse(collect.isShowing());
        return collect;
    }

    /**
     * A new CoinCounter on the application context is built on each call, so the value read is
     * whatever is stored at that moment.
     */
    static String balance() {
        return new CoinCounter(RuntimeEnvironment.getApplication()).getCoins();
    }

    @Test
    public void openTimesEachMinuteAndCollectPaysAfterTheAd() throws Exception {
        // Started before the screen opens so that its network loads, such as the logo awaited
        // below, get an answer.
        applist.AppListServer.start();
        HotOfferActivity screen = open(true);
        assertEquals("Daily Quiz Pro", ((TextView) screen.findViewById(R.id.appname)).getText().toString());
        ImageView logo = screen.findViewById(R.id.applogoImageView);
        await(() -> logo.getDrawable() instanceof BitmapDrawable);
        TextView install = screen.findViewById(R.id.InstallButton);
        assertEquals("Open", install.getText().toString());

        // Open shows the start toast and launches PKG; the launch intent is taken off the queue so
        // that later checks see only new screens.
        install.performClick();
        assertEquals("Time Start Now", ShadowToast.getTextOfLatestToast());
        assertEquals(PKG, AppTest.nextStarted().getComponent().getPackageName());
        String[] done = {"1 min", "2 min", "3 min", "4 min", "5 min"};
        for (int minute = 1; minute <= 5; minute++) {
            // Skips the wait for the minute's first 59 s; the timer thread counts the last second.
            if (minute == 1) screen.secondsTicked = 59;
            else if (minute == 2) screen.ticksTwo = 60;
            else if (minute == 3) screen.ticksThree = 60;
            else if (minute == 4) screen.ticksFour = 60;
            else screen.ticksFive = 60;
            // Copied into its own variable because the lambda needs an effectively final value;
            // for minute 3, ticksThree is set to 60, the toast must contain "3 min", and
            // rewardStage must then be 4.
            String step = done[minute - 1];
            await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(step));
            assertEquals(minute + 1, screen.rewardStage);
        }
        // After five minutes nothing has been paid before Collect (null), and the payout is 200.
        Dialog collect = returnAndCollect(null);
        assertEquals("Congrats!!", ((TextView) collect.findViewById(R.id.msg)).getText().toString());
        assertEquals("200", balance());
    }

    @Test
    public void installOpensTheStorePageAndTheReviewOpensOnce() {
        HotOfferActivity screen = open(false);
        TextView install = screen.findViewById(R.id.InstallButton);
        assertEquals("Install", install.getText().toString());
        install.performClick();
        // When the app is missing, Install opens the store page through a market URI.
        assertEquals("market://details?id=" + PKG, AppTest.nextStarted().getDataString());
        screen.findViewById(R.id.ReviewButton).performClick();
        assertEquals("market://details?id=" + PKG, AppTest.nextStarted().getDataString());
        // A second tap on Review starts nothing, so the review link opens only once.
        screen.findViewById(R.id.ReviewButton).performClick();
        assertNull(AppTest.nextStarted());
    }

    /** The 3 and 4 minute rewards pay 100 once; a later one pays 0 ("Opps!!"). */
    @Test
    public void threeMinuteRewardPaysOnce() {
        HotOfferActivity screen = open(true);
        View install = screen.findViewById(R.id.InstallButton);
        install.performClick();
        screen.rewardStage = 4; // 3 minutes timed
        returnAndCollect(null);
        assertEquals("100", balance());

        // The second run is set to stage 5; the collect dialog then reports "Opps!!" and the
        // ledger stays at 100.
        install.performClick();
        screen.rewardStage = 5; // 4 minutes timed
        Dialog collect = returnAndCollect("100");
        assertEquals("Opps!!", ((TextView) collect.findViewById(R.id.msg)).getText().toString());
        assertEquals("100", balance());
    }
}
