package com.lanlevio.daily.makewin;

import app.ads.AdsHelper;
import d.h.b.b.a.m;
import d.h.b.b.a.d0.a_2;
import d.h.b.b.a.d0.b_2;

/**
 * Carries the activity and message type into the load result, so every outcome ends in
 * handleResultAction or a fallback.
 */
class RewardedLoadCallback extends b_2 {
    final LuckySpin spin;
    final int spinResult;

    public RewardedLoadCallback(final LuckySpin spin, final int finalMessageType) {
        super();
        this.spin = spin;
        this.spinResult = finalMessageType;
    }

    @Override
    public void b(a_2 rewardedAd) {

        LuckySpin.setRewardedAd(spin, rewardedAd);
        // A null ad is handled like a failed load.
        if (LuckySpin.getRewardedAd(spin) == null) {
            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
            spin.routeAdByType(SplashActivity.admobOnFailedLoadAds, spinResult);
        } else {
            // The loading dialog goes away only once a usable ad is in hand.
            LuckySpin.getRewardedAd(spin).d(spin);
            AdsHelper.loadingDialog.dismiss();
            LuckySpin.getRewardedAd(spin).b(new RewardedContentCallback(RewardedLoadCallback.this));
        }
    }

    @Override
    public void a(m loadAdError) {
        LuckySpin.setRewardedAd(spin, null);
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
        spin.routeAdByType(SplashActivity.admobOnFailedLoadAds, spinResult);
    }
}
