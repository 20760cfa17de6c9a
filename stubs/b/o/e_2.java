package b.o;

/** Stand-in for AndroidX Lifecycle (obfuscated b.o.e_2); only its Event enum is used. */
public abstract class e_2 {
    /** Lifecycle.Event */
    public enum a_2 { ON_START }
}
