package com.lanlevio.daily.makewin;

import app.ads.AdsHelper;
import d.h.b.b.a.m;
import d.h.b.b.a.w.c_2;
import d.h.b.b.a.w.d_2;

/**
 * Load callback for showRewardedInterstitialAd. It carries the activity and status for the result
 * or fallback.
 */
public class RewardedInterstitialLoadCallback extends d_2 {
    public final ScratchActivity activity;
    public final int order;
    public RewardedInterstitialLoadCallback(ScratchActivity activity, int order){
        this.activity = activity;
        this.order = order;
    }
    @Override
    public void a(m loadAdError) {
        // Clears any stored ad, counts a failure, and falls back to the adManagerOnFailedLoadAds
        // provider.
        ScratchActivity.setRewardedInterstitialAd(activity, null);
        AdsHelper.updateCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
        activity.showAdOfType(SplashActivity.adManagerOnFailedLoadAds, order);
    }

    @Override
    public void b(c_2 ad) {
        ScratchActivity.setRewardedInterstitialAd(activity, ad);
        // A null ad is treated like a failed load.
        if (ScratchActivity.getRewardedInterstitialAd(activity) == null){
            AdsHelper.updateCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
            activity.showAdOfType(SplashActivity.adManagerOnFailedLoadAds, order);
        }else{
            ScratchActivity.getRewardedInterstitialAd(activity).d(activity);
            AdsHelper.loadingDialog.dismiss();
            ScratchActivity.getRewardedInterstitialAd(activity).b(new RewardedInterstitialContentCallback(this));
        }
    }
}
