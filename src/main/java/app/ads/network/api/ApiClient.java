package app.ads.network.api;

import com.lanlevio.daily.makewin.SplashActivity;

/**
 * The one Retrofit instance for the app-list server at SplashActivity.appAdsUrl.
 */
public class ApiClient {

    public static h.s retrofit;

    /**
     * Built on first use, so appAdsUrl must be loaded by then; later changes of it are not seen.
     */
    public static synchronized h.s getInstance() {
        if (retrofit == null) {
            retrofit = new h.s(SplashActivity.appAdsUrl);
        }
        return retrofit;
    }
}
