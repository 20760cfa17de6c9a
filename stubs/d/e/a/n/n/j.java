package d.e.a.n.n;

/** Stand-in for Glide's DiskCacheStrategy (obfuscated d.e.a.n.n.j): a = ALL. Nothing is cached by the stand-in. */
public class j {
    public static final j a = new j();
}
