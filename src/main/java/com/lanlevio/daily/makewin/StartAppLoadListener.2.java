package com.lanlevio.daily.makewin;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.ads.AdsHelper;

/**
 * Shows the loaded StartAppAd held by the activity. A failure logs the event and falls back;
 * routeAdByType then dismisses the loading dialog.
 */
class StartAppLoadListener implements AdEventListener
{
    final LuckySpin spin;

    final int spinResult;

    public StartAppLoadListener(final LuckySpin spin, final int finalMessageType) {
        this.spin = spin;
        this.spinResult = finalMessageType;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        LuckySpin.getStartAppAd(spin).showAd(new StartAppDisplayListener(this));

    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {

        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialFailedEvent);
        spin.routeAdByType(SplashActivity.startAppOnFailedLoadAds, spinResult);

    }
}
