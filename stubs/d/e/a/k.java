package d.e.a;

import android.app.Activity;

/** Stand-in for Glide's RequestManager (unnamed in the code; letter k chosen here): p = load(resId), q = load(url). */
public class k {
    final Activity activity;

    k(Activity activity) { this.activity = activity; }

    public j p(int resId) { return new j(this, resId, null, false); }

    public j q(String url) { return new j(this, 0, url, true); }
}
