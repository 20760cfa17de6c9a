package d.h.b.b.d;

/** Stand-in for Play services' ConnectionResult (obfuscated d.h.b.b.d.b_2); never produced here. */
public class b_2 {
}
