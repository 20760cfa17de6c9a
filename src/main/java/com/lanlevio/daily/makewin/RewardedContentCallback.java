package com.lanlevio.daily.makewin;

import app.ads.AdsHelper;
import d.h.b.b.a.a_2;
import d.h.b.b.a.l;

/**
 * Finishes the rewarded-ad flow: a() runs the pending action, b() falls back to
 * admobOnFailedLoadAds, d() drops the stored ad.
 */
class RewardedContentCallback extends l {
    final RewardedLoadCallback loadCallback;

    public RewardedContentCallback(RewardedLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public void a() {
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialImpressionEvent);
        loadCallback.spin.handleResultAction(loadCallback.spinResult);
    }

    @Override
    public void d() {
        LuckySpin.setRewardedAd(loadCallback.spin, null);
    }

    @Override
    public void b(a_2 adError) {
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
        loadCallback.spin.routeAdByType(SplashActivity.admobOnFailedLoadAds, loadCallback.spinResult);
    }
}
