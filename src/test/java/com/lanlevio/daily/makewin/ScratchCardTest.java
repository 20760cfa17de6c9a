/*
 * Drives ScratchActivity under Robolectric along three paths: a fresh card scratched and
 * collected, a card opened with none left, and a countdown that runs out while the screen is away.
 * Before each test, settings resets shared static ad state, and left can seed the stored remaining
 * count before the screen is built. Touches reach the card through scratch, and collect taps the
 * collect dialog's button. The assertions read the screen's public views and dialogs together with
 * the CoinCounter ledger, so renaming those fields or changing the preference keys written here
 * breaks these tests.
 */
package com.lanlevio.daily.makewin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdsHelper;
import app.ads.database.CoinCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scratch card, opened as home's Scratch tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScratchCardTest {
    static Intent home() {
        return new Intent(RuntimeEnvironment.getApplication(), ScratchActivity.class);
    }

    /**
     * Static fields such as clickCount and adsType persist between tests in one JVM, so they are
     * reset to 0 and "1" here and every test starts from the same values.
     */
    @Before
    public void settings() {
        AppTest.fetchSettings();
        AdsHelper.clickCount = 0;
        SplashActivity.adsType = "1";
    }

    /**
     * commit writes synchronously, so the activity built next already sees the seeded count:
     * left(0) opens the screen with none left, and left(1) leaves one card, whose collect and
     * retry then lead to the timer.
     */
    static void left(int left) {
        RuntimeEnvironment.getApplication().getSharedPreferences(AdsHelper.scratchCardName, 0).edit()
                .putString("date", "01-01-2024").putInt("left", left).commit();
    }

    /** A finger zig-zagging over the whole card. */
    static void scratch(View card) {
        // One timestamp serves as both the down time and the event time of every event, and the
        // gesture starts at the top-left corner (0,0).
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Rows step 20 px down, and rows at multiples of 40 sweep left to right while the others
        // sweep back. On a 100 px wide card, row y=0 visits x 0..100 and row y=20 visits x 100..0.
        // The <= bounds reach the far edges, and a card measured at 0 by 0 gets a single move at
        // the origin.
        for (int y = 0; y <= card.getHeight(); y += 20)
            for (int x = 0; x <= card.getWidth(); x += 20)
                card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE,
                        y % 40 == 0 ? x : card.getWidth() - x, y, 0));
    }

    /**
     * The button must start hidden, and it is tapped only after idling 11. loadingDialog is nulled
     * first, so the final check can only pass on a dialog this click created and that was
     * dismissed again within 3 idle units.
     */
    static void collect(ScratchActivity screen) {
        View collect = screen.collectDialog.findViewById(R.id.collectPointButton);
        assertNotEquals(View.VISIBLE, collect.getVisibility());
        AppTest.idle(11);
        AdsHelper.loadingDialog = null;
        collect.performClick();
        AppTest.idle(3);
        assertTrue(AdsHelper.loadingDialog != null && !AdsHelper.loadingDialog.isShowing());
    }

    @Test
    public void scratchingRevealsAValueThatCollectCredits() {
        ScratchActivity screen = AppTest.open(ScratchActivity.class, home());
        // A fresh install starts at 15, and a single scratch drops the count to 14 before anything
        // is collected.
        assertEquals("15", screen.scratchLeftText.getText().toString());
        scratch(screen.scratchCard);
        assertEquals("14", screen.scratchLeftText.getText().toString());
        assertTrue(screen.collectDialog.isShowing());
        collect(screen);
        // The ledger starts empty, so after one collect the balance and the shown total must equal
        // the revealed card text exactly.
        String value = screen.scratchCard.getText().toString();
        assertEquals(value, new CoinCounter(screen).getCoins());
        assertEquals(value, screen.totalSpinText.getText().toString());

        // Retry starts a new ScratchActivity and finishes this one, and the new screen still shows
        // 14, so the count outlives the instance.
        screen.retryLayout.performClick();
        AppTest.idle(3);
        ScratchActivity next = AppTest.open(ScratchActivity.class, AppTest.nextStarted());
        assertTrue(screen.isFinishing());
        assertEquals("14", next.scratchLeftText.getText().toString());
    }

    @Test
    public void noneLeftShowsTheTimerAndCreditsNothing() {
        left(0);
        // The ActivityController is kept so the same instance can later be paused and stopped.
        ActivityController<ScratchActivity> first = Robolectric.buildActivity(ScratchActivity.class, home()).setup();
        ScratchActivity screen = first.get();
        scratch(screen.scratchCard);
        assertTrue(screen.timerDialog.isShowing());
        assertEquals("0", screen.scratchLeftText.getText().toString());
        assertNull(screen.collectDialog);
        // With nothing credited, getCoins returns null rather than "0", and the collect dialog is
        // never created.
        assertNull(new CoinCounter(screen).getCoins());
        // The revealed card says the limit is over; OK leaves.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        // The positive button only leads to finishing after the looper idles once.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTest.idle(1);
        assertTrue(screen.isFinishing());
        // Stopped, no countdown ticks on; reopened offline, the no-internet dialog shows.
        first.pause().stop();
        // millisLeft is read after stop and again after idling 2, so a countdown still running
        // past onStop would change it and fail.
        long left = screen.millisLeft;
        AppTest.idle(2);
        assertEquals(left, screen.millisLeft);
        // Clearing the active network info makes the next screen opened see no connection.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppTest.open(ScratchActivity.class, home());
        // getLatestDialog returns the newest dialog from any screen, here the new screen's offline
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The last card collected, its countdown over while away: the refill is there on the next visit. */
    @Test
    public void theRefillAfterTheCountdownIsKept() {
        left(1);
        ActivityController<ScratchActivity> first = Robolectric.buildActivity(ScratchActivity.class, home()).setup();
        ScratchActivity screen = first.get();
        scratch(screen.scratchCard);
        collect(screen);
        screen.retryLayout.performClick();
        assertTrue(screen.timerDialog.isShowing());
        first.pause().stop();
        // A second screen opened while the countdown runs also shows the timer, so the countdown
        // state is shared rather than kept per instance.
        assertTrue(AppTest.open(ScratchActivity.class, home()).timerDialog.isShowing());
        // Setting endTime1 in the scratchtimer preferences to one millisecond ago makes the stored
        // deadline already over.
        screen.getSharedPreferences("scratchtimer", 0).edit().putLong("endTime1", System.currentTimeMillis() - 1).commit();
        ScratchActivity again = AppTest.open(ScratchActivity.class, home());
        // The next screen opened has no timer and shows the full 15 again.
        assertFalse(again.timerDialog.isShowing());
        assertEquals("15", again.scratchLeftText.getText().toString());
        // The old stopped instance must also show 15 after restart and resume, so it cannot keep
        // its earlier count on screen.
        first.restart().resume();
        assertEquals("15", screen.scratchLeftText.getText().toString());
        first.pause().stop().destroy();
        // Even after the old instance is destroyed, a new screen still opens with 15, so its
        // teardown does not undo the refill.
        assertEquals("15", AppTest.open(ScratchActivity.class, home()).scratchLeftText.getText().toString());
    }
}
