package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdListener: load result of an ad. */
public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}
