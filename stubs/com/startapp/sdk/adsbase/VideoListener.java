package com.startapp.sdk.adsbase;

/** Stand-in for StartApp's VideoListener. */
public interface VideoListener {
    void onVideoCompleted();
}
