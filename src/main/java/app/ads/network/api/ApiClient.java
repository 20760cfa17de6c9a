package app.ads.network.api;

import android.os.Handler;
import android.os.Looper;

import com.lanlevio.daily.makewin.SplashActivity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance for the app-list server at SplashActivity.appAdsUrl.
 */
public class ApiClient {

    public static Retrofit retrofit;

    /**
     * Built on first use, so appAdsUrl must be loaded by then; later changes of it are not seen.
     * Callbacks run on the main thread.
     */
    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(SplashActivity.appAdsUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
