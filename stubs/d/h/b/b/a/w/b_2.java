package d.h.b.b.a.w;

import android.content.Context;

/** Stand-in for Google Mobile Ads' AdManagerAdView (obfuscated d.h.b.b.a.w.b_2): an AdView. */
public class b_2 extends d.h.b.b.a.i {
    public b_2(Context context) {
        super(context);
    }
}
