package d.h.b.b.l;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' Task (obfuscated d.h.b.b.l.h_2): completed once by its producer via
 * complete(success); each completion listener is then posted on the main looper, once.
 */
public class h_2<T> {
    private boolean done, success;
    private final List<c_2<T>> waiting = new ArrayList<>();

    /** addOnCompleteListener(activity, listener) */
    public synchronized h_2<T> b(Activity activity, c_2<T> listener) {
        if (done) post(listener); else waiting.add(listener);
        return this;
    }

    /** isSuccessful */
    public synchronized boolean q() {
        return success;
    }

    /** Completion by the stand-in that made the task (TaskCompletionSource's role). */
    public synchronized void complete(boolean success) {
        if (done) return;
        done = true;
        this.success = success;
        for (c_2<T> listener : waiting) post(listener);
        waiting.clear();
    }

    private void post(c_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
    }
}
