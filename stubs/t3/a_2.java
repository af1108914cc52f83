// Stands in for the ads SDK's interstitial ad: loads succeed, and showing it draws nothing.
package t3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import h3.f_2;

public class a_2 {
    FullScreenContentCallback callback;

    /** Delivers a new ad to the callback by a post to the main thread. */
    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.o(new a_2()));
    }

    public void c(FullScreenContentCallback fullScreenCallback) {
        callback = fullScreenCallback;
    }

    /** Shows nothing: by a post, the callback set by then hears the ad shown, then closed. */
    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
