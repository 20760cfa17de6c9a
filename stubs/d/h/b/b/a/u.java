package d.h.b.b.a;

/** Stand-in for Google Mobile Ads' VideoController (obfuscated d.h.b.b.a.u): the stand-in ads have no video. */
public class u {
    private a_2 callbacks;

    /** hasVideoContent */
    public boolean a() {
        return false;
    }

    /** setVideoLifecycleCallbacks */
    public void b(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** VideoLifecycleCallbacks */
    public abstract static class a_2 {
        /** onVideoEnd */
        public void a() {
        }
    }
}
