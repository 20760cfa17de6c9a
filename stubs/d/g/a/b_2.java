package d.g.a;

import android.content.Context;

/** Stand-in for FlurryAgent (obfuscated d.g.a.b_2): the builder's build reaches no network and records the API key. */
public class b_2 {
    public static String apiKey;

    /** FlurryAgent.Builder */
    public static class a_2 {
        public boolean logEnabled;

        /** withLogEnabled */
        public a_2 b(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        /** build */
        public void a(Context context, String key) {
            apiKey = key;
        }
    }
}
