package com.facebook.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Facebook's ShimmerFrameLayout (obfuscated members: c startShimmer, d stopShimmer,
 * b setShimmer): while started, a light band sweeps over the children every 1.2 s.
 */
public class ShimmerFrameLayout extends FrameLayout {
    private static final long PERIOD_MS = 1200;
    private final Paint paint = new Paint();
    private boolean running;
    private boolean enabled = true;

    public ShimmerFrameLayout(Context context) { this(context, null); }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** startShimmer */
    public void c() {
        if (!enabled || running) return;
        running = true;
        postInvalidateOnAnimation();
    }

    /** stopShimmer */
    public void d() {
        running = false;
        invalidate();
    }

    /** setShimmer: null turns the effect off (and stops it); anything else turns it back on. */
    public void b(Object shimmer) {
        enabled = shimmer != null;
        if (!enabled) d();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!running || getWidth() == 0) return;
        float band = getWidth() * 0.4f;
        float x = -band + (getWidth() + band) * (SystemClock.uptimeMillis() % PERIOD_MS) / PERIOD_MS;
        paint.setShader(new LinearGradient(x, 0, x + band, 0, new int[]{0x00FFFFFF, 0x80FFFFFF, 0x00FFFFFF},
                null, Shader.TileMode.CLAMP));
        canvas.drawRect(x, 0, x + band, getHeight(), paint);
        postInvalidateOnAnimation();
    }
}
