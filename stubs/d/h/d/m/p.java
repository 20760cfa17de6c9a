package d.h.d.m;

/** Stand-in for Firebase Realtime Database's ValueEventListener (obfuscated d.h.d.m.p). */
public interface p {
    /** onDataChange */
    void b(a_2 snapshot);

    /** onCancelled (never called here) */
    void a(b_2 error);
}
