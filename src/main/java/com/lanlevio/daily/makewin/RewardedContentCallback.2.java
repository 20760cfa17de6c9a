package com.lanlevio.daily.makewin;

import app.ads.AdsHelper;
import d.h.b.b.a.a_2;
import d.h.b.b.a.l;

/**
 * Reached through loadCallback, so it uses the same activity and status as the request.
 */
public class RewardedContentCallback extends l {
    private final RewardedLoadCallback loadCallback;
    public RewardedContentCallback(RewardedLoadCallback loadCallback){
        this.loadCallback = loadCallback;
    }
    @Override
    public void a() {
        // Runs the status action. The stored ad is cleared separately in d().
        AdsHelper.updateCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialImpressionEvent);
        loadCallback.activity.handleAdResult(loadCallback.order);
    }
    @Override
    public void b(a_2 adError) {
        AdsHelper.updateCounter(AdsHelper.adsTrackerNode, AdsHelper.admobVideoAdsFailedEvent);
        loadCallback.activity.showAdOfType(SplashActivity.admobOnFailedLoadAds, loadCallback.order);
    }
    @Override
    public void d() {
        ScratchActivity.setRewardedAd(loadCallback.activity, null);
    }
}
