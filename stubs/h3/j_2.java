// Stands in for the ads SDK's banner view: once loaded, a plain box of its size with the word "Ad".
package h3;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

public class j_2 extends TextView {
    g_2 size;
    AdListener listener;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 adSize) {
        size = adSize;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /** Loads by a post to the main thread: the box appears and the listener set by then hears of it. */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            float density = getResources().getDisplayMetrics().density;
            setWidth(Math.round(size.a * density));
            setHeight(Math.round(size.b * density));
            setGravity(Gravity.CENTER);
            setBackgroundColor(Color.LTGRAY);
            setText("Ad");
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
