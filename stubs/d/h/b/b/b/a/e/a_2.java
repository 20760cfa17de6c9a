package d.h.b.b.b.a.e;

import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Sign-In's GoogleSignInApi (obfuscated, inferred d.h.b.b.b.a.e.a_2): the
 * sign-in Intent is a plain Intent with ACTION_SIGN_IN; its result Intent carries the account in
 * GoogleSignInAccount's EXTRA_* extras and succeeds only when EXTRA_ID_TOKEN is there.
 */
public class a_2 {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    /** getSignInIntent */
    public Intent a(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    /** getSignInResultFromIntent */
    public b_2 b(Intent data) {
        String idToken = data == null ? null : data.getStringExtra(GoogleSignInAccount.EXTRA_ID_TOKEN);
        if (idToken == null) return new b_2(null);
        return new b_2(new GoogleSignInAccount(idToken, data.getStringExtra(GoogleSignInAccount.EXTRA_EMAIL),
                data.getStringExtra(GoogleSignInAccount.EXTRA_DISPLAY_NAME), data.getStringExtra(GoogleSignInAccount.EXTRA_PHOTO_URL)));
    }
}
