package com.lanlevio.daily.makewin;

import app.ads.AdsHelper;
import d.h.b.b.a.a_2;
import d.h.b.b.a.l;

/**
 * Uses the activity and status held by the load callback that created it.
 */
public class RewardedInterstitialContentCallback extends l {
    private final RewardedInterstitialLoadCallback loadCallback;
    public RewardedInterstitialContentCallback(RewardedInterstitialLoadCallback loadCallback){
        this.loadCallback = loadCallback;
    }
    @Override
    public void a() {
        // The stored ad is cleared before the status action runs.
        ScratchActivity.setRewardedInterstitialAd(loadCallback.activity, null);
        AdsHelper.updateCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialImpressionEvent);
        loadCallback.activity.handleAdResult(loadCallback.order);
    }
    @Override
    public void b(a_2 adError) {
        // Cleared before falling back, so a retry starts with no stored ad.
        ScratchActivity.setRewardedInterstitialAd(loadCallback.activity, null);
        AdsHelper.updateCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
        loadCallback.activity.showAdOfType(SplashActivity.adManagerOnFailedLoadAds, loadCallback.order);

    }
    @Override
    public void d() {

        ScratchActivity.setRewardedInterstitialAd(loadCallback.activity, null);
    }
}
