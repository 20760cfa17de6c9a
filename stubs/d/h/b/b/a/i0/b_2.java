package d.h.b.b.a.i0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.h.b.b.a.f_2;
import d.h.b.b.a.l;
import d.h.b.b.a.m;
import d.h.b.b.a.o;
import d.h.b.b.a.q;

/**
 * Stand-in for Google Mobile Ads' RewardedAd (obfuscated d.h.b.b.a.i0.b_2): a load hands an ad (or
 * a LoadAdError) to its callback; showing reports shown, the reward, then dismissed. All on the
 * main looper.
 */
public class b_2 {
    private l fullScreenContentCallback;

    private b_2() {
    }

    /** load with an AdRequest */
    public static void a(Context context, String adUnitId, f_2 request, c_2 loadCallback) {
        load(loadCallback);
    }

    /** load with an AdManagerAdRequest */
    public static void b(Context context, String adUnitId, d.h.b.b.a.w.a_2 request, c_2 loadCallback) {
        load(loadCallback);
    }

    private static void load(c_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (o.failLoads) loadCallback.a(new m());
            else loadCallback.b(new b_2());
        });
    }

    /** setFullScreenContentCallback */
    public void c(l callback) {
        fullScreenContentCallback = callback;
    }

    /** show */
    public void d(Activity activity, q rewardListener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.d();
        });
        main.post(() -> rewardListener.a(new a_2()));
        main.post(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.a();
        });
    }
}
