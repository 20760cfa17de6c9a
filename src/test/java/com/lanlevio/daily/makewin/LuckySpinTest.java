/*
 * Tests LuckySpin, where the user picks a value, spins a wheel and is paid when it lands on that
 * value. Before each test the settings are fetched and the static ad state is reset. spin() picks
 * 50, seeds the shared generator, spins, idles through the animation and the collect countdown,
 * then clicks Collect and checks that AdsHelper's loading dialog was made and then closed. The
 * tests cover a hit, a miss whose spin count persists across the ad and a new visit, and the timer
 * shown when no spins are left, which runs on the end time stored in preferences.
 */
package com.lanlevio.daily.makewin;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdsHelper;
import app.ads.database.CoinCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The lucky spin, opened as home's Lucky Spin tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class LuckySpinTest {
    /**
     * Opens the screen as the home tile does, with no extras.
     */
    static Intent home() {
        return new Intent(RuntimeEnvironment.getApplication(), LuckySpin.class);
    }

    @Before
    public void settings() {
        AppTest.fetchSettings();
        // These are static, so they are set here to give every test the same ad path no matter
        // what an earlier test left.
        AdsHelper.clickCount = 0;
        SplashActivity.adsType = "1";
    }

    /** Picks 50, spins with the shared generator seeded (seed 11 lands on "50", seed 0 on "13"). */
    static void spin(LuckySpin screen, long seed) {
        screen.findViewById(R.id.choice_1).performClick();
        // Seeded after the pick and before the tap, so the draw that the tap makes is the same on
        // every run.
        LuckySpin.getRandom().setSeed(seed);
        screen.spinNowLayout.performClick();
        // After 16 idle steps the wheel has stopped and the collect dialog is up, but its button
        // stays hidden until 11 more.
        AppTest.idle(16);
        View collect = screen.collectDialog.findViewById(R.id.collectPointButton);
        assertNotEquals(View.VISIBLE, collect.getVisibility());
        AppTest.idle(11);
        // Cleared so that the check below proves this click made a new loading dialog.
        AdsHelper.loadingDialog = null;
        collect.performClick();
        AppTest.idle(3);
        assertTrue(AdsHelper.loadingDialog != null && !AdsHelper.loadingDialog.isShowing());
    }

    @Test
    public void aPickedValueIsPaidWhenTheWheelLandsOnIt() {
        LuckySpin screen = AppTest.open(LuckySpin.class, home());
        assertEquals("20", screen.spinLeftText.getText().toString());
        // Spinning with no value picked shows a snackbar and uses no spin.
        screen.spinNowLayout.performClick();
        assertEquals("Please Select Value", ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString());
        assertEquals("20", screen.spinLeftText.getText().toString());

        spin(screen, 11);
        // A hit costs one spin (20 to 19), pays the picked 50 to the ledger and the total, closes
        // the dialog and resets the pick to 0.
        assertEquals("19", screen.spinLeftText.getText().toString());
        assertEquals("50", new CoinCounter(screen).getCoins());
        assertEquals("50", screen.totalSpinView.getText().toString());
        assertTrue(!screen.collectDialog.isShowing() && screen.selectedValue == 0);
    }

    /** A miss pays 0; the count left stays right across an ad and a new visit to the screen. */
    @Test
    public void aMissPaysNothingAndTheCountSurvivesTheAd() {
        ActivityController<LuckySpin> first = Robolectric.buildActivity(LuckySpin.class, home()).setup();
        // Seed 0 misses 50 twice: two spins used, nothing paid.
        spin(first.get(), 0);
        spin(first.get(), 0);
        assertEquals("0", new CoinCounter(first.get()).getCoins());
        assertEquals("18", first.get().spinLeftText.getText().toString());
        // The activity is destroyed before reopening, so the 18 seen again must come from storage,
        // not from the old activity.
        first.pause().stop().destroy();
        LuckySpin again = AppTest.open(LuckySpin.class, home());
        assertEquals("18", again.spinLeftText.getText().toString());
    }

    @Test
    public void noSpinsLeftShowsTheTimerWhoseExitRunsTheAdAndLeaves() {
        // Presets the spin preferences to zero spins left before the screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences(AdsHelper.luckySpinName, 0).edit()
                .putString("date", "01-01-2024").putInt("left", 0).commit();
        ActivityController<LuckySpin> first = Robolectric.buildActivity(LuckySpin.class, home()).setup();
        LuckySpin screen = first.get();
        screen.findViewById(R.id.choice_1).performClick();
        screen.spinNowLayout.performClick();
        assertTrue(screen.timerDialog.isShowing());
        assertEquals("0", screen.spinLeftText.getText().toString());
        // With no spins left, Spin shows the timer and starts no wheel animation.
        assertNull(screen.wheelImage.getAnimation());
        screen.timerDialog.cancel();
        screen.spinNowLayout.performClick();
        AdsHelper.loadingDialog = null;
        // The timer's exit button runs the ad (the loading dialog is made and closed), finishes
        // the screen and closes the timer.
        screen.exitButton.performClick();
        AppTest.idle(3);
        assertTrue(AdsHelper.loadingDialog != null && !AdsHelper.loadingDialog.isShowing());
        assertTrue(screen.isFinishing());
        assertTrue(!screen.timerDialog.isShowing());
        // Stopped, no countdown ticks on; back while it runs the timer shows, once it ran out not.
        first.pause().stop();
        // While stopped, the countdown must not tick: millisLeft stays the same across two idle
        // steps.
        long left = screen.millisLeft;
        AppTest.idle(2);
        assertEquals(left, screen.millisLeft);
        assertTrue(AppTest.open(LuckySpin.class, home()).timerDialog.isShowing());
        // Moving the stored end time into the past makes the next visit show no timer and refill
        // the count to 20.
        screen.getSharedPreferences("luckyspintimer", 0).edit().putLong("endTime1", System.currentTimeMillis() - 1).commit();
        LuckySpin again = AppTest.open(LuckySpin.class, home());
        assertFalse(again.timerDialog.isShowing());
        assertEquals("20", again.spinLeftText.getText().toString());
    }
}
