/*
 * Finds and type-checks required views; the messages give only the numeric ID, where ButterKnife
 * also names the resource entry.
 */
package c.b;

import android.view.View;

/** Stand-in for ButterKnife's internal Utils (obfuscated c.b.c_2). */
public class c_2 {
    /** findRequiredView */
    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null)
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        return view;
    }

    /** castView */
    public static <T> T a(View view, int id, String who, Class<T> type) {
        if (!type.isInstance(view))
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type: "
                    + view.getClass().getName() + " is not a " + type.getName() + ".");
        return type.cast(view);
    }

    /** findRequiredViewAsType */
    public static <T> T c(View source, int id, String who, Class<T> type) {
        return a(b(source, id, who), id, who, type);
    }
}
