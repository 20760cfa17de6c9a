/*
 * Completes a startApp ad that StartAppAdLoadCallback showed. Closing the ad counts an impression,
 * closes the loading dialog and runs the activity's action for the saved status; a failed display
 * counts a failure and falls back through startAppOnFailedLoadAds; clicks are only counted.
 */
package com.lanlevio.daily.makewin;

import app.ads.AdsHelper;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAdDisplayCallback implements AdDisplayListener {
    private final StartAppAdLoadCallback loadCallback;
    public StartAppAdDisplayCallback(StartAppAdLoadCallback loadCallback){
        this.loadCallback = loadCallback;
    }
    @Override
    public void adHidden(Ad ad) {
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialImpressionEvent);
        AdsHelper.loadingDialog.dismiss();
        loadCallback.activity.handleAdResult(loadCallback.order);
    }
    @Override
    public void adDisplayed(Ad ad) {

    }
    @Override
    public void adClicked(Ad ad) {
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialClickEvent);
    }
    @Override
    public void adNotDisplayed(Ad ad) {
        // The loading dialog is left open here, because showAdOfType closes it first.
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialFailedEvent);
        loadCallback.activity.showAdOfType(SplashActivity.startAppOnFailedLoadAds, loadCallback.order);

    }
}
