package b.i.f;

import android.content.Context;

/** Stand-in for AndroidX ContextCompat (obfuscated b.i.f.a_2). */
public class a_2 {
    /** checkSelfPermission: the platform's answer (0 = granted). */
    public static int a(Context context, String permission) { return context.checkSelfPermission(permission); }
}
