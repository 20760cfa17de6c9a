package b.o;

/** Stand-in for AndroidX LifecycleObserver (obfuscated b.o.h_2): a marker interface. */
public interface h_2 {
}
