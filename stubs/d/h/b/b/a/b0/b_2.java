package d.h.b.b.a.b0;

/** Stand-in for Google Mobile Ads' InitializationStatus (obfuscated d.h.b.b.a.b0.b_2). */
public class b_2 {
}
