package b.b.k;

import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for AndroidX AlertDialog (obfuscated b.b.k.b_2); only its Builder is used. */
public class b_2 {
    /** AlertDialog.Builder: hands each setting on to android.app.AlertDialog.Builder. */
    public static class a_2 {
        private final android.app.AlertDialog.Builder builder;

        public a_2(Context context) { builder = new android.app.AlertDialog.Builder(context); }

        /** setTitle */
        public a_2 k(CharSequence title) { builder.setTitle(title); return this; }

        /** setCancelable */
        public a_2 d(boolean cancelable) { builder.setCancelable(cancelable); return this; }

        /** setPositiveButton */
        public a_2 i(CharSequence text, DialogInterface.OnClickListener listener) { builder.setPositiveButton(text, listener); return this; }

        /** setMessage */
        public a_2 g(CharSequence message) { builder.setMessage(message); return this; }

        /** show */
        public android.app.AlertDialog n() { return builder.show(); }
    }
}
