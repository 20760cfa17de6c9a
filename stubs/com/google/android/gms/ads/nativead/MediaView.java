package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads' MediaView (real name): holds the ad's media content. */
public class MediaView extends FrameLayout {
    private d.h.b.b.a.n mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(d.h.b.b.a.n mediaContent) {
        this.mediaContent = mediaContent;
    }
}
