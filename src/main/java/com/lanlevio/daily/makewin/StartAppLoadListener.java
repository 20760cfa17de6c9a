/*
 * Receives the load result of the activity's shared startAppAd for one stage. A received ad is
 * shown at once with a StartAppDisplayListener that reads this listener's activity and stage. A
 * failed load records a failure and hands the stage to the startAppOnFailedLoadAds network.
 */
package com.lanlevio.daily.makewin;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.ads.AdsHelper;

public class StartAppLoadListener implements AdEventListener {
    public final HotOfferActivity activity;
    public final int stage;

    public StartAppLoadListener(HotOfferActivity activity, int stage) {
        this.activity = activity;
        this.stage = stage;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        activity.startAppAd.showAd(new StartAppDisplayListener(this));
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialFailedEvent);
        this.activity.showAdForType(SplashActivity.startAppOnFailedLoadAds, this.stage);
    }
}
