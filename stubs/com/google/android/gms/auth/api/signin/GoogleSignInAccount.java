package com.google.android.gms.auth.api.signin;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Sign-In's GoogleSignInAccount: the account a sign-in result hands back. A
 * sign-in result Intent carries it in the EXTRA_* string extras (EXTRA_ID_TOKEN required). Every
 * account made is remembered by its id token, which is how the Firebase Auth stand-in finds the
 * account behind a credential.
 */
public class GoogleSignInAccount {
    public static final String EXTRA_ID_TOKEN = "googleSignIn.idToken";
    public static final String EXTRA_EMAIL = "googleSignIn.email";
    public static final String EXTRA_DISPLAY_NAME = "googleSignIn.displayName";
    public static final String EXTRA_PHOTO_URL = "googleSignIn.photoUrl";

    private static final Map<String, GoogleSignInAccount> byIdToken = new HashMap<>();

    private final String idToken;
    public final String email, displayName, photoUrl;

    public GoogleSignInAccount(String idToken, String email, String displayName, String photoUrl) {
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        synchronized (byIdToken) { byIdToken.put(idToken, this); }
    }

    /** The account a sign-in issued this id token to, or null. */
    public static GoogleSignInAccount forIdToken(String idToken) {
        synchronized (byIdToken) { return byIdToken.get(idToken); }
    }

    /** getIdToken */
    public String R() {
        return idToken;
    }
}
