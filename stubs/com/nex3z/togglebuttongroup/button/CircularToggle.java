package com.nex3z.togglebuttongroup.button;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;

import com.nex3z.togglebuttongroup.SingleSelectToggleGroup;

/**
 * Stand-in for CircularToggle: a round toggle with a text label; a click checks it, and checking
 * tells its SingleSelectToggleGroup parent.
 */
public class CircularToggle extends CompoundButton {
    public CircularToggle(Context context) { this(context, null); }

    public CircularToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        // The filled and outlined circles use one fixed colour; the library's toggle takes its
        // marker colours from attributes, which this stub ignores.
        if (getBackground() == null) {
            GradientDrawable on = new GradientDrawable(), off = new GradientDrawable();
            on.setShape(GradientDrawable.OVAL);
            on.setColor(0xFF4F6EF5);
            off.setShape(GradientDrawable.OVAL);
            off.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), 0xFF4F6EF5);
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_checked}, on);
            states.addState(new int[0], off);
            setBackground(states);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        boolean was = isChecked();
        super.setChecked(checked);
        if (checked && !was && getParent() instanceof SingleSelectToggleGroup)
            ((SingleSelectToggleGroup) getParent()).onChildChecked(this);
    }

    /** A click only checks; unchecking is the group's (or the code's) job. */
    @Override
    public void toggle() {
        if (!isChecked()) setChecked(true);
    }
}
