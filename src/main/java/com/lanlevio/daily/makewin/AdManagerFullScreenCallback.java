/*
 * Handles what happens after AdManagerLoadCallback has attached this object to its loaded
 * interstitial, reaching the activity and stage through that load callback. Every override clears
 * the activity's adManagerInterstitial. a() then counts an impression and continues the stage. b()
 * counts a failure and hands the stage to the adManagerOnFailedLoadAds network through
 * showAdForType.
 */
package com.lanlevio.daily.makewin;

import app.ads.AdsHelper;
import d.h.b.b.a.a_2;
import d.h.b.b.a.l;

public class AdManagerFullScreenCallback extends l {

    public final AdManagerLoadCallback loadCallback;

    public AdManagerFullScreenCallback(AdManagerLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void a() {
        this.loadCallback.activity.adManagerInterstitial = null;
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialImpressionEvent);
        this.loadCallback.activity.continueAfterAd(this.loadCallback.stage);
    }

    @Override
    public void b(a_2 adError) {
        this.loadCallback.activity.adManagerInterstitial = null;
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
        this.loadCallback.activity.showAdForType(SplashActivity.adManagerOnFailedLoadAds, this.loadCallback.stage);
    }

    @Override
    public void d() {
        this.loadCallback.activity.adManagerInterstitial = null;
    }
}
