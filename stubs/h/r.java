package h;

/** Stand-in for Retrofit's Response (obfuscated h.r), wrapping the real retrofit2.Response: d = isSuccessful, a = body. */
public class r<T> {
    private final retrofit2.Response<T> response;

    r(retrofit2.Response<T> response) { this.response = response; }

    public boolean d() { return response.isSuccessful(); }

    public T a() { return response.body(); }
}
