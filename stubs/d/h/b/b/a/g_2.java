package d.h.b.b.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' AdSize (obfuscated d.h.b.b.a.g_2). */
public class g_2 {
    private final int width;

    private g_2(int width) {
        this.width = width;
    }

    /** Anchored adaptive banner size for a width in dp. */
    public static g_2 a(Context context, int width) {
        return new g_2(width);
    }
}
