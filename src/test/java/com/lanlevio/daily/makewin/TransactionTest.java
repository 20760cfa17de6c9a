/*
 * Checks the Transaction screen against the CoinCounter ledger it displays. The cases are an empty
 * ledger, two credits listed as rows with a number, a label, an amount, today's date and a time,
 * and a withdrawal that empties the balance before a later credit. Records go straight into the
 * ledger through ledger(), and a new screen is opened after each change, so its list and total
 * come from the stored records.
 */
package com.lanlevio.daily.makewin;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads.database.CoinCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Transaction history and the ledger's balance across credits and a withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class TransactionTest {
    /**
     * Each call makes a new CoinCounter on the application context. Later screens still see the
     * records, so the records are stored rather than held per instance.
     */
    static CoinCounter ledger() {
        return new CoinCounter(RuntimeEnvironment.getApplication());
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The lookup starts from the window's decor view, so any view in the screen's hierarchy can be
     * found.
     */
    static String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    @Test
    public void listsEveryRecordWithTheBalance() {
        AppTest.fetchSettings();
        Transaction empty = AppTest.open(Transaction.class, new Intent());
        // An empty ledger shows "00", zero-padded, while Withdraw shows a plain "0" after a
        // payout.
        assertEquals("00", text(empty, R.id.total_spin));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.emptytxt).getVisibility());

        ledger().addCoins("Daily Bonus", 50);
        ledger().addCoins("Lucky Spin", 20);
        Transaction screen = AppTest.open(Transaction.class, new Intent());
        assertEquals("70", text(screen, R.id.total_spin));
        ViewGroup list = screen.findViewById(R.id.trans_recycle);
        assertEquals(2, list.getChildCount());
        // Rows keep insertion order, so index 1 is the second credit, numbered "2.".
        View row = list.getChildAt(1);
        assertEquals("2.", text(row, R.id.idTextview));
        assertEquals("Lucky Spin", text(row, R.id.cartTextview));
        assertEquals("20", text(row, R.id.amountTextview));
        // The date must equal today's date in dd-MM-yyyy. The time is only matched as HH:MM:SS
        // because its exact second is not known.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), text(row, R.id.dateTextview));
        assertTrue(text(row, R.id.timeTextview).matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    /** Credits add up, a withdrawal (Withdraw's PayPal form) takes all, later credits count from 0. */
    @Test
    public void balanceAfterCreditsAndAWithdrawal() {
        AppTest.fetchSettings();
        ledger().addCoins("Daily Bonus", 20000);
        ledger().addCoins("Hot Offer", 10000);
        Withdraw withdraw = AppTest.open(Withdraw.class, new Intent());
        // The two credits sum to 20000 + 10000 = 30000.
        assertEquals("30000", text(withdraw, R.id.total_spin));
        // The shared helper opens the form behind R.id.paypal, types the two values into PAYPAL's
        // name and ID fields in order, and taps btnwpaypal.
        WithdrawTest.withdraw(withdraw, R.id.paypal, R.id.btnwpaypal, WithdrawTest.PAYPAL,
                new String[] {"Asha", "asha@example.com"});
        // The payout leaves "0", so the later 50 counts from zero: 30000 - 30000 + 50 = 50.
        assertEquals("0", text(withdraw, R.id.total_spin));
        ledger().addCoins("Watch Video", 50);

        Transaction screen = AppTest.open(Transaction.class, new Intent());
        assertEquals("50", text(screen, R.id.total_spin));
        ViewGroup list = screen.findViewById(R.id.trans_recycle);
        // There are four rows: two credits, the withdrawal at index 2 with the full balance as a
        // negative amount, and then the 50 credit.
        assertEquals(4, list.getChildCount());
        assertEquals("Withdraw", text(list.getChildAt(2), R.id.cartTextview));
        assertEquals("-30000", text(list.getChildAt(2), R.id.amountTextview));
    }
}
