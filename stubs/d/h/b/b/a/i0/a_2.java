package d.h.b.b.a.i0;

/** Stand-in for Google Mobile Ads' RewardItem (obfuscated d.h.b.b.a.i0.a_2). */
public class a_2 {
}
