package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX LinearLayoutManager: one item per row (vertical) or column (horizontal). */
public class LinearLayoutManager extends RecyclerView.o {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    /** findFirstVisibleItemPosition: -1 when not attached to a RecyclerView or empty. */
    public int T1() { return rv == null ? -1 : rv.firstVisible(); }
}
