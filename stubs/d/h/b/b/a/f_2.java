package d.h.b.b.a;

/** Stand-in for Google Mobile Ads' AdRequest (obfuscated d.h.b.b.a.f_2) and its Builder {@code a_2}. */
public class f_2 {
    public static class a_2 {
        /** build */
        public f_2 c() {
            return new f_2();
        }
    }
}
