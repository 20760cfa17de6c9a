package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for AndroidX ProcessLifecycleOwner (lifecycle-process, an AAR not on the class path): the
 * app's process counts as started when its first activity starts; that moment is handed to a
 * GeneratedAdapter as ON_START. Only observe() is stood in, not the process Lifecycle.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner OWNER = new ProcessLifecycleOwner();

    @Override
    public Lifecycle getLifecycle() {
        throw new UnsupportedOperationException("only observe() is stood in");
    }

    /** Calls adapter.callMethods(owner, ON_START, false, null) each time the started activities go from 0 to 1. */
    public static void observe(Application app, GeneratedAdapter adapter) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            int started;

            @Override public void onActivityStarted(Activity activity) {
                if (started++ == 0) adapter.callMethods(OWNER, Lifecycle.Event.ON_START, false, null);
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
