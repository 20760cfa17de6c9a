package d.h.b.b.a;

/** Stand-in for Google Mobile Ads' AdListener (obfuscated d.h.b.b.a.c_2). */
public abstract class c_2 {
    /** onAdFailedToLoad */
    public void h(m loadAdError) {
    }

    /** onAdLoaded */
    public void l() {
    }
}
