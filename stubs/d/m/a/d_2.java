package d.m.a;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the toast library's makeText (obfuscated d.m.a.d_2): a plain android Toast; type (success/error) is not drawn. */
public class d_2 {
    /** length 1 = long, otherwise short. */
    public static void a(Context context, String text, int length, int type) {
        Toast.makeText(context, text, length == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
