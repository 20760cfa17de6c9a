package d.l;

import android.content.Context;

/**
 * Stand-in for OneSignal (obfuscated d.l.u1): startInit (r1) hands out a builder whose settings
 * change nothing here; init (p.b) reaches no network.
 */
public class u1 {
    /** OSInFocusDisplayOption */
    public enum b0 { Notification }

    /** startInit */
    public static p r1(Context context) {
        return new p();
    }

    /** OneSignal.Builder */
    public static class p {
        /** inFocusDisplaying */
        public p a(b0 option) {
            return this;
        }

        /** unsubscribeWhenNotificationsAreDisabled */
        public p c(boolean unsubscribe) {
            return this;
        }

        /** init */
        public void b() {
        }
    }
}
