package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network's NativeAd (the project's InterstitialAdHelper loads both
 * its native and native-banner slots with it): reaches no network; loadAd() posts the result to
 * the listener. Loads fail while d.h.b.b.a.o.failLoads is set.
 */
public class NativeAd implements Ad {
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (d.h.b.b.a.o.failLoads) listener.onError(this, new AdError());
            else listener.onAdLoaded(this);
        });
    }
}
