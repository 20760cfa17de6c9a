/*
 * Receives the startApp load result for one status code. Success shows the activity's startAppAd
 * with a StartAppAdDisplayCallback built from this; failure counts an event and falls back through
 * startAppOnFailedLoadAds.
 */
package com.lanlevio.daily.makewin;

import app.ads.AdsHelper;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdLoadCallback implements AdEventListener {
    public final int order;
    public final ScratchActivity activity;
    public StartAppAdLoadCallback(ScratchActivity activity, int order){
        this.activity = activity;
        this.order = order;
    }
    @Override
    public void onFailedToReceiveAd(Ad ad) {
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialFailedEvent);
        activity.showAdOfType(SplashActivity.startAppOnFailedLoadAds, order);
    }
    @Override
    public void onReceiveAd(Ad ad) {
        ScratchActivity.getStartAppAd(activity).showAd(new StartAppAdDisplayCallback(this));
    }
}
