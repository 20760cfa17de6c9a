package d.a.a;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdColony's AdColonyInterstitial (obfuscated d.a.a.k): showing posts opened, then the
 * reward (when a reward listener is set) and closed. A shown or destroyed ad counts as expired.
 */
public class k {
    private final l listener;
    private boolean used;

    k(l listener) {
        this.listener = listener;
    }

    /** isExpired */
    public boolean u() {
        return used;
    }

    /** show */
    public boolean x() {
        if (used) return false;
        used = true;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.h(this));
        main.post(() -> {
            if (b_2.rewardListener != null) b_2.rewardListener.a(new m());
            listener.d(this);
        });
        return true;
    }

    /** destroy */
    public boolean o() {
        used = true;
        return true;
    }
}
