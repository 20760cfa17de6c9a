package com.lanlevio.daily.makewin;

import app.ads.AdsHelper;
import d.h.b.b.a.m;
import d.h.b.b.a.w.c_2;
import d.h.b.b.a.w.d_2;

/**
 * Holds the activity and message type, so the adManager ad flow ends in handleResultAction or a
 * fallback.
 */
class RewardedInterstitialLoadCallback extends d_2 {
    final LuckySpin spin;
    final int spinResult;

    public RewardedInterstitialLoadCallback(final LuckySpin spin, final int finalMessageType) {
        super();
        this.spin = spin;
        this.spinResult = finalMessageType;
    }

    @Override
    public void b(c_2 rewardedinterstitialAd) {
        LuckySpin.setRewardedInterstitialAd(spin, rewardedinterstitialAd);
        // A null ad is handled like a failed load: log it and move on through
        // adManagerOnFailedLoadAds.
        if (LuckySpin.getRewardedInterstitialAd(spin) == null) {

            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
            spin.routeAdByType(SplashActivity.adManagerOnFailedLoadAds, spinResult);

        } else {

            LuckySpin.getRewardedInterstitialAd(spin).d(spin);

            AdsHelper.loadingDialog.dismiss();


            LuckySpin.getRewardedInterstitialAd(spin).b(new RewardedInterstitialContentCallback(RewardedInterstitialLoadCallback.this));
        }
    }

    @Override
    public void a(m loadAdError) {

        LuckySpin.setRewardedInterstitialAd(spin, null);

        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
        spin.routeAdByType(SplashActivity.adManagerOnFailedLoadAds, spinResult);


    }
}
