package d.a.a;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for AdColony's AdColonyAdView (letter f chosen here): a filled banner/MREC of its size showing a small "Ad" label. */
public class f extends FrameLayout {
    f(Context context, e size) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * density), (int) (size.height * density)));
        TextView label = new TextView(context);
        label.setText("Ad");
        addView(label);
    }
}
