package d.n.a.g;

/** Stand-in for MaterialDialog's own DialogInterface (obfuscated d.n.a.g.a_2). */
public interface a_2 {
    void dismiss();
}
