/*
 * Receives the result of the request made by HotOfferActivity.showAdMobRewarded for one stage. On
 * a(), it clears rewardedAd, records a failed event and passes the stage to the network named by
 * admobOnFailedLoadAds. On b() with an ad, it stores the ad, calls d with the activity, dismisses
 * the loading dialog and attaches a RewardedFullScreenCallback built from this object.
 */
package com.lanlevio.daily.makewin;

import app.ads.AdsHelper;
import d.h.b.b.a.d0.a_2;
import d.h.b.b.a.d0.b_2;
import d.h.b.b.a.m;

public class RewardedLoadCallback extends b_2 {

    public final HotOfferActivity activity;
    public final int stage;

    public RewardedLoadCallback(HotOfferActivity activity, int stage) {
        this.activity = activity;
        this.stage = stage;
    }

    @Override
    public void a(m adError) {
        this.activity.rewardedAd = null;
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
        this.activity.showAdForType(SplashActivity.admobOnFailedLoadAds, this.stage);
    }

    @Override
    public void b(a_2 rewardedAd) {
        this.activity.rewardedAd = rewardedAd;
        // A null ad takes the same path as a(m), so the stage still reaches the fallback network.
        if (this.activity.rewardedAd == null) {
            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
            this.activity.showAdForType(SplashActivity.admobOnFailedLoadAds, this.stage);
        } else {
            this.activity.rewardedAd.d(this.activity);
            AdsHelper.loadingDialog.dismiss();
            this.activity.rewardedAd.b(new RewardedFullScreenCallback(this));
        }
    }
}
