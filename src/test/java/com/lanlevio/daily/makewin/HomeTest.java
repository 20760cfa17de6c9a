/*
 * Robolectric tests of MainActivity. They cover the policy and daily-bonus dialogs, the coin
 * balance, the tiles that run the ad chain before opening a screen, the hide rule for a
 * switched-off ad type, external links, sharing, Back and the update dialog. setUp runs the splash
 * fetch so SplashActivity's static settings hold the fetched values, then idles three more
 * seconds. shownWith searches only showing dialogs that belong to latest, the newest home screen.
 * adEvents sums the counters under AdsTrackerNew through a p listener and an idled main looper.
 * home() drains started intents, so nextStarted later returns only screens the test opens.
 */
package com.lanlevio.daily.makewin;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlevio.daily.makewin.OurAppAds.OurAppAdsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads.database.CoinCounter;
import d.h.d.m.a_2;
import d.h.d.m.b_2;
import d.h.d.m.g_2;
import d.h.d.m.p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        AppTest.fetchSettings();
        AppTest.idle(3);
    }

    /** The sum of the ad event counters under AdsTrackerNew, read through the database's listener. */
    static int adEvents() {
        // A one-element array lets the anonymous listener accumulate the sum. Each child value
        // goes through Integer.parseInt, so a non-numeric counter throws NumberFormatException.
        final int[] sum = {0};
        g_2.b().d().h("AdsTrackerNew").b(new p() {
            public void b(a_2 snapshot) { for (a_2 c : snapshot.c()) sum[0] += Integer.parseInt(c.f(String.class)); }
            public void a(b_2 error) { }
        });
        // Idling delivers the listener callback before the sum is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return sum[0];
    }

    /** The view with this text in a showing dialog of the newest screen, or null. */
    static View shownWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && owner != latest) owner = ((ContextWrapper) owner).getBaseContext();
            // Dialogs that were shown and later dismissed are skipped by the isShowing check.
            if (!dialog.isShowing() || owner != latest) continue;
            View found = find(dialog.getWindow().getDecorView(), text);
            if (found != null) return found;
        }
        return null;
    }

    static View find(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches as
        // well.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // Depth-first search over the children in index order; the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Set by home(); shownWith accepts only dialogs whose context leads back to this screen.
     */
    static MainActivity latest;

    static MainActivity home() {
        latest = AppTest.open(MainActivity.class, new Intent());
        while (AppTest.nextStarted() != null) ;
        return latest;
    }

    static android.content.SharedPreferences prefs() {
        // The app's preference_data file, where the tests read and write PolicyST, bonus, date and
        // bonusDate.
        return RuntimeEnvironment.getApplication().getSharedPreferences("preference_data", Context.MODE_PRIVATE);
    }

    /** Policy dialog, profile stored by login, balance, daily bonus collected after the ad. */
    @Test
    public void homeScreen() {
        LoginActivity login = AppTest.open(LoginActivity.class, new Intent());
        // handleUser stores the signed-in profile, and the home screen then shows its mail
        // address.
        login.handleUser(new d.h.d.k.n("ann@example.com", "Ann", null));
        MainActivity home = home();
        assertEquals("ann@example.com", home.mailText.getText().toString());
        // With no coin records yet, the balance shows "00".
        assertEquals("00", home.totalSpinText.getText().toString());

        View agree = shownWith("Agree");
        agree.performClick();
        // Agree without the checkbox ticked only shows a toast; the dialog stays.
        assertEquals("Accept Term & Condition", ShadowToast.getTextOfLatestToast());
        assertNotNull(shownWith("Agree"));
        home.termCheckBox.performClick();
        agree.performClick();
        assertNull(shownWith("Agree"));
        // Agreeing stores PolicyST 1, which is why the second home screen below shows no policy
        // dialog.
        assertEquals(1, prefs().getInt("PolicyST", 0));

        int events = adEvents();
        shownWith("Collect").performClick();
        // Right after Collect nothing has been credited yet. The 50 coins arrive after a second of
        // idling, once the ad step has run, together with one more ad event.
        assertNull(new CoinCounter(home).getCoins());
        AppTest.idle(1);
        assertEquals("50", new CoinCounter(home).getCoins());
        assertEquals("50", home.totalSpinText.getText().toString());
        assertNotNull(find(home.rootView, "Congrats You Collected 50 Coin"));
        assertNull(shownWith("Collect"));
        assertEquals(events + 1, adEvents());

        // A second home screen on the same day shows neither dialog.
        home = home();
        assertNull(shownWith("Agree"));
        assertNull(shownWith("Collect"));
    }

    /** Cancel offers the bonus again later that day; a new day offers it again after a collect. */
    @Test
    public void bonusOfferedAgain() {
        home();
        shownWith("Cancel").performClick();
        AppTest.idle(1);
        assertNull(shownWith("Cancel"));
        home();
        // Cancel leaves the bonus uncollected, so a new home screen offers it again.
        assertNotNull(shownWith("Collect"));

        prefs().edit().putInt("bonus", 0).commit();
        home();
        assertNull(shownWith("Collect"));
    }

    /** The splash of a new day runs before home; with AdsChangeClick 0 it must not hide the new day's bonus. */
    @Test
    public void newDayAfterTheSplash() {
        g_2.b().d().h("URLNew/AdsChangeClick").k("0");
        AppTest.fetchSettings();
        home();
        shownWith("Collect").performClick();
        AppTest.idle(1);

        // The previous day in the stored dd-MM-yyyy form: 86400000 ms is 24 hours earlier. Writing
        // it to date and bonusDate makes the last visit and the last bonus look a day old.
        String yesterday = new SimpleDateFormat("dd-MM-yyyy").format(new Date(System.currentTimeMillis() - 86400000L));
        prefs().edit().putString("date", yesterday).putString("bonusDate", yesterday).commit();
        // The splash runs again before home, as on a new day's launch, and the Collect dialog must
        // still appear.
        AppTest.fetchSettings();
        home();
        assertNotNull(shownWith("Collect"));
    }

    /** Each tile runs the ad chain (one impression counted), then opens its screen. */
    @Test
    public void tilesOpenTheirScreens() {
        MainActivity home = home();
        int[] tiles = {R.id.SpinLinearLayoutt, R.id.ScratchLinearLayoutt, R.id.LuckySpinLayout,
                R.id.Transactionlayout, R.id.HotOfferLayout, R.id.withdraw};
        Class<?>[] screens = {SpinActivity.class, ScratchActivity.class, LuckySpin.class,
                Transaction.class, HotOfferActivity.class, Withdraw.class};
        for (int i = 0; i < tiles.length; i++) {
            int events = adEvents();
            home.findViewById(tiles[i]).performClick();
            // The click alone starts no screen; the screen opens after a second, once the ad chain
            // has run.
            assertNull(AppTest.nextStarted());
            AppTest.idle(1);
            assertEquals(screens[i].getName(), AppTest.nextStarted().getComponent().getClassName());
            // Each tile counts exactly one ad event.
            assertEquals(events + 1, adEvents());
        }
    }

    /** A switched-off AdsType network follows its own StatusHide code, whatever fb's interstitial status. */
    @Test
    public void offTypeFollowsItsOwnHideCode() {
        MainActivity home = home();
        SplashActivity.adsType = "3";
        SplashActivity.adManagerAdsStatus = "1";
        SplashActivity.adManagerAdsStatusHide = "0"; // no ad
        SplashActivity.fbInstStatus = "1"; // fb's StatusHide "2" shows an admob ad
        int events = adEvents();
        // pendingIntent is the screen that showAdAccordingToType opens after its ad step.
        home.pendingIntent = new Intent(home, Transaction.class);
        home.showAdAccordingToType(0);
        AppTest.idle(1);
        assertEquals(Transaction.class.getName(), AppTest.nextStarted().getComponent().getClassName());
        // No ad event is counted: Ad Manager's hide code 0 applies, not Facebook's.
        assertEquals(events, adEvents());
    }

    /** Rate us, the promo images, Share (after the storage permission), no update dialog, Back. */
    @Test
    public void linksShareAndBack() {
        MainActivity home = home();
        // With an unchanged AppVersion, no update dialog is shown.
        assertNull(shownWith("Update"));
        home.findViewById(R.id.rateus).performClick();
        assertEquals("market://details?id=com.lanlevio.daily.makewin", AppTest.nextStarted().getDataString());
        for (int promo : new int[]{R.id.QurekaBannerImageview, R.id.QurekaImageview}) {
            home.findViewById(promo).performClick();
            Intent link = AppTest.nextStarted();
            assertEquals("https://917.win.qureka.com/", link.getDataString());
            // Both promo images open the same page and direct it to Chrome.
            assertEquals("com.android.chrome", link.getPackage());
        }

        home.findViewById(R.id.share).performClick();
        // The first Share tap only requests storage permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        while (AppTest.nextStarted() != null) ;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.share).performClick();
        // The started intent is a chooser that wraps the actual send intent in EXTRA_INTENT.
        Intent share = AppTest.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.lanlevio.daily.makewin"));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        home.onBackPressed();
        Intent back = AppTest.nextStarted();
        assertEquals(OurAppAdsActivity.class.getName(), back.getComponent().getClassName());
        // Back opens the promo screen with Exit set to 2 instead of closing home.
        assertEquals(2, back.getIntExtra("Exit", 0));
    }

    /** A changed AppVersion shows the update dialog. */
    @Test
    public void updateDialog() {
        // A changed AppVersion ("5") fetched before home makes it show the update dialog.
        g_2.b().d().h("URLNew/AppVersion").k("5");
        AppTest.fetchSettings();
        home();
        assertNotNull(shownWith("Update"));
    }
}
