package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Stand-in for Facebook Audience Network's NativeAdView: renders a loaded native ad as a view (a small "Ad" label). */
public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        TextView label = new TextView(context);
        label.setText("Ad");
        return label;
    }
}
