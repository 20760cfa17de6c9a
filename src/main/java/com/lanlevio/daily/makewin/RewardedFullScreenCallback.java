/*
 * Handles what happens after RewardedLoadCallback has attached this object to its loaded ad,
 * reaching the activity and stage through that load callback. a() records an impression and
 * continues the stage. b() records a failure and hands the stage to the admobOnFailedLoadAds
 * network. d() clears the activity's rewardedAd.
 */
package com.lanlevio.daily.makewin;

import app.ads.AdsHelper;
import d.h.b.b.a.a_2;
import d.h.b.b.a.l;

public class RewardedFullScreenCallback extends l {

    public final RewardedLoadCallback loadCallback;

    public RewardedFullScreenCallback(RewardedLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void a() {
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialImpressionEvent);
        this.loadCallback.activity.continueAfterAd(this.loadCallback.stage);
    }

    @Override
    public void b(a_2 adError) {
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
        this.loadCallback.activity.showAdForType(SplashActivity.admobOnFailedLoadAds, this.loadCallback.stage);
    }

    @Override
    public void d() {
        this.loadCallback.activity.rewardedAd = null;
    }
}
