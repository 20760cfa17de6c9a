package d.h.b.b.a;

/** Stand-in for Google Mobile Ads' MediaContent (assumed d.h.b.b.a.n; the code never names it). */
public class n {
    private final u videoController = new u();

    public u getVideoController() {
        return videoController;
    }
}
