package com.startapp.sdk.ads.banner;

import android.view.View;

/** Stand-in for StartApp's BannerListener: load result of a Banner or Mrec. */
public interface BannerListener {
    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);
}
