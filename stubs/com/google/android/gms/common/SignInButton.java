package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Play services' SignInButton: a clickable view; the size only picks the real button's artwork. */
public class SignInButton extends FrameLayout {
    public static final int SIZE_WIDE = 1;

    public SignInButton(Context context) {
        super(context);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSize(int size) {
    }
}
