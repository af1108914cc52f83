// Stands in for the ads SDK's background app-open load: it delivers a new ad on the main thread.
package j3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;

import h3.f_2;

public final class b_2 implements Runnable {
    final AppOpenAd.AppOpenAdLoadCallback callback;

    public b_2(Context context, String adUnitId, f_2 request, AppOpenAd.AppOpenAdLoadCallback loadCallback) {
        callback = loadCallback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }
}
