package d.h.d.m;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Firebase Realtime Database's DataSnapshot (obfuscated d.h.d.m.a_2): a copy of one value. */
public class a_2 {
    private final Object value;

    a_2(Object value) {
        this.value = value;
    }

    /** child */
    public a_2 b(String child) {
        Object node = value;
        for (String key : child.split("/")) if (!key.isEmpty()) node = g_2.child(node, key);
        return new a_2(node);
    }

    /** getValue(type): null when absent. */
    public <T> T f(Class<T> type) {
        return type.cast(value);
    }

    /** getChildren, in order. */
    public Iterable<a_2> c() {
        List<a_2> children = new ArrayList<>();
        if (value instanceof Map) for (Object o : ((Map<?, ?>) value).values()) if (o != null) children.add(new a_2(o));
        if (value instanceof List) for (Object o : (List<?>) value) if (o != null) children.add(new a_2(o));
        return children;
    }
}
