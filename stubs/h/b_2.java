package h;

/** Stand-in for Retrofit's Call (obfuscated h.b_2); L = enqueue. */
public interface b_2<T> {
    void L(d_2<T> callback);
}
