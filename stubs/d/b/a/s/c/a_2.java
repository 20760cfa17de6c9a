package d.b.a.s.c;

/** Stand-in for Lottie's BaseKeyframeAnimation<K, A> (obfuscated d.b.a.s.c.a_2): used as a parameter type only. */
public class a_2<K, A> {
}
