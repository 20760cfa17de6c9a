package app.ads.networks;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.Mrec;

/** StartApp banner and MREC: show the card when the ad is received and hide it on failure. */
public class StartAppBannerHelper {
    public static void loadBannerAd(Banner banner, CardView ad_card) {
        banner.loadAd(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                ad_card.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                ad_card.setVisibility(View.GONE);
            }
        });
    }

    public static void loadMrecAd(Mrec mrec, CardView ad_card) {
        loadBannerAd(mrec, ad_card);
    }
}
