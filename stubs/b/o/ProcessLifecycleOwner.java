package b.o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for AndroidX ProcessLifecycleOwner (the code never names it): the app's process counts as
 * started when its first activity starts; that moment is handed to a GeneratedAdapter as ON_START.
 */
public class ProcessLifecycleOwner implements i {
    private static final ProcessLifecycleOwner OWNER = new ProcessLifecycleOwner();

    /** Calls adapter.a(owner, ON_START, false, null) each time the started activities go from 0 to 1. */
    public static void observe(Application app, d_2 adapter) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            int started;

            @Override public void onActivityStarted(Activity activity) {
                if (started++ == 0) adapter.a(OWNER, e_2.a_2.ON_START, false, null);
            }

            @Override public void onActivityStopped(Activity activity) { if (started > 0) started--; }
            @Override public void onActivityCreated(Activity activity, Bundle state) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }
}
