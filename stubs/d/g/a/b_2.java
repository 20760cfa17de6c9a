package d.g.a;

import android.content.Context;

/** Stand-in for FlurryAgent (obfuscated d.g.a.b_2): the builder's build reaches no network and does nothing. */
public class b_2 {
    /** FlurryAgent.Builder */
    public static class a_2 {
        /** withLogEnabled */
        public a_2 b(boolean enabled) {
            return this;
        }

        /** build */
        public void a(Context context, String key) {
        }
    }
}
