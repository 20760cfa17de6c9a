package d.h.d.k;

/** Stand-in for Firebase Auth's AuthCredential (obfuscated d.h.d.k.b_2): here a Google id token. */
public class b_2 {
    public final String idToken;

    b_2(String idToken) {
        this.idToken = idToken;
    }
}
