package d.a.a;

/** Stand-in for AdColony's AdColonyReward (obfuscated d.a.a.m): handed to the reward listener. */
public class m {
}
