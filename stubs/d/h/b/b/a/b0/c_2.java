package d.h.b.b.a.b0;

/** Stand-in for Google Mobile Ads' OnInitializationCompleteListener (obfuscated d.h.b.b.a.b0.c_2). */
public interface c_2 {
    void a(b_2 status);
}
