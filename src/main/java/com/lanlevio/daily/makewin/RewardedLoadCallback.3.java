package com.lanlevio.daily.makewin;

import app.ads.AdsHelper;
import d.h.b.b.a.d0.a_2;
import d.h.b.b.a.d0.b_2;
import d.h.b.b.a.m;

/**
 * Load callback for showRewardedAd. It keeps the activity and status so content callbacks created
 * here report back to the same flow.
 */
public class RewardedLoadCallback extends b_2 {
    public final ScratchActivity activity;
    public final int order;
    public RewardedLoadCallback(ScratchActivity activity, int order){
        this.activity = activity;
        this.order = order;
    }
    @Override
    public void a(m adError) {
        // Clears any stored ad, counts a failure, and falls back to the admobOnFailedLoadAds
        // provider.
        ScratchActivity.setRewardedAd(activity, null);
        AdsHelper.updateCounter(AdsHelper.adsTrackerNode, AdsHelper.admobVideoAdsFailedEvent);
        activity.showAdOfType(SplashActivity.admobOnFailedLoadAds, order);
    }
    @Override
    public void b(a_2 ad) {
        ScratchActivity.setRewardedAd(activity, ad);
        // A null ad is treated like a failed load.
        if (ScratchActivity.getRewardedAd(activity) == null){
            AdsHelper.updateCounter(AdsHelper.adsTrackerNode, AdsHelper.admobVideoAdsFailedEvent);
            activity.showAdOfType(SplashActivity.admobOnFailedLoadAds, order);
        }else{
            ScratchActivity.getRewardedAd(activity).d(activity);
            AdsHelper.loadingDialog.dismiss();
            ScratchActivity.getRewardedAd(activity).b(new RewardedContentCallback(this));
        }
    }
}
