package d.h.b.b.a;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated d.h.b.b.a.l). */
public abstract class l {
    /** onAdDismissedFullScreenContent */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void b(a_2 adError) {
    }

    /** onAdShowedFullScreenContent */
    public void d() {
    }
}
