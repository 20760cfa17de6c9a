package d.h.b.b.a.d0;

import d.h.b.b.a.m;

/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (obfuscated d.h.b.b.a.d0.b_2). */
public abstract class b_2 {
    /** onAdFailedToLoad */
    public void a(m loadAdError) {
    }

    /** onAdLoaded */
    public void b(a_2 interstitialAd) {
    }
}
