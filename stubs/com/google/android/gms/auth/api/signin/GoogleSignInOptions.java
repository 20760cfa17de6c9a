package com.google.android.gms.auth.api.signin;

/** Stand-in for Google Sign-In's GoogleSignInOptions; the options change nothing here. */
public class GoogleSignInOptions {
    /** DEFAULT_SIGN_IN */
    public static final GoogleSignInOptions p = new GoogleSignInOptions();

    /** GoogleSignInOptions.Builder */
    public static class a_2 {
        public a_2(GoogleSignInOptions base) {
        }

        /** requestIdToken(serverClientId) */
        public a_2 d(String serverClientId) {
            return this;
        }

        /** requestEmail */
        public a_2 b() {
            return this;
        }

        /** build */
        public GoogleSignInOptions a() {
            return new GoogleSignInOptions();
        }
    }
}
