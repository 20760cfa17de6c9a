package d.h.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' AdView (obfuscated d.h.b.b.a.i): a banner view that loads into
 * itself without a network (a small "Ad" label) and then tells its listener, on the main looper.
 */
public class i extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;
    private c_2 adListener;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** loadAd */
    public void b(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (o.failLoads) {
                if (adListener != null) adListener.h(new m());
                return;
            }
            TextView label = new TextView(getContext());
            label.setText("Ad");
            removeAllViews();
            addView(label);
            if (adListener != null) adListener.l();
        });
    }
}
