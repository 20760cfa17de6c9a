package d.h.d.m;

/** Stand-in for Firebase Realtime Database's DatabaseError (obfuscated d.h.d.m.b_2); never produced here. */
public class b_2 {
}
