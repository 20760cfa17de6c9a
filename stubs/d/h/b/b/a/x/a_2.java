package d.h.b.b.a.x;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.h.b.b.a.f_2;
import d.h.b.b.a.l;
import d.h.b.b.a.m;
import d.h.b.b.a.o;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd (obfuscated d.h.b.b.a.x.a_2) and its load callback
 * {@code a_3}: a load hands an ad (or a LoadAdError) to the callback; showing reports shown, then
 * dismissed. All on the main looper.
 */
public class a_2 {
    private l fullScreenContentCallback;

    private a_2() {
    }

    /** load */
    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (o.failLoads) loadCallback.a(new m());
            else loadCallback.b(new a_2());
        });
    }

    /** setFullScreenContentCallback */
    public void b(l callback) {
        fullScreenContentCallback = callback;
    }

    /** show */
    public void c(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.d();
        });
        main.post(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.a();
        });
    }

    /** AppOpenAdLoadCallback */
    public abstract static class a_3 {
        /** onAdFailedToLoad */
        public void a(m loadAdError) {
        }

        /** onAdLoaded */
        public void b(a_2 appOpenAd) {
        }
    }
}
