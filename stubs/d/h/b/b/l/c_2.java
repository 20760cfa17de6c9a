package d.h.b.b.l;

/** Stand-in for Play services' OnCompleteListener (obfuscated d.h.b.b.l.c_2). */
public interface c_2<T> {
    /** onComplete */
    void a(h_2<T> task);
}
