package d.h.b.b.a.f0;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Google Mobile Ads' NativeAd (obfuscated d.h.b.b.a.f0.b_2): a fixed text ad without
 * icon or video. {@code b_3} stands for NativeAd.Image, {@code c_2} for OnNativeAdLoadedListener.
 */
public class b_2 {
    private final d.h.b.b.a.n mediaContent = new d.h.b.b.a.n();

    /** destroy */
    public void a() {
    }

    /** getAdvertiser */
    public String b() {
        return "Stand-in advertiser";
    }

    /** getBody */
    public String c() {
        return "A native ad from the Google Mobile Ads stand-in.";
    }

    /** getCallToAction */
    public String d() {
        return "Install";
    }

    /** getHeadline */
    public String e() {
        return "Stand-in native ad";
    }

    /** getIcon */
    public b_3 f() {
        return null;
    }

    /** getMediaContent */
    public d.h.b.b.a.n g() {
        return mediaContent;
    }

    /** getPrice */
    public String h() {
        return "Free";
    }

    /** getStarRating */
    public Double i() {
        return 4.5;
    }

    /** getStore */
    public String j() {
        return "Google Play";
    }

    public abstract static class b_3 {
        /** getDrawable */
        public abstract Drawable a();
    }

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
