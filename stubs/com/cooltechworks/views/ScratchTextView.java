/*
 * Estimates the scratched share on a 20 x 20 grid: a cell counts once its centre lies within the
 * brush radius (20 dp) of a point sampled about every half radius along each stroke, so the share
 * need not match the cleared pixels.
 */
package com.cooltechworks.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Stand-in for ScratchTextView: the text is covered by a grey layer that a finger scratches away.
 * The scratched share is kept on a 20 x 20 grid; every scratch reports b(view, share 0..1), and once
 * the share passes half, the cover goes and a(view) is called once.
 */
public class ScratchTextView extends TextView {
    private static final int GRID = 20;
    private static final float REVEAL_AT = 0.5f;
    private final boolean[] scratched = new boolean[GRID * GRID];
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap cover;
    private Canvas coverCanvas;
    private float lastX, lastY;
    private boolean revealed;
    private b_2 listener;

    /** IRevealListener: a = onRevealed, b = onRevealPercentChangedListener. */
    public interface b_2 {
        void a(ScratchTextView view);

        void b(ScratchTextView view, float percent);
    }

    public ScratchTextView(Context context) { this(context, null); }

    public ScratchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeWidth(brush() * 2);
    }

    public void setRevealListener(b_2 listener) { this.listener = listener; }

    private float brush() { return 20 * getResources().getDisplayMetrics().density; }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Once revealed, a resize builds no new cover, so the text stays uncovered.
        if (revealed || w == 0 || h == 0) return;
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.GRAY);
        coverCanvas = new Canvas(cover);
        java.util.Arrays.fill(scratched, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!revealed && cover != null) canvas.drawBitmap(cover, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (revealed || cover == null) return false;
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: lastX = x; lastY = y; scratch(x, y, x, y); return true;
            case MotionEvent.ACTION_MOVE: scratch(lastX, lastY, x, y); lastX = x; lastY = y; return true;
            default: return true;
        }
    }

    private void scratch(float x0, float y0, float x1, float y1) {
        coverCanvas.drawLine(x0, y0, x1, y1, eraser);
        float r = brush(), cw = (float) getWidth() / GRID, ch = (float) getHeight() / GRID;
        int steps = 1 + (int) (Math.hypot(x1 - x0, y1 - y0) / (r / 2));
        for (int k = 0; k <= steps; k++) {
            float px = x0 + (x1 - x0) * k / steps, py = y0 + (y1 - y0) * k / steps;
            for (int row = 0; row < GRID; row++) for (int col = 0; col < GRID; col++)
                if (Math.hypot((col + 0.5f) * cw - px, (row + 0.5f) * ch - py) <= r) scratched[row * GRID + col] = true;
        }
        int count = 0;
        for (boolean cell : scratched) if (cell) count++;
        float share = (float) count / scratched.length;
        invalidate();
        if (listener != null) listener.b(this, share);
        if (share >= REVEAL_AT && !revealed) {
            revealed = true;
            if (listener != null) listener.a(this);
        }
    }
}
