package com.lanlevio.daily.makewin;

import app.ads.AdsHelper;
import d.h.b.b.a.a_2;
import d.h.b.b.a.l;

/**
 * Every path clears the stored ad on the activity. a() then runs the pending action, and b()
 * routes through adManagerOnFailedLoadAds.
 */
class RewardedInterstitialContentCallback extends l {
    final RewardedInterstitialLoadCallback loadCallback;

    public RewardedInterstitialContentCallback(RewardedInterstitialLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public void a() {
        LuckySpin.setRewardedInterstitialAd(loadCallback.spin, null);
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialImpressionEvent);
        loadCallback.spin.handleResultAction(loadCallback.spinResult);
    }

    @Override
    public void d() {
        LuckySpin.setRewardedInterstitialAd(loadCallback.spin, null);
    }

    @Override
    public void b(a_2 adError) {
        LuckySpin.setRewardedInterstitialAd(loadCallback.spin, null);
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
        loadCallback.spin.routeAdByType(SplashActivity.adManagerOnFailedLoadAds, loadCallback.spinResult);
    }
}
