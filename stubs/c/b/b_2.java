package c.b;

import android.view.View;

/** Stand-in for ButterKnife's DebouncingOnClickListener (obfuscated c.b.b_2): onClick hands on to a(View). */
public abstract class b_2 implements View.OnClickListener {
    public abstract void a(View v);

    @Override
    public final void onClick(View v) { a(v); }
}
