package d.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdColony's AdColony class (obfuscated d.a.a.b_2): requests reach no network and
 * post their result on the main looper (not filled while d.h.b.b.a.o.failLoads is set).
 * m (the ad-view request) is a letter chosen here, with the view types e, f, g; the code names none of them.
 */
public class b_2 {
    static n rewardListener;

    /** requestInterstitial */
    public static boolean n(String zoneId, l listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (d.h.b.b.a.o.failLoads) listener.j(new o());
            else listener.i(new k(listener));
        });
        return true;
    }

    /** setRewardListener */
    public static boolean p(n listener) {
        rewardListener = listener;
        return true;
    }

    /** requestAdView */
    public static void m(Context context, String zoneId, g listener, e size) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (d.h.b.b.a.o.failLoads) listener.b(new o());
            else listener.a(new f(context, size));
        });
    }
}
