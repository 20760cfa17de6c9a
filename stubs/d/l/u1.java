package d.l;

import android.content.Context;

/**
 * Stand-in for OneSignal (obfuscated d.l.u1): startInit (r1) hands out a builder that keeps its
 * settings; init (p.b) reaches no network and records the builder it ran with.
 */
public class u1 {
    public static p started;

    /** OSInFocusDisplayOption */
    public enum b0 { Notification }

    /** startInit */
    public static p r1(Context context) {
        return new p(context);
    }

    /** OneSignal.Builder */
    public static class p {
        public final Context context;
        public b0 inFocusDisplaying;
        public boolean unsubscribeWhenNotificationsAreDisabled;

        p(Context context) {
            this.context = context;
        }

        /** inFocusDisplaying */
        public p a(b0 option) {
            inFocusDisplaying = option;
            return this;
        }

        /** unsubscribeWhenNotificationsAreDisabled */
        public p c(boolean unsubscribe) {
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        /** init */
        public void b() {
            started = this;
        }
    }
}
