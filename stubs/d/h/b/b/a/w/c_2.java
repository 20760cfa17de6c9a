package d.h.b.b.a.w;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.h.b.b.a.m;
import d.h.b.b.a.o;

/**
 * Stand-in for Google Mobile Ads' AdManagerInterstitialAd (obfuscated d.h.b.b.a.w.c_2): an
 * InterstitialAd loaded with an Ad Manager request; the load callback runs on the main looper.
 */
public class c_2 extends d.h.b.b.a.d0.a_2 {
    /** load */
    public static void e(Context context, String adUnitId, a_2 request, d_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (o.failLoads) loadCallback.a(new m());
            else loadCallback.b(new c_2());
        });
    }
}
