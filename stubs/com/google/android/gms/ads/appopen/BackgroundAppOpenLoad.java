// Stands in for the ads SDK's background app-open load: it delivers a new ad on the main thread.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class BackgroundAppOpenLoad implements Runnable {
    final AppOpenAd.AppOpenAdLoadCallback callback;

    public BackgroundAppOpenLoad(Context context, String adUnitId, AdRequest request, AppOpenAd.AppOpenAdLoadCallback loadCallback) {
        callback = loadCallback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }
}
