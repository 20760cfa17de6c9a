/*
 * The nested builder c_2 only stores what its setters are given. a() passes it to the private
 * constructor, which builds the whole view tree and window at once, so b() is needed afterwards to
 * show the dialog. A button whose text was never set stays null and is not added at all.
 */
package d.n.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for MaterialDialog's BottomSheetMaterialDialog (obfuscated d.n.a.b_2; b = show): a real
 * Dialog at the bottom of the screen with a title, a message and two buttons; a tap calls the
 * button's listener with this dialog (which = BUTTON_POSITIVE / BUTTON_NEGATIVE) and leaves
 * dismissing to the listener.
 */
public class b_2 extends a_2 {
    private b_2(c_2 spec) {
        Activity activity = spec.activity;
        float dp = activity.getResources().getDisplayMetrics().density;
        int pad = Math.round(24 * dp);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(activity);
        title.setText(spec.title);
        title.setTextSize(20);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        TextView message = new TextView(activity);
        message.setText(spec.message);
        message.setTextSize(16);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(message);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        root.addView(buttons);
        addButton(buttons, spec.negativeText, spec.negativeIcon, spec.negative, DialogInterface.BUTTON_NEGATIVE);
        addButton(buttons, spec.positiveText, spec.positiveIcon, spec.positive, DialogInterface.BUTTON_POSITIVE);

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(spec.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void addButton(LinearLayout row, String text, int icon, a_2.c_2 listener, int which) {
        if (text == null) return;
        Button button = new Button(row.getContext());
        button.setText(text);
        button.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        button.setOnClickListener(v -> { if (listener != null) listener.a(this, which); });
        row.addView(button);
    }

    /** show */
    public void b() { dialog.show(); }

    /** BottomSheetMaterialDialog.Builder. */
    public static class c_2 {
        final Activity activity;
        String title, message, positiveText, negativeText;
        int positiveIcon, negativeIcon;
        a_2.c_2 positive, negative;
        boolean cancelable = true;

        public c_2(Activity activity) { this.activity = activity; }

        /** setTitle */
        public c_2 g(String title) { this.title = title; return this; }

        /** setMessage */
        public c_2 d(String message) { this.message = message; return this; }

        /** setCancelable */
        public c_2 c(boolean cancelable) { this.cancelable = cancelable; return this; }

        /** setPositiveButton(name, icon, listener) */
        public c_2 f(String text, int icon, a_2.c_2 listener) {
            positiveText = text; positiveIcon = icon; positive = listener; return this;
        }

        /** setNegativeButton(name, icon, listener) */
        public c_2 e(String text, int icon, a_2.c_2 listener) {
            negativeText = text; negativeIcon = icon; negative = listener; return this;
        }

        /** setAnimation(asset name): the stand-in plays no animation. */
        public c_2 b(String assetName) { return this; }

        /** build */
        public b_2 a() { return new b_2(this); }
    }
}
