/*
 * Tests AdsHelper's no-internet dialog as MainActivity shows it, with the network turned off
 * through the shadow ConnectivityManager. Retry without a network shows a toast and keeps the
 * dialog. With a network it closes the dialog and restarts the home screen, whose withdraw button
 * then works. Cancelling the dialog finishes the screen, and HotOfferActivity shows the same
 * dialog.
 */
package com.lanlevio.daily.makewin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The no-internet dialog of AdsHelper, as the home screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {
    @Test
    public void homeOfflineShowsTheDialogAndRetryChecksTheNetwork() {
        AppTest.fetchSettings();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so that the network can be turned back on later in the test.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity home = AppTest.open(MainActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.retrye).performClick();
        assertEquals("Check Network", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // With a network it goes on: the home screen starts again, now set up.
        shadowOf(cm).setActiveNetworkInfo(online);
        // Retry with a network closes the dialog, finishes this home screen and queues a new
        // MainActivity.
        dialog.findViewById(R.id.retrye).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
        Intent again = AppTest.nextStarted();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        // The restarted screen is opened from that queued intent, and its withdraw button reaching
        // Withdraw shows that it was fully set up.
        AppTest.open(MainActivity.class, again).findViewById(R.id.withdraw).performClick();
        AppTest.idle(5);
        assertEquals(Withdraw.class.getName(), AppTest.nextStarted().getComponent().getClassName());

        // Back on the dialog closes the screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity other = AppTest.open(MainActivity.class, null);
        // Cancelling stands for Back on the dialog.
        ShadowDialog.getLatestDialog().cancel();
        AppTest.idle(1);
        assertTrue(other.isFinishing());
        // The hot offer screen shows the same dialog.
        AppTest.open(HotOfferActivity.class, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
