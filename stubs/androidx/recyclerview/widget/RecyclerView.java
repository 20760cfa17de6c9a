/*
 * Lays out every adapter item at once as a child view, in rows or columns by the manager's
 * orientation and span, and scrolls the whole content with plain View scrolling; unlike the
 * AndroidX RecyclerView, nothing is recycled or created only when visible, and no fling follows a
 * drag.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX RecyclerView (real class name; obfuscated nested types and members): a
 * ViewGroup that asks its adapter for the item count, creates and binds one holder view per item
 * (no recycling), lays them out in rows/columns by the layout manager's orientation and span count,
 * and scrolls along that orientation (scrollBy, drag, scrollToPosition) telling its scroll listeners.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private f_2<?> adapter;
    private o manager;
    private final List<s> scrollListeners = new ArrayList<>();
    private int extent; // content length along the scroll axis, without padding
    private final int touchSlop;
    private float downPos, lastPos;
    private boolean dragging;

    public RecyclerView(Context context) { this(context, null); }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * AndroidX throws when the manager is already attached to another RecyclerView; this stub
     * takes it over without a check.
     */
    public void setLayoutManager(o layoutManager) {
        if (manager != null) manager.rv = null;
        manager = layoutManager;
        if (manager != null) manager.rv = this;
        rebuild();
    }

    public o getLayoutManager() { return manager; }

    public void setAdapter(f_2<?> newAdapter) {
        if (adapter != null && adapter.rv == this) adapter.rv = null;
        adapter = newAdapter;
        if (adapter != null) adapter.rv = this;
        super.scrollTo(0, 0);
        rebuild();
    }

    /** addOnScrollListener */
    public void l(s listener) { scrollListeners.add(listener); }

    /** Creates and binds one holder per item, in adapter order (child index = adapter position). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuild() {
        removeAllViews();
        if (adapter == null || manager == null) return;
        f_2 a = adapter;
        for (int pos = 0, n = a.c(); pos < n; pos++) {
            // Each position gets a new holder of view type 0; AndroidX asks the adapter for each
            // item's type and reuses holders.
            c0 holder = a.k(this, 0);
            a.i(holder, pos);
            addView(holder.a);
        }
    }

    private boolean vertical() { return manager == null || manager.orientation == VERTICAL; }

    private int span() { return manager == null ? 1 : Math.max(1, manager.span); }

    private static int childSpec(int size, int mode, int childSize, boolean scrollAxis) {
        if (childSize >= 0) return MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);
        if (mode == MeasureSpec.UNSPECIFIED || (scrollAxis && childSize == LayoutParams.WRAP_CONTENT))
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        return MeasureSpec.makeMeasureSpec(Math.max(0, size),
                childSize == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vert = vertical();
        int span = span();
        int padMain = vert ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int padCross = vert ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainSpec = vert ? heightSpec : widthSpec, crossSpec = vert ? widthSpec : heightSpec;
        int mainMode = MeasureSpec.getMode(mainSpec), mainSize = MeasureSpec.getSize(mainSpec) - padMain;
        int crossMode = MeasureSpec.getMode(crossSpec);
        int cell = (MeasureSpec.getSize(crossSpec) - padCross) / span;
        int total = 0, line = 0, maxCross = 0, n = getChildCount();
        for (int idx = 0; idx < n; idx++) {
            View child = getChildAt(idx);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int mMain = vert ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int mCross = vert ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int cs = childSpec(cell - mCross, crossMode, vert ? lp.width : lp.height, false);
            int ms = childSpec(mainSize - mMain, mainMode, vert ? lp.height : lp.width, true);
            child.measure(vert ? cs : ms, vert ? ms : cs);
            line = Math.max(line, (vert ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mMain);
            maxCross = Math.max(maxCross, (vert ? child.getMeasuredWidth() : child.getMeasuredHeight()) + mCross);
            if (idx % span == span - 1 || idx == n - 1) { total += line; line = 0; }
        }
        extent = total;
        int wantMain = total + padMain, wantCross = maxCross * Math.min(span, n) + padCross;
        setMeasuredDimension(resolveSize(vert ? wantCross : wantMain, widthSpec),
                resolveSize(vert ? wantMain : wantCross, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vert = vertical();
        int span = span();
        int cell = ((vert ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom())) / span;
        int pos = vert ? getPaddingTop() : getPaddingLeft(), line = 0, n = getChildCount();
        for (int idx = 0; idx < n; idx++) {
            View child = getChildAt(idx);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            int crossStart = (idx % span) * cell;
            int x = vert ? getPaddingLeft() + crossStart + lp.leftMargin : pos + lp.leftMargin;
            int y = vert ? pos + lp.topMargin : getPaddingTop() + crossStart + lp.topMargin;
            child.layout(x, y, x + cw, y + ch);
            line = Math.max(line, vert ? ch + lp.topMargin + lp.bottomMargin : cw + lp.leftMargin + lp.rightMargin);
            if (idx % span == span - 1 || idx == n - 1) { pos += line; line = 0; }
        }
        int max = maxScroll();
        if ((vert ? getScrollY() : getScrollX()) > max) super.scrollTo(vert ? 0 : max, vert ? max : 0);
    }

    private int maxScroll() {
        int viewport = vertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, extent - viewport);
    }

    /** Scrolls along the manager's orientation within the content and tells the scroll listeners. */
    @Override
    public void scrollBy(int x, int y) {
        boolean vert = vertical();
        int now = vert ? getScrollY() : getScrollX();
        int moved = Math.max(0, Math.min(maxScroll(), now + (vert ? y : x))) - now;
        if (moved == 0) return;
        if (vert) super.scrollTo(getScrollX(), now + moved); else super.scrollTo(now + moved, getScrollY());
        // Only scrollBy and drags report here; AndroidX also reports dx = dy = 0 when a layout
        // changes the visible range.
        for (s listener : new ArrayList<>(scrollListeners)) listener.b(this, vert ? 0 : moved, vert ? moved : 0);
    }

    void scrollToItem(int position) {
        View child = getChildAt(position);
        if (child == null) return;
        boolean vert = vertical();
        int target = Math.max(0, Math.min(maxScroll(), vert ? child.getTop() - getPaddingTop() : child.getLeft() - getPaddingLeft()));
        super.scrollTo(vert ? 0 : target, vert ? target : 0);
    }

    /** Adapter position of the first item at least partly in view, or -1. */
    int firstVisible() {
        boolean vert = vertical();
        int start = vert ? getScrollY() + getPaddingTop() : getScrollX() + getPaddingLeft();
        for (int idx = 0; idx < getChildCount(); idx++) {
            View child = getChildAt(idx);
            if ((vert ? child.getBottom() : child.getRight()) > start) return idx;
        }
        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) { return drag(e); }

    @Override
    public boolean onTouchEvent(MotionEvent e) { drag(e); return true; }

    private boolean drag(MotionEvent e) {
        float p = vertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: downPos = lastPos = p; dragging = false; break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && maxScroll() > 0 && Math.abs(p - downPos) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int delta = Math.round(lastPos - p);
                    scrollBy(vertical() ? 0 : delta, vertical() ? delta : 0);
                }
                lastPos = p;
                break;
            // Lifting the finger just ends the drag here; AndroidX would start a fling from the
            // finger's speed.
            case MotionEvent.ACTION_UP: case MotionEvent.ACTION_CANCEL: dragging = false; break;
        }
        return dragging;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }

    @Override
    protected LayoutParams generateDefaultLayoutParams() { return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) { return new MarginLayoutParams(p); }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) { return p instanceof MarginLayoutParams; }

    /** Adapter: k onCreateViewHolder, i onBindViewHolder, c getItemCount, g notifyDataSetChanged. */
    public abstract static class f_2<VH extends c0> {
        RecyclerView rv;

        public abstract VH k(ViewGroup parent, int viewType);

        public abstract void i(VH holder, int position);

        public abstract int c();

        /**
         * Rebuilds every child view at once here, where AndroidX only marks items invalid and
         * requests a layout.
         */
        public final void g() { if (rv != null) rv.rebuild(); }
    }

    /** ViewHolder; a = itemView. */
    public abstract static class c0 {
        public final View a;

        public c0(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            a = itemView;
        }
    }

    /** OnScrollListener; b = onScrolled. */
    public abstract static class s {
        public void b(RecyclerView recyclerView, int dx, int dy) {}
    }

    /** LayoutManager (the code never names it; letter o chosen here): u1 = scrollToPosition. */
    public abstract static class o {
        RecyclerView rv;
        int orientation = VERTICAL;
        int span = 1;

        public void u1(int position) { if (rv != null) rv.scrollToItem(position); }
    }
}
