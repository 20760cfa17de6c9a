package d.h.b.b.a.w;

import d.h.b.b.a.m;

/** Stand-in for Google Mobile Ads' AdManagerInterstitialAdLoadCallback (obfuscated d.h.b.b.a.w.d_2). */
public abstract class d_2 {
    /** onAdFailedToLoad */
    public void a(m loadAdError) {
    }

    /** onAdLoaded */
    public void b(c_2 interstitialAd) {
    }
}
