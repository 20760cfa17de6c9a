/*
 * Covers the Withdraw screen: the balance and its converted amount, field checks for the three
 * payout forms, the minimum and the balance cap, a completed payout, and the leaderboard
 * auto-scroll bound to the lifecycle. open credits the CoinCounter ledger before creating the
 * screen, and type and text reach views by id. withdraw opens one form, fills it and submits it;
 * TransactionTest reuses it with PAYPAL.
 */
package com.lanlevio.daily.makewin;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.database.CoinCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Withdraw: balance, the three forms, field errors, the 250 limit, the payout. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    static CoinCounter ledger() {
        return new CoinCounter(RuntimeEnvironment.getApplication());
    }

    /**
     * The credit is written before the screen is created, so the first display already includes
     * it.
     */
    static Withdraw open(int coins) {
        AppTest.fetchSettings();
        ledger().addCoins("Daily Bonus", coins);
        return AppTest.open(Withdraw.class, new Intent());
    }

    static String text(Withdraw screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * setText runs the field's text watchers, so typing alone updates the converted amount or
     * shows the insufficient-coin toast, with no tap needed.
     */
    static void type(Withdraw screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** Fills a valid form and taps its Withdraw button: the balance goes, the done dialog shows. */
    static void withdraw(Withdraw screen, int card, int button, int[] fields, String[] values) {
        // Tapping the card first opens its form. values[i] goes into fields[i], so both arrays
        // need the same length and order.
        screen.findViewById(card).performClick();
        for (int i = 0; i < fields.length; i++) type(screen, fields[i], values[i]);
        screen.findViewById(button).performClick();
    }

    /**
     * Each array holds a form's field ids other than its coin field, in the order the values must
     * follow.
     */
    static final int[] PAYTM = {R.id.mobileno, R.id.ptmname};
    static final int[] PAYPAL = {R.id.paypalname, R.id.paypalid};

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, so the leaderboard row overflows
    public void validFormWithdrawsTheBalanceAndHomeLeavesAfterTheAd() {
        Withdraw screen = open(30050);
        assertEquals("30050", text(screen, R.id.total_spin));
        // Coins are integer-divided by 100 and then shown as a decimal: 30050 gives 300.0 rather
        // than 300.5, and 24999 gives 249.0 further down.
        assertEquals("300.0", text(screen, R.id.total_rupee));
        assertTrue(screen.leaderboardRecycler.getScrollX() > 0);

        screen.findViewById(R.id.paytm).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.paytmcard).getVisibility());
        type(screen, R.id.coin, "26000");
        // 26000 / 100 = 260, shown as "260.0".
        assertEquals("260.0", text(screen, R.id.amount));
        withdraw(screen, R.id.paytm, R.id.btnwptm, PAYTM, new String[] {"9876543210", "Asha"});
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        // The balance drops to 0 rather than to 30050 - 26000 = 4050, so the payout takes the
        // whole balance.
        assertEquals("0", text(screen, R.id.total_spin));
        assertEquals("0", ledger().getCoins());

        done.findViewById(R.id.home).performClick();
        // The home button does not finish the screen at once; it is finishing only after idling 5.
        assertFalse(screen.isFinishing());
        AppTest.idle(5);
        assertTrue(screen.isFinishing());
    }

    /** The leaderboard scrolls while the screen is up and stops when it is destroyed. */
    @Test
    public void destroyStopsTheLeaderboardScroll() {
        AppTest.fetchSettings();
        ActivityController<Withdraw> controller = Robolectric.buildActivity(Withdraw.class, new Intent()).setup();
        Withdraw screen = controller.get();
        // Idling 1 lets the first scroll step be posted, after which scrollRunnable must be
        // pending on scrollHandler.
        AppTest.idle(1);
        assertTrue(screen.scrollHandler.hasCallbacks(screen.scrollRunnable));
        controller.pause().stop().destroy();
        // After destroy no scrollRunnable remains queued, so nothing keeps scrolling a dead
        // screen.
        assertFalse(screen.scrollHandler.hasCallbacks(screen.scrollRunnable));
    }

    /** Each form's field checks one by one, then the amount converted, the limit and the cap. */
    @Test
    public void fieldErrorsLimitAndInsufficientCoins() {
        Withdraw screen = open(30000);
        Object[][] cases = {
                // form's button, field, valid value, bad value, error
                {R.id.btnwptm, R.id.coin, "30000", "", "Enter Coin"},
                {R.id.btnwptm, R.id.mobileno, "9876543210", "", "Enter Mobile Number"},
                {R.id.btnwptm, R.id.mobileno, "9876543210", "987654321", "Invalid Mobile Number"},
                {R.id.btnwptm, R.id.ptmname, "Asha", "", "Enter Your Name"},
                {R.id.btnwbnk, R.id.bankcoin, "30000", "", "Enter Coin"},
                {R.id.btnwbnk, R.id.bankmobileno, "9876543210", "", "Enter Mobile Number"},
                {R.id.btnwbnk, R.id.bankmobileno, "9876543210", "98765432101", "Invalid Mobile Number"},
                {R.id.btnwbnk, R.id.bankname, "SBI", "", "Enter Bank Name"},
                {R.id.btnwbnk, R.id.ifsccode, "SBIN0001", "", "Enter IFSC Code"},
                {R.id.btnwbnk, R.id.branch, "Pune", "", "Enter Bank Branch Name"},
                {R.id.btnwpaypal, R.id.paypalcoin, "30000", "", "Enter Coin"},
                {R.id.btnwpaypal, R.id.paypalname, "Asha", "", "Enter Paypal Name"},
                {R.id.btnwpaypal, R.id.paypalid, "asha@example.com", "", "Enter Paypal ID"}};
        // Every field is first given its valid value, so in each case exactly one field is bad and
        // the asserted error can only come from that field.
        for (Object[] c : cases) type(screen, (int) c[1], (String) c[2]); // all forms valid
        // Each case puts in the bad value, taps the form's button and reads the field's error,
        // then clears the error and restores the valid value, so the next case starts from
        // all-valid forms. The mobile rows show the length rule: nine and eleven digits fail,
        // while ten pass.
        for (Object[] c : cases) {
            EditText field = screen.findViewById((int) c[1]);
            field.setText((String) c[3]);
            screen.findViewById((int) c[0]).performClick();
            assertEquals(c[4], String.valueOf(field.getError()));
            field.setError(null);
            field.setText((String) c[2]);
        }
        // None of the rejected submissions touched the ledger.
        assertEquals("30000", ledger().getCoins());

        screen.findViewById(R.id.bank).performClick();
        // 24999 converts to 249.0, which is under the 250 limit, so the tap shows the limit toast
        // instead of paying out.
        type(screen, R.id.bankcoin, "24999");
        assertEquals("249.0", text(screen, R.id.bankamount));
        screen.findViewById(R.id.btnwbnk).performClick();
        assertEquals("You Doesn't Reached Withdrawal Limit.", ShadowToast.getTextOfLatestToast());
        // 30001 is more than the 30000 balance. The toast comes from typing alone, and bankamount
        // keeps 249.0, so no amount is computed for an over-balance entry.
        type(screen, R.id.bankcoin, "30001");
        assertEquals("Insufficient Coin for Withdraw Money.", ShadowToast.getTextOfLatestToast());
        assertEquals("249.0", text(screen, R.id.bankamount));
        assertEquals("30000", ledger().getCoins());
    }
}
