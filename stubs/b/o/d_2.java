package b.o;

/** Stand-in for AndroidX GeneratedAdapter (obfuscated b.o.d_2): called on each lifecycle event. */
public interface d_2 {
    void a(i owner, e_2.a_2 event, boolean onAny, n logger);
}
