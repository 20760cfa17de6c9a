package d.h.b.b.a.d0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.h.b.b.a.f_2;
import d.h.b.b.a.l;
import d.h.b.b.a.m;
import d.h.b.b.a.o;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (obfuscated d.h.b.b.a.d0.a_2): a load hands an ad
 * (or a LoadAdError) to its callback; showing reports shown, then dismissed, to the
 * FullScreenContentCallback set by then. All on the main looper.
 */
public class a_2 {
    private l fullScreenContentCallback;

    protected a_2() {
    }

    /** load */
    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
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
    public void d(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.d();
        });
        main.post(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.a();
        });
    }
}
