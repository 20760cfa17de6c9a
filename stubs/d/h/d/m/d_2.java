package d.h.d.m;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Realtime Database's DatabaseReference (obfuscated d.h.d.m.d_2): a path in
 * the in-memory tree of g_2; every operation goes to the current g_2.b().
 */
public class d_2 {
    private final List<String> path;

    d_2(List<String> path) {
        this.path = path;
    }

    /** child(path): walks one or more '/'-separated segments (created on write). */
    public d_2 h(String child) {
        List<String> next = new ArrayList<>(path);
        for (String key : child.split("/")) if (!key.isEmpty()) next.add(key);
        return new d_2(next);
    }

    /** setValue: stores the value here (null removes it); listeners whose value changed get it. */
    public void k(Object value) {
        g_2.b().set(path, value);
    }

    /** addListenerForSingleValueEvent: one snapshot, posted. */
    public void b(p listener) {
        g_2.b().deliver(path, listener);
    }

    /** addValueEventListener: a snapshot now (posted) and again after each change under this path. */
    public void c(p listener) {
        g_2.b().watch(path, listener);
    }
}
