package d.h.d.k;

/** Stand-in for Firebase Auth's GoogleAuthProvider (obfuscated d.h.d.k.s). */
public class s {
    /** getCredential(idToken, accessToken) */
    public static b_2 a(String idToken, String accessToken) {
        return new b_2(idToken);
    }
}
