package d.e.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Glide's RequestBuilder (unnamed in the code; letter j chosen here): Z placeholder,
 * g diskCacheStrategy, h0 skipMemoryCache, d a no-arg transform option, A0 into(ImageView). A
 * resource shows at once; a URL shows the placeholder, is fetched and decoded off the main thread
 * (HttpURLConnection + BitmapFactory) and then shown on the main thread; on failure the placeholder
 * stays. A newer request into the same ImageView wins over an older one. Nothing is cached.
 */
public class j {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    private static final Map<ImageView, j> LATEST = new WeakHashMap<>();
    private final k manager;
    private final int resId;
    private final String url;
    private final boolean fromUrl;
    private int placeholder;

    j(k manager, int resId, String url, boolean fromUrl) {
        this.manager = manager;
        this.resId = resId;
        this.url = url;
        this.fromUrl = fromUrl;
    }

    public j Z(int placeholderRes) { placeholder = placeholderRes; return this; }

    public j g(d.e.a.n.n.j strategy) { return this; }

    public j h0(boolean skipMemoryCache) { return this; }

    public j d() { return this; }

    public void A0(ImageView view) {
        synchronized (LATEST) { LATEST.put(view, this); }
        if (!fromUrl) { view.setImageResource(resId); return; }
        if (placeholder != 0) view.setImageResource(placeholder); else view.setImageDrawable(null);
        if (url == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            Bitmap bitmap = fetch(url);
            if (bitmap == null) return;
            main.post(() -> {
                synchronized (LATEST) { if (LATEST.get(view) != this) return; }
                if (!manager.activity.isDestroyed()) view.setImageBitmap(bitmap);
            });
        });
    }

    private static Bitmap fetch(String address) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                conn.disconnect();
            }
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }
}
