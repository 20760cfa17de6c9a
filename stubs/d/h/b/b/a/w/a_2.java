package d.h.b.b.a.w;

/** Stand-in for Google Mobile Ads' AdManagerAdRequest (obfuscated d.h.b.b.a.w.a_2) and its Builder {@code a_3}. */
public class a_2 extends d.h.b.b.a.f_2 {
    public static class a_3 {
        /** build */
        public d.h.b.b.a.w.a_2 c() {
            return new d.h.b.b.a.w.a_2();
        }
    }
}
