package app.ads.networks;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanlevio.daily.makewin.AdsHelper.AdmobAdsHelper;
import com.lanlevio.daily.makewin.R;

import d.h.b.b.a.c_2;
import d.h.b.b.a.e_2;
import d.h.b.b.a.m;
import d.h.b.b.a.w.a_2;
import d.h.b.b.a.w.b_2;

/**
 * Google Ad Manager banner and native ads. Works like AdmobAdsHelper.loadBannerAd and loadNativeAd,
 * but sends an Ad Manager request. The card is shown when the ad loads and hidden when it fails.
 */
public class AdManagerBannerHelper {

    /** The caller has already set the unit id and added adView to its frame. */
    public static void loadBannerAd(Activity activity, b_2 adView, CardView ad_card) {
        a_2 adRequest = new a_2.a_3().c();
        adView.setAdSize(AdmobAdsHelper.getAdSize(activity));
        adView.b(adRequest);
        adView.setAdListener(new c_2() {
            @Override
            public void l() {
                ad_card.setVisibility(View.VISIBLE);
            }

            @Override
            public void h(m loadAdError) {
                ad_card.setVisibility(View.GONE);
            }
        });
    }

    /** Shares AdmobAdsHelper's native ad slot, so the previous native ad is released first. */
    public static void loadNativeAd(Activity activity, String adUnitId, FrameLayout adFrameLayout, CardView ad_card) {
        e_2.a_2 builder = new e_2.a_2(activity, adUnitId);
        builder.c(new d.h.b.b.a.f0.b_2.c_2() {
            @Override
            public void a(d.h.b.b.a.f0.b_2 nativeAd) {
                ad_card.setVisibility(View.VISIBLE);
                if (AdmobAdsHelper.getNativeAd() != null) {
                    AdmobAdsHelper.getNativeAd().a();
                }
                AdmobAdsHelper.setNativeAd(nativeAd);
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                AdmobAdsHelper.populateNativeAdView(nativeAd, adView);
                adFrameLayout.removeAllViews();
                adFrameLayout.addView(adView);
            }
        });
        builder.e(new c_2() {
            @Override
            public void h(m loadAdError) {
                ad_card.setVisibility(View.GONE);
            }
        });
        builder.g(new d.h.b.b.a.f0.c_2.a_2().a());

        e_2 adLoader = builder.a();
        adLoader.a(new a_2.a_3().c());
    }
}
