package d.h.b.b.a;

/** Stand-in for Google Mobile Ads' AdError (obfuscated d.h.b.b.a.a_2). */
public class a_2 {
}
