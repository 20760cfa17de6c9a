/*
 * Handles the display events of the StartApp ad that StartAppLoadListener shows, using that
 * listener's activity and stage. Hiding the ad records an impression, dismisses the loading dialog
 * and continues the stage. A failed display records a failure and hands the stage to
 * startAppOnFailedLoadAds through showAdForType, which closes the dialog itself. Clicks are only
 * counted.
 */
package com.lanlevio.daily.makewin;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.ads.AdsHelper;

public class StartAppDisplayListener implements AdDisplayListener {

    public final StartAppLoadListener loadListener;

    public StartAppDisplayListener(StartAppLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void adHidden(Ad ad) {
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialImpressionEvent);
        AdsHelper.loadingDialog.dismiss();
        this.loadListener.activity.continueAfterAd(this.loadListener.stage);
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
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialFailedEvent);
        this.loadListener.activity.showAdForType(SplashActivity.startAppOnFailedLoadAds, this.loadListener.stage);
    }
}
