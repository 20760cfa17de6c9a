package d.n.a;

import android.app.Dialog;

/** Stand-in for MaterialDialog's AbstractDialog (obfuscated d.n.a.a_2): holds the android Dialog. */
public abstract class a_2 implements d.n.a.g.a_2 {
    protected Dialog dialog;

    /** AbstractDialog.OnClickListener: a(dialog, which) on a button tap. */
    public interface c_2 {
        void a(d.n.a.g.a_2 dialog, int which);
    }

    @Override
    public void dismiss() { dialog.dismiss(); }
}
