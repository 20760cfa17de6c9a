package d.a.a;

/** Stand-in for AdColony's AdColonyRewardListener (obfuscated d.a.a.n). */
public interface n {
    /** onReward */
    void a(m reward);
}
