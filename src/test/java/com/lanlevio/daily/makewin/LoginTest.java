/*
 * Tests the Google sign-in on LoginActivity without the real sign-in screen. launched() fetches
 * the settings, idles and drops every screen the launch started. signIn() taps the button, checks
 * for request code 9001, discards the sign-in intent and hands a chosen result back through
 * receiveResult. account() builds that result with the extras GoogleSignInAccount reads. The tests
 * then check which screen comes next, the profile stored in shared preferences, and that a login
 * screen opened later forwards at once.
 */
package com.lanlevio.daily.makewin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.ads.AdsHelper;
import app.ads.PrefsApplication;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.lanlevio.daily.makewin.OurAppAds.OurAppAdsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Google sign-in on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Served by the local test server; it goes in as the account's photo and must come back
     * unchanged from the profile preferences.
     */
    static final String PHOTO = "http://127.0.0.1:18765/icon.png";

    /** Taps the sign-in button and hands back the sign-in result the request gets. */
    static void signIn(LoginActivity login, Intent result) {
        login.findViewById(R.id.sign_in_button).performClick();
        // The tap has to go out as a request for a result, or receiveResult below would have no
        // request to answer.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(9001, request.requestCode);
        AppTest.nextStarted(); // the sign-in screen itself
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result);
        AppTest.idle(1);
    }

    /**
     * Builds the result intent with ID token, e-mail, name and photo; the token varies so that
     * each sign-in is distinct.
     */
    static Intent account(String token) {
        return new Intent().putExtra(GoogleSignInAccount.EXTRA_ID_TOKEN, token)
                .putExtra(GoogleSignInAccount.EXTRA_EMAIL, "ann@example.com")
                .putExtra(GoogleSignInAccount.EXTRA_DISPLAY_NAME, "Ann")
                .putExtra(GoogleSignInAccount.EXTRA_PHOTO_URL, PHOTO);
    }

    /** The settings fetched, the splash's own screens started and dropped. */
    static void launched() {
        applist.AppListServer.start();
        AppTest.fetchSettings();
        // Idling lets the launch finish, and the loop then empties the queue so that only the
        // login's own screens are checked.
        AppTest.idle(3);
        while (AppTest.nextStarted() != null) ;
    }

    @Test
    public void signInStoresTheProfileAndOpensPromotedApps() {
        launched();
        LoginActivity login = AppTest.open(LoginActivity.class, null);
        signIn(login, account("token-1"));
        Intent next = AppTest.nextStarted();
        assertEquals(OurAppAdsActivity.class.getName(), next.getComponent().getClassName());
        // A sign-in that succeeds opens the promoted apps with Exit set to 1 and finishes the
        // login screen.
        assertEquals(1, next.getIntExtra("Exit", 0));
        assertTrue(login.isFinishing());
        SharedPreferences profile = login.getSharedPreferences(AdsHelper.profileDataName, 0);
        assertEquals("ann@example.com", profile.getString(PrefsApplication.emailKey, null));
        assertEquals("Ann", profile.getString(PrefsApplication.usernameKey, null));
        assertEquals(PHOTO, profile.getString(PrefsApplication.profileUrlKey, null));
        // The home screen shows the stored e-mail.
        MainActivity home = AppTest.open(MainActivity.class, null);
        assertEquals("ann@example.com", ((TextView) home.findViewById(R.id.MailTextview)).getText().toString());
    }

    @Test
    public void noAccountStaysAndASignedInUserIsForwardedHome() {
        launched();
        // With appAdsUrl emptied, the successful sign-in below goes to MainActivity instead of the
        // promoted apps that the first test reaches.
        SplashActivity.appAdsUrl = "";
        LoginActivity login = AppTest.open(LoginActivity.class, null);
        // An intent with no account extras starts nothing and leaves the login screen open.
        signIn(login, new Intent());
        assertNull(AppTest.nextStarted());
        assertFalse(login.isFinishing());

        signIn(login, account("token-2"));
        assertEquals(MainActivity.class.getName(), AppTest.nextStarted().getComponent().getClassName());
        // Signed in: a new login screen forwards at once.
        LoginActivity again = AppTest.open(LoginActivity.class, null);
        assertEquals(MainActivity.class.getName(), AppTest.nextStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
