// Stands in for the recycler view library's DividerItemDecoration: a thin line between rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DividerItemDecoration {
    final Drawable divider;

    public DividerItemDecoration(Context context) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(0x1F000000);
        int height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        line.setSize(1, height);
        divider = line;
    }
}
