package h;

/** Stand-in for Retrofit's Callback (obfuscated h.d_2): a = onResponse, b = onFailure. */
public interface d_2<T> {
    void a(b_2<T> call, r<T> response);

    void b(b_2<T> call, Throwable t);
}
