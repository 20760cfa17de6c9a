/*
 * Exercises SpinActivity: spins counting down from 20 that credit each prize to the CoinCounter
 * ledger and to the shown total, the watch-video link, and a tap with none left, which starts a
 * countdown that has to run out before the count refills. The second test keeps an
 * ActivityController so it can stop the screen, move the saved deadline in the screen's prefs into
 * the past, and then restart the same instance.
 */
package com.lanlevio.daily.makewin;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.ads.AdsHelper;
import app.ads.PreferenceHelper;
import app.ads.database.CoinCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The simple spin, opened as home's Spin tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class SpinTest {
    static Intent home() {
        return new Intent(RuntimeEnvironment.getApplication(), SpinActivity.class);
    }

    @Test
    public void eachSpinCreditsItsPrizeAndCountsDown() {
        SpinActivity spin = AppTest.open(SpinActivity.class, home());
        assertEquals("20", spin.spin_left.getText().toString());
        // total accumulates the prizes, so each ledger check compares against the running sum;
        // prizes of 10 and then 5 would be checked as "10" and then "15".
        int total = 0;
        for (int left = 19; left >= 18; left--) {
            spin.spinBtn.performClick();
            // The count has already dropped right after the click, before any idling.
            assertEquals("" + left, spin.spin_left.getText().toString());
            AppTest.idle(16);
            // Every non-digit is stripped, so a text such as "Won 25" becomes "25". Compared as
            // integers, that value must equal one of LuckySpin.prizeValues.
            String won = spin.resultTv.getText().toString().replaceAll("\\D", "");
            assertTrue(won, Arrays.stream(LuckySpin.prizeValues).anyMatch(p -> Integer.parseInt(p) == Integer.parseInt(won)));
            total += Integer.parseInt(won);
            assertEquals("" + total, new CoinCounter(spin).getCoins());
            assertEquals("" + total, spin.total_spin.getText().toString());
        }
        // The count is also stored under "left". The default of -1 makes a missing key fail
        // instead of matching.
        assertEquals(18, RuntimeEnvironment.getApplication()
                .getSharedPreferences(AdsHelper.simpleSpinName, 0).getInt("left", -1));

        spin.watchVideo.performClick();
        assertEquals(WatchVideoActivity.class.getName(), AppTest.nextStarted().getComponent().getClassName());
    }

    /** None left: no spin, the countdown starts; once it has run out the spins are refilled. */
    @Test
    public void noneLeftNoSpinUntilTheCountdownEnds() {
        // Zero is seeded before the activity is built, so the activity's first read already sees
        // none left.
        RuntimeEnvironment.getApplication().getSharedPreferences(AdsHelper.simpleSpinName, 0).edit()
                .putString("date", "01-01-2024").putInt("left", 0).commit();
        ActivityController<SpinActivity> screen = Robolectric.buildActivity(SpinActivity.class, home()).setup();
        SpinActivity spin = screen.get();
        spin.spinBtn.performClick();
        AppTest.idle(16);
        assertEquals("0", spin.spin_left.getText().toString());
        assertNull(spin.wheel.getAnimation());
        assertNull(new CoinCounter(spin).getCoins());
        // With none left, the tap moves nothing: the count stays 0, the wheel has no animation and
        // no coins are credited. simpleSpinPref turns true, which is what the test takes as the
        // countdown having started.
        assertTrue(PreferenceHelper.getBooleanPreference(spin, PreferenceHelper.simpleSpinPref, false));

        // A second tap starts no second countdown that would tick on once stopped.
        spin.spinBtn.performClick();
        screen.pause().stop();
        // millisLeft is read after stop and again after idling 2, so a countdown from either tap
        // that kept running would change it.
        long left = spin.millisLeft;
        AppTest.idle(2);
        assertEquals(left, spin.millisLeft);
        // Six hours later: the deadline onStop saved has passed.
        spin.prefs.edit().putLong("endTime", System.currentTimeMillis() - 1).commit();
        // Restart and resume must see the deadline as passed, refilling to 20 and clearing
        // simpleSpinPref. That flag is read with a default of true, so a missing value also fails.
        screen.restart().resume();
        assertEquals("20", spin.spin_left.getText().toString());
        assertFalse(PreferenceHelper.getBooleanPreference(spin, PreferenceHelper.simpleSpinPref, true));
        // After the refill a spin counts down normally, from 20 to 19.
        spin.spinBtn.performClick();
        assertEquals("19", spin.spin_left.getText().toString());
    }
}
