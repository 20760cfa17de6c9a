/*
 * Returns the system display width in pixels, which AdsHelper uses to size its update dialog.
 */
package app.ads;

import android.content.res.Resources;

public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
