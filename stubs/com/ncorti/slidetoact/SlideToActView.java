package com.ncorti.slidetoact;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for SlideToActView: a rounded track with a round thumb and a label (android:text). Dragging
 * the thumb to the end (or performClick) completes the slide: the listener gets b(view, threshold)
 * at once and a(view) right after (posted), once per view.
 */
public class SlideToActView extends View {
    private static final float THRESHOLD = 0.9f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final CharSequence label;
    private c_2 listener;
    private float thumbOffset; // 0 .. travel
    private float touchStart;
    private boolean dragging, completed;

    /** OnSlideToActAnimationEventListener: a = complete animation ended, b = complete animation started. */
    public interface c_2 {
        void a(SlideToActView view);

        void b(SlideToActView view, float threshold);
    }

    public SlideToActView(Context context) { this(context, null); }

    public SlideToActView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = a.getText(0);
        a.recycle();
        label = text == null ? "" : text;
        setClickable(true);
    }

    public void setOnSlideToActAnimationEventListener(c_2 listener) { this.listener = listener; }

    private float travel() { return Math.max(0, getWidth() - getHeight()); }

    private void complete() {
        if (completed) return;
        // Once completed, the view stays completed and ignores touches, because nothing here
        // clears the flag; the library's view can be put back with resetSlider(), which this stub
        // lacks.
        completed = true;
        thumbOffset = travel();
        invalidate();
        // The threshold handed over is always the fixed 0.9 here; the library passes how far along
        // the track the thumb was when the slide completed.
        if (listener != null) listener.b(this, THRESHOLD);
        post(() -> { if (listener != null) listener.a(this); });
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        complete();
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (completed || !isEnabled()) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = e.getX() <= thumbOffset + getHeight();
                touchStart = e.getX() - thumbOffset;
                if (dragging && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) { thumbOffset = Math.max(0, Math.min(travel(), e.getX() - touchStart)); invalidate(); }
                return dragging;
            case MotionEvent.ACTION_UP: case MotionEvent.ACTION_CANCEL:
                if (dragging && travel() > 0 && thumbOffset >= travel() * THRESHOLD) complete();
                else { thumbOffset = 0; invalidate(); }
                dragging = false;
                return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int h = Math.round(72 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth();
        paint.setColor(0xFF4F6EF5);
        canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(h / 4);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(label, 0, label.length(), w / 2, h / 2 + h / 12, paint);
        canvas.drawCircle(thumbOffset + h / 2, h / 2, h / 2 - h / 10, paint);
    }
}
