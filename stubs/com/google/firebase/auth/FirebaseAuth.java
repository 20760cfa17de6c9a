package com.google.firebase.auth;

import android.app.ActivityThread;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import d.h.b.b.l.h_2;
import d.h.d.k.b_2;
import d.h.d.k.n;

/**
 * Stand-in for Firebase Auth's FirebaseAuth: one per app process (a new Application, e.g. each
 * Robolectric test, starts signed out). Signing in with a Google credential makes the account its
 * id token was issued to the current user; the task completes on the main looper.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static Object owner;

    private n currentUser;

    public static synchronized FirebaseAuth getInstance() {
        Object app = ActivityThread.currentApplication();
        if (instance == null || owner != app) { instance = new FirebaseAuth(); owner = app; }
        return instance;
    }

    /** getCurrentUser (null until a sign-in succeeds) */
    public synchronized n c() {
        return currentUser;
    }

    /** signInWithCredential; fails when no sign-in issued the credential's id token. */
    public h_2<Object> d(b_2 credential) {
        h_2<Object> task = new h_2<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            GoogleSignInAccount account = credential == null ? null : GoogleSignInAccount.forIdToken(credential.idToken);
            if (account != null) {
                synchronized (this) {
                    currentUser = new n(account.email, account.displayName, account.photoUrl == null ? null : Uri.parse(account.photoUrl));
                }
            }
            task.complete(account != null);
        });
        return task;
    }

    /** AuthStateListener */
    public interface a_2 {
        void a(FirebaseAuth auth);
    }
}
