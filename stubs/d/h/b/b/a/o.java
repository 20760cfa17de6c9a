package d.h.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' MobileAds (obfuscated d.h.b.b.a.o): initialisation reaches no
 * network and reports completion on the main looper. {@code failLoads} is the one test switch that
 * makes every ad network stand-in's loads fail.
 */
public class o {
    public static boolean failLoads;

    public static void a(Context context, d.h.b.b.a.b0.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new d.h.b.b.a.b0.b_2()));
    }
}
