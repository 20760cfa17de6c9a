package b.o;

/** Stand-in for AndroidX LifecycleOwner (obfuscated b.o.i). */
public interface i {
}
