package d.h.d.m;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Firebase Realtime Database's FirebaseDatabase (obfuscated d.h.d.m.g_2): an in-memory
 * tree (insertion-ordered maps, lists, strings) filled once per app process from seed.json beside
 * this class, plus the value listeners registered on it. A new Application (a new process, e.g.
 * each Robolectric test) starts again from the seed. Listeners are called on the main looper.
 */
public class g_2 {
    private static g_2 instance;
    private static Object owner;

    private Object tree = load();
    private final List<Object[]> watches = new ArrayList<>(); // {List<String> path, p listener}

    /** getInstance */
    public static synchronized g_2 b() {
        Object app = ActivityThread.currentApplication();
        // The tree is rebuilt from the seed whenever the current Application changes, unlike
        // Firebase, where getInstance keeps returning one instance and the data comes from the
        // server.
        if (instance == null || owner != app) { instance = new g_2(); owner = app; }
        return instance;
    }

    /** getReference(): the root */
    public d_2 d() {
        return new d_2(new ArrayList<>());
    }

    private synchronized Object get(List<String> path) {
        Object node = tree;
        for (String key : path) node = child(node, key);
        return node;
    }

    synchronized void set(List<String> path, Object value) {
        List<Object> before = new ArrayList<>();
        for (Object[] w : watches) before.add(copyAt(path(w)));
        tree = put(tree, path, 0, copy(value));
        for (int i = 0; i < watches.size(); i++) {
            Object[] w = watches.get(i);
            if (!Objects.equals(before.get(i), get(path(w)))) deliver(path(w), (p) w[1]);
        }
    }

    synchronized void watch(List<String> path, p listener) {
        watches.add(new Object[] {path, listener});
        deliver(path, listener);
    }

    /** Posts one snapshot of the value at path as it is when the listener runs. */
    void deliver(List<String> path, p listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.b(new a_2(copyAt(path))));
    }

    private synchronized Object copyAt(List<String> path) {
        return copy(get(path));
    }

    @SuppressWarnings("unchecked")
    private static List<String> path(Object[] w) {
        return (List<String>) w[0];
    }

    static Object child(Object node, String key) {
        if (node instanceof Map) return ((Map<?, ?>) node).get(key);
        if (node instanceof List) {
            List<?> list = (List<?>) node;
            int i = index(key);
            return i >= 0 && i < list.size() ? list.get(i) : null;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int at, Object value) {
        if (at == path.size()) return value;
        String key = path.get(at);
        if (node instanceof List) {
            List<Object> list = (List<Object>) node;
            int i = index(key);
            if (i >= 0 && i < list.size()) {
                list.set(i, put(list.get(i), path, at + 1, value));
                return list;
            }
            Map<String, Object> asMap = new LinkedHashMap<>(); // a key the list lacks: it becomes a map
            for (int j = 0; j < list.size(); j++) asMap.put(String.valueOf(j), list.get(j));
            node = asMap;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new LinkedHashMap<>();
        Object next = put(map.get(key), path, at + 1, value);
        if (next == null) map.remove(key); else map.put(key, next);
        return map;
    }

    private static int index(String key) {
        try { return Integer.parseInt(key); } catch (NumberFormatException e) { return -1; }
    }

    static Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) out.put((String) e.getKey(), copy(e.getValue()));
            return out;
        }
        if (node instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) node) out.add(copy(o));
            return out;
        }
        return node;
    }

    /**
     * This reads only the bundled seed.json, with no server or disk persistence behind it as
     * Firebase has.
     */
    private static Object load() {
        try (InputStream in = g_2.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("d/h/d/m/seed.json is not on the class path");
            return convert(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object convert(JsonElement json) {
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet())
                if (!e.getValue().isJsonNull()) map.put(e.getKey(), convert(e.getValue()));
            return map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) list.add(convert(e));
            return list;
        }
        // Every number and boolean becomes a String here, while Firebase hands back Long, Double
        // or Boolean, so getValue(Long.class) on a seeded number throws ClassCastException in this
        // stub.
        return json.isJsonNull() ? null : json.getAsString();
    }
}
