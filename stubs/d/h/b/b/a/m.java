package d.h.b.b.a;

/** Stand-in for Google Mobile Ads' LoadAdError (obfuscated d.h.b.b.a.m). */
public class m extends a_2 {
}
