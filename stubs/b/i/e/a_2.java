package b.i.e;

import android.app.Activity;

/** Stand-in for AndroidX ActivityCompat (obfuscated b.i.e.a_2). */
public class a_2 {
    /** requestPermissions: hands on to the platform call. */
    public static void n(Activity activity, String[] permissions, int requestCode) { activity.requestPermissions(permissions, requestCode); }
}
