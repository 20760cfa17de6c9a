package d.h.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' AdLoader (obfuscated d.h.b.b.a.e_2) and its Builder {@code a_2}:
 * a load hands a stand-in native ad to the native-ad listener (or a LoadAdError to the AdListener),
 * on the main looper.
 */
public class e_2 {
    private final d.h.b.b.a.f0.b_2.c_2 nativeAdListener;
    private final c_2 adListener;

    private e_2(d.h.b.b.a.f0.b_2.c_2 nativeAdListener, c_2 adListener) {
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    /** loadAd */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (o.failLoads) {
                if (adListener != null) adListener.h(new m());
            } else if (nativeAdListener != null) {
                nativeAdListener.a(new d.h.b.b.a.f0.b_2());
            }
        });
    }

    public static class a_2 {
        private d.h.b.b.a.f0.b_2.c_2 nativeAdListener;
        private c_2 adListener;

        public a_2(Context context, String adUnitId) {
        }

        /** forNativeAd */
        public a_2 c(d.h.b.b.a.f0.b_2.c_2 listener) {
            nativeAdListener = listener;
            return this;
        }

        /** withAdListener */
        public a_2 e(c_2 listener) {
            adListener = listener;
            return this;
        }

        /** withNativeAdOptions */
        public a_2 g(d.h.b.b.a.f0.c_2 options) {
            return this;
        }

        /** build */
        public e_2 a() {
            return new e_2(nativeAdListener, adListener);
        }
    }
}
