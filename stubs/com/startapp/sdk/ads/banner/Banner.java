package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for StartApp's Banner view: loads into itself without a network (a small "Ad" label)
 * and then tells its listener, on the main looper; fails while d.h.b.b.a.o.failLoads is set.
 */
public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(BannerListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (d.h.b.b.a.o.failLoads) {
                listener.onFailedToReceiveAd(this);
                return;
            }
            TextView label = new TextView(getContext());
            label.setText("Ad");
            removeAllViews();
            addView(label);
            listener.onReceiveAd(this);
        });
    }
}
