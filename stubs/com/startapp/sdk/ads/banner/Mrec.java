package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for StartApp's Mrec view (medium rectangle): loads like a Banner. */
public class Mrec extends Banner {
    public Mrec(Context context) {
        super(context);
    }

    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
