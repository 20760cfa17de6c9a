package b.o;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for AndroidX MethodCallsLogger (obfuscated b.o.n). */
public class n {
    private final Map<String, Integer> called = new HashMap<>();

    /** approveCall: true the first time a method name is called with this call type. */
    public boolean a(String name, int type) {
        int before = called.getOrDefault(name, 0);
        called.put(name, before | type);
        return (before & type) == 0;
    }
}
