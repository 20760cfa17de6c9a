package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Stand-in for StartApp's StartAppAd (full-screen ad): reaches no network. A load posts its result
 * (a failure while d.h.b.b.a.o.failLoads is set); showing a loaded ad posts adDisplayed, for a
 * rewarded video the video listener's onVideoCompleted(), then adHidden; showing without a loaded
 * ad posts adNotDisplayed. The constructor runs in field initialisers, so it only stores.
 */
public class StartAppAd extends Ad {
    public enum AdMode { REWARDED_VIDEO }

    private final Context context;
    private AdMode loadedMode;
    private boolean loaded;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
        this.context = context;
    }

    /** StartApp's own splash is off; nothing to do here. */
    public static void disableSplash() {
    }

    public void loadAd(AdEventListener listener) {
        loadAd(null, listener);
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !d.h.b.b.a.o.failLoads;
            loadedMode = mode;
            if (loaded) listener.onReceiveAd(this);
            else listener.onFailedToReceiveAd(this);
        });
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /** showAd() without a display listener: only the video listener hears of it. */
    public boolean showAd() {
        return showAd(null);
    }

    public boolean showAd(AdDisplayListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!loaded) {
            main.post(() -> { if (listener != null) listener.adNotDisplayed(this); });
            return false;
        }
        loaded = false;
        boolean video = loadedMode == AdMode.REWARDED_VIDEO;
        main.post(() -> { if (listener != null) listener.adDisplayed(this); });
        main.post(() -> { if (video && videoListener != null) videoListener.onVideoCompleted(); });
        main.post(() -> { if (listener != null) listener.adHidden(this); });
        return true;
    }
}
