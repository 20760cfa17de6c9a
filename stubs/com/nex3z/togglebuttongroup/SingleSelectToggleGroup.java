package com.nex3z.togglebuttongroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * Stand-in for SingleSelectToggleGroup: a LinearLayout whose direct-child toggles are exclusive;
 * checking one unchecks the others and calls the listener's a(group, checkedId).
 */
public class SingleSelectToggleGroup extends LinearLayout {
    private a_2 listener;

    /** OnCheckedChangeListener.onCheckedChanged */
    public interface a_2 {
        void a(SingleSelectToggleGroup group, int checkedId);
    }

    public SingleSelectToggleGroup(Context context) { super(context); }

    public SingleSelectToggleGroup(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnCheckedChangeListener(a_2 listener) { this.listener = listener; }

    /** Called by a child toggle that has just become checked. */
    public void onChildChecked(View checked) {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child != checked && child instanceof Checkable) ((Checkable) child).setChecked(false);
        }
        if (listener != null) listener.a(this, checked.getId());
    }
}
