package b.b.k;

import android.app.Activity;

/** Stand-in for AndroidX AppCompatActivity (obfuscated b.b.k.c_2): the screens use only the plain android.app.Activity API. */
public class c_2 extends Activity {
}
