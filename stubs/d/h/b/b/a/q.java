package d.h.b.b.a;

/** Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (obfuscated d.h.b.b.a.q). */
public interface q {
    void a(d.h.b.b.a.i0.a_2 rewardItem);
}
