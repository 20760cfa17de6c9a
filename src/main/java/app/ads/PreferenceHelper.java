/*
 * Reads and writes single booleans in the app's default shared preferences, a different file from
 * PrefsApplication's preference_data. Four key strings are declared alongside.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {
    public static String watchVideoPref = "watch_video", luckySpinPref = "lucky_spin",
                    simpleSpinPref = "simple_spin",  scratchCardPref = "scratch_card";

    /**
     * Returns defaultValue when the key is absent. A null defaultValue is unboxed for getBoolean
     * and throws NullPointerException.
     */
    public static Boolean getBooleanPreference(Context context, String prefName, Boolean defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(prefName, defaultValue);
    }

    public static void setBooleanPreference(Context context, String prefName, Boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor preferenceEditor = preferences.edit();
        preferenceEditor.putBoolean(prefName, value);
        // commit writes synchronously, and its success result is discarded.
        preferenceEditor.commit();
    }
}
