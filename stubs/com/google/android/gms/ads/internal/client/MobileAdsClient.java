// Stands in for the ads SDK's entry point: starting it tells the listener, when one is given, of its status.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAdsClient {
    static final MobileAdsClient instance = new MobileAdsClient();
    final InitializationStatus status = new InitializationStatus() {
    };

    public static MobileAdsClient getInstance() {
        return instance;
    }

    public void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }
}
