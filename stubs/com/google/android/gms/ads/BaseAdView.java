// Stands in for the ads SDK's BaseAdView: once loaded, a plain box of its size with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class BaseAdView extends TextView {
    AdSize size;
    AdListener listener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        size = adSize;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /** Loads by a post to the main thread: the box appears and the listener set by then hears of it. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            float density = getResources().getDisplayMetrics().density;
            setWidth(Math.round(size.getWidth() * density));
            setHeight(Math.round(size.getHeight() * density));
            setGravity(Gravity.CENTER);
            setBackgroundColor(Color.LTGRAY);
            setText("Ad");
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
