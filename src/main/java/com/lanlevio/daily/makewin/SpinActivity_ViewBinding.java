/*
 * Binds SpinActivity's views from a source view into the target's public fields by resource id. It
 * also wires a click on the spin button to target.spin.
 */
package com.lanlevio.daily.makewin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

public class SpinActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are assigned in the constructor.
   */
  public SpinActivity target;

  /**
   * Kept after binding; it holds the same view that is assigned to target.spinBtn.
   */
  public View spinBtnView;

  public SpinActivity_ViewBinding(final SpinActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes the resource id and a text naming the field, and assignments to fields
    // also pass the expected view class.
    view = c_2.b(source, R.id.spinBtn, "field 'spinBtn' and method 'spin'");
    target.spinBtn = c_2.a(view, R.id.spinBtn, "field 'spinBtn'", ImageView.class);
    spinBtnView = view;
    // The click forwards the clicked view to target.spin.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.spin(v);
      }
    });
    target.watchVideo = c_2.c(source, R.id.watchVideo, "field 'watchVideo'", ImageView.class);
    target.resultTv = c_2.c(source, R.id.resultTv, "field 'resultTv'", TextView.class);
    target.wheel = c_2.c(source, R.id.wheel, "field 'wheel'", ImageView.class);
    target.spin_left = c_2.c(source, R.id.spin_left, "field 'spin_left'", TextView.class);
    target.total_spin = c_2.c(source, R.id.total_spin, "field 'total_spin'", TextView.class);
  }
}
