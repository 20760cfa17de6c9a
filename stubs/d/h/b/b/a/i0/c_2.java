package d.h.b.b.a.i0;

import d.h.b.b.a.m;

/** Stand-in for Google Mobile Ads' RewardedAdLoadCallback (obfuscated d.h.b.b.a.i0.c_2). */
public abstract class c_2 {
    /** onAdFailedToLoad */
    public void a(m loadAdError) {
    }

    /** onAdLoaded */
    public void b(b_2 rewardedAd) {
    }
}
