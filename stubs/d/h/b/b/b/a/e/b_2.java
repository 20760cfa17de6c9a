package d.h.b.b.b.a.e;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in for Google Sign-In's GoogleSignInResult (obfuscated d.h.b.b.b.a.e.b_2). */
public class b_2 {
    private final GoogleSignInAccount account;

    b_2(GoogleSignInAccount account) {
        this.account = account;
    }

    /** isSuccess */
    public boolean b() {
        return account != null;
    }

    /** getSignInAccount (null on failure) */
    public GoogleSignInAccount a() {
        return account;
    }
}
