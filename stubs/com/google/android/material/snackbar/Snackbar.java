package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for Material's Snackbar (obfuscated members: w make, k getView, s show): a bar with a
 * TextView (id R.id.snackbar_text) laid at the bottom of the screen's content FrameLayout found from
 * the given view, removed again after its duration.
 */
public class Snackbar {
    public static final int LENGTH_SHORT = -1;

    private final FrameLayout parent;
    private final LinearLayout bar;
    private final int duration;

    private Snackbar(FrameLayout parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        bar = new LinearLayout(parent.getContext());
        bar.setBackgroundColor(0xFF323232);
        int pad = dp(16);
        bar.setPadding(pad, dp(14), pad, dp(14));
        bar.setElevation(dp(6));
        TextView label = new TextView(parent.getContext());
        label.setId(com.lanlevio.daily.makewin.R.id.snackbar_text);
        label.setTextColor(0xFFFFFFFF);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setMaxLines(2);
        label.setText(text);
        bar.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return Math.round(value * parent.getResources().getDisplayMetrics().density);
    }

    /** make: the parent is the nearest content FrameLayout above the view, else the outermost FrameLayout. */
    public static Snackbar w(View view, CharSequence text, int duration) {
        FrameLayout found = null;
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v instanceof FrameLayout) {
                found = (FrameLayout) v;
                if (found.getId() == android.R.id.content) break;
            }
        }
        if (found == null) throw new IllegalArgumentException("No suitable parent found from the given view.");
        return new Snackbar(found, text, duration);
    }

    /** getView */
    public View k() { return bar; }

    /** show: adds the bar over the screen; LENGTH_SHORT 1.5 s, LENGTH_LONG (0) 2.75 s, a positive value in ms, -2 stays. */
    public void s() {
        if (bar.getParent() != null) return;
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bar.bringToFront();
        int ms = duration == LENGTH_SHORT ? 1500 : duration == 0 ? 2750 : duration;
        if (ms > 0) new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ViewParent p = bar.getParent();
            if (p instanceof ViewGroup) ((ViewGroup) p).removeView(bar);
        }, ms);
    }
}
