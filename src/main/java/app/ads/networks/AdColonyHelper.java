/*
 * Puts AdColony ad views into a card. Banner and medium-rectangle requests share loadAdView and
 * differ only in the size passed to b_2.m with the zone id. Interstitial requests go straight to
 * b_2.n with the caller's listener. The callback's a puts the view it receives into adLayout and
 * shows the card, and its b hides the card, leaving adLayout untouched.
 */
package app.ads.networks;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import d.a.a.b_2;
import d.a.a.e;
import d.a.a.f;
import d.a.a.g;
import d.a.a.l;
import d.a.a.o;

/** AdColony ads. The banner and MREC show the card when filled and hide it when not filled. */
public class AdColonyHelper {
    public static void loadBannerAd(Activity activity, RelativeLayout adLayout, CardView ad_card, String zoneId) {
        loadAdView(activity, adLayout, ad_card, zoneId, e.BANNER);
    }

    public static void loadMrecAd(Activity activity, RelativeLayout adLayout, CardView ad_card, String zoneId) {
        loadAdView(activity, adLayout, ad_card, zoneId, e.MEDIUM_RECTANGLE);
    }

    public static void loadInterstitialAd(Activity activity, String zoneId, l listener) {
        b_2.n(zoneId, listener);
    }

    private static void loadAdView(Activity activity, RelativeLayout adLayout, CardView ad_card, String zoneId, e size) {
        b_2.m(activity, zoneId, new g() {
            @Override
            public void a(f adView) {
                // Clearing first leaves only the newest view when the same layout is loaded again.
                adLayout.removeAllViews();
                adLayout.addView(adView);
                ad_card.setVisibility(View.VISIBLE);
            }

            @Override
            public void b(o zone) {
                ad_card.setVisibility(View.GONE);
            }
        }, size);
    }
}
