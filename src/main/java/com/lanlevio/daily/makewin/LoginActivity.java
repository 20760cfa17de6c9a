/*
 * Runs a sign-in screen. Tapping the button starts an activity for result with request code 9001,
 * and a successful result goes to firebaseAuthWithGoogle, whose task callback passes the user from
 * auth.c() to handleUser. handleUser saves the user's email, name and photo address through
 * PrefsApplication's editor, then moves on to OurAppAdsActivity or MainActivity. onStart also runs
 * handleUser on auth.c(), so a user that auth already holds never sees the button. onCreate must
 * run first, because it sets auth, googleApiClient and the shared preference editor that every
 * later step reads.
 */
package com.lanlevio.daily.makewin;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.ads.AdsHelper;
import app.ads.PrefsApplication;

import b.b.k.c_2;

import com.lanlevio.daily.makewin.OurAppAds.OurAppAdsActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;

import d.h.b.b.l.h_2;
import d.h.d.k.n;
import d.h.d.k.s;

import java.io.InputStream;
import java.net.URL;

public class LoginActivity extends c_2
        implements View.OnClickListener,
        GoogleApiClient.c_2 {

    /**
     * Built in onCreate and read by signIn, so it is null before onCreate.
     */
    public GoogleApiClient googleApiClient;
    /**
     * Set in onCreate from FirebaseAuth.getInstance(); onStart and the sign-in task callback both
     * read it.
     */
    public FirebaseAuth auth;

    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Empty override from GoogleApiClient.c_2; the d.h.b.b.d.b_2 it receives is ignored.
     */
    @Override
    public void Z(d.h.b.b.d.b_2 connectionResult) {

    }

    /**
     * Fetches one image off the main thread; handleUser starts it with the user's photo address.
     */
    public class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        public Bitmap doInBackground(String... urls) {
            // Stays null when opening or decoding fails, so the task returns null instead of
            // throwing.
            Bitmap icon = null;
            // Only urls[0] is read, and try-with-resources closes the stream whether decoding
            // succeeds or throws.
            try (InputStream in = new URL(urls[0]).openStream()) {
                icon = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return icon;
        }

        @Override
        public void onPostExecute(Bitmap result) {
        }
    }

    /**
     * The progress dialog is shown before the asynchronous call, and the listener is registered
     * with this activity as its first argument.
     */
    public final void firebaseAuthWithGoogle(GoogleSignInAccount account) {
        showProgress();
        d.h.d.k.b_2 credential = s.a(account.R(), null);
        auth.d(credential)
                .b(this, new d.h.b.b.l.c_2<Object>() {
                    @Override
                    public void a(h_2<Object> task) {
                        // When task.q() is false, no user is handled, but the dialog is still
                        // hidden below.
                        if (task.q()) {
                            n user = auth.c();
                            handleUser(user);
                        }

                        hideProgress();
                    }
                });
    }

    /**
     * Created lazily by the first showProgress call and reused after that.
     */
    public ProgressDialog progressDialog;

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.setIndeterminate(true);
        }

        progressDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is not showing. That lets it run twice in
     * one flow, as when handleUser and the task callback both call it.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void signIn() {
        Intent signInIntent = d.h.b.b.b.a.a_2.f.a(googleApiClient);
        // 9001 must match the request code checked in onActivityResult.
        startActivityForResult(signInIntent, 9001);
    }

    /**
     * A null user writes nothing and does not navigate; the call only hides the progress dialog.
     */
    public final void handleUser(n user) {

        if (user != null) {
            if (user.O() != null) {
                new ImageLoadTask().execute(user.O().toString());
            }

            Uri photoUrl = user.O();

            PrefsApplication.prefsEditor.putString(PrefsApplication.emailKey, user.M());
            PrefsApplication.prefsEditor.putString(PrefsApplication.usernameKey, user.y());
            // A missing photo is stored as an empty string, so the profile key always gets a
            // value.
            PrefsApplication.prefsEditor.putString(PrefsApplication.profileUrlKey, photoUrl != null ? photoUrl.toString() : "");
            // commit writes synchronously, so the values are saved before the next activity
            // starts.
            PrefsApplication.prefsEditor.commit();

            // SplashActivity.appAdsUrl must be non-null here, because isEmpty is called on it.
            if (!SplashActivity.appAdsUrl.isEmpty()) {
                Intent intent = new Intent(LoginActivity.this, OurAppAdsActivity.class);
                intent.putExtra("Exit",1);
                startActivity(intent);
                finish();
            } else {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }
        }

        hideProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for any other request code pass through unhandled.
        if (requestCode == 9001) {
            d.h.b.b.b.a.e.b_2 result = d.h.b.b.b.a.a_2.f.b(data);
            if (result.b()) {
                GoogleSignInAccount account = result.a();
                firebaseAuthWithGoogle(account);
            } else {
                // An unsuccessful result lands here; with null, handleUser only hides the dialog.
                handleUser(null);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sign_in_button) {
            signIn();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Preferences are set up before onStart calls handleUser, which writes through
        // PrefsApplication.prefsEditor.
        new PrefsApplication(this);
        PrefsApplication.prefs = this.getSharedPreferences(AdsHelper.profileDataName,PrefsApplication.prefsMode);
        PrefsApplication.prefsEditor = PrefsApplication.prefs.edit();

        SignInButton signInButton = findViewById(R.id.sign_in_button);
        signInButton.setSize(SignInButton.SIZE_WIDE);
        signInButton.setOnClickListener(this);

        // The web client id comes from the default_web_client_id string resource.
        GoogleSignInOptions gso = new GoogleSignInOptions.a_2(GoogleSignInOptions.p)
                .d(getString(R.string.default_web_client_id))
                .b()
                .a();

        GoogleApiClient.a_2 builder = new GoogleApiClient.a_2(this)
                .h(this, this)
                .b(d.h.b.b.b.a.a_2.e, gso);

        googleApiClient = builder.e();

        auth = FirebaseAuth.getInstance();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs after onCreate, so auth is already set; a non-null user leaves this screen at once.
        n user = auth.c();
        handleUser(user);
    }
}
