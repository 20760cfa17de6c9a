/*
 * Wraps Audience Network calls. The shared instance creates an interstitial for a placement id,
 * and a static helper attaches the caller's interstitial listener. loadNativeAd, which
 * loadNativeBannerAd simply calls, requests a native ad whose listener fills the layout and shows
 * the card on load, or hides the card on error. Both native entry points therefore render the same
 * full native view.
 */
package app.ads.networks;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdView;

/**
 * Facebook Audience Network ads. The native loaders show the card when the ad loads and hide it
 * on failure; interstitials are loaded by the caller, which attaches its listener after loadAd().
 */
public class InterstitialAdHelper {
    /**
     * Created when the class loads; getInstance always returns this one object, which holds no
     * state of its own.
     */
    private static final InterstitialAdHelper instance = new InterstitialAdHelper();

    public static InterstitialAdHelper getInstance() {
        return instance;
    }

    public InterstitialAd createInterstitialAd(Context context, String placementId) {
        return new InterstitialAd(context, placementId);
    }

    public static void setInterstitialListener(InterstitialAd interstitialAd, InterstitialAdListener listener) {
        interstitialAd.setAdListener(listener);
    }

    public static void loadNativeBannerAd(Activity activity, NativeAdLayout adLayout, String placementId, CardView ad_card) {
        loadNativeAd(activity, adLayout, placementId, ad_card);
    }

    public static void loadNativeAd(Activity activity, NativeAdLayout adLayout, String placementId, CardView ad_card) {
        NativeAd nativeAd = new NativeAd(activity, placementId);
        // The listener is attached before loadAd runs, so the load result has somewhere to go.
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Emptying the layout before adding keeps a single rendered ad in it across
                // repeated loads.
                adLayout.removeAllViews();
                adLayout.addView(NativeAdView.render(activity, nativeAd));
                ad_card.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                ad_card.setVisibility(View.GONE);
            }
        });
        nativeAd.loadAd();
    }
}
