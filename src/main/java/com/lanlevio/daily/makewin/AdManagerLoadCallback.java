/*
 * Receives the result of the request made by HotOfferActivity.showAdManagerRewarded for one stage.
 * On a(), it stores null on the activity, records a failed event and passes the stage to the
 * network named by adManagerOnFailedLoadAds. On b() with an ad, it stores the ad on the activity,
 * calls d with the activity and dismisses the shared loading dialog. It then attaches an
 * AdManagerFullScreenCallback that reads this object's activity and stage.
 */
package com.lanlevio.daily.makewin;

import app.ads.AdsHelper;
import d.h.b.b.a.m;
import d.h.b.b.a.w.d_2;

public class AdManagerLoadCallback extends d_2 {

    public final HotOfferActivity activity;
    public final int stage;

    public AdManagerLoadCallback(HotOfferActivity activity, int stage) {
        this.activity = activity;
        this.stage = stage;
    }

    @Override
    public void a(m adError) {
        this.activity.adManagerInterstitial = null;
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
        this.activity.showAdForType(SplashActivity.adManagerOnFailedLoadAds, this.stage);
    }

    @Override
    public void b(d.h.b.b.a.w.c_2 adManagerInterstitialAd) {
        this.activity.adManagerInterstitial = adManagerInterstitialAd;
        // A null ad takes the same path as a(m), so the stage is still handed to the fallback
        // network instead of being left behind the loading dialog.
        if (this.activity.adManagerInterstitial == null) {
            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
            this.activity.showAdForType(SplashActivity.adManagerOnFailedLoadAds, this.stage);
        } else {
            this.activity.adManagerInterstitial.d(this.activity);
            AdsHelper.loadingDialog.dismiss();
            this.activity.adManagerInterstitial.b(new AdManagerFullScreenCallback(this));
        }
    }
}
