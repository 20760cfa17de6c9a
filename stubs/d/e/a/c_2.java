package d.e.a;

import android.app.Activity;

/**
 * Stand-in for Glide (obfuscated d.e.a.c_2): u = with(Activity). The request manager and request
 * builder are unnamed in the code; this stand-in calls them d.e.a.k and d.e.a.j (letters chosen here).
 */
public class c_2 {
    public static k u(Activity activity) { return new k(activity); }
}
