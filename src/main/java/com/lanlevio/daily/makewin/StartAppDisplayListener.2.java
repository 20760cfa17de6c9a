package com.lanlevio.daily.makewin;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.ads.AdsHelper;

/**
 * adHidden runs the action only after the ad is closed, first dismissing the loading dialog.
 * adNotDisplayed falls back through startAppOnFailedLoadAds, so the action still runs.
 */
class StartAppDisplayListener implements AdDisplayListener
{
    final StartAppLoadListener loadListener;

    StartAppDisplayListener(StartAppLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void adHidden(Ad ad) {


        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialImpressionEvent);
        AdsHelper.loadingDialog.dismiss();
        loadListener.spin.handleResultAction(loadListener.spinResult);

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
        loadListener.spin.routeAdByType(SplashActivity.startAppOnFailedLoadAds, loadListener.spinResult);

    }
}
