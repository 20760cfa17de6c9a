package d.h.b.b.a.f0;

/** Stand-in for Google Mobile Ads' NativeAdOptions (obfuscated d.h.b.b.a.f0.c_2) and its Builder {@code a_2}. */
public class c_2 {
    public static class a_2 {
        /** build */
        public c_2 a() {
            return new c_2();
        }
    }
}
