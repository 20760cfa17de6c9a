package d.h.b.b.b.a;

/** Stand-in for Play services' Auth (obfuscated d.h.b.b.b.a.a_2): the sign-in API and its entry point. */
public class a_2 {
    /** GOOGLE_SIGN_IN_API */
    public static final Object e = "Auth.GOOGLE_SIGN_IN_API";
    /** GoogleSignInApi */
    public static final d.h.b.b.b.a.e.a_2 f = new d.h.b.b.b.a.e.a_2();
}
