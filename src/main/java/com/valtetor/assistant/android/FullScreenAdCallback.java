/*
 * Reacts to the end of an app open ad: on dismissal or on failure to show, it clears the manager's
 * loaded ad and showing flag, zeroes MyApplication.launchCount and, when the consent checker
 * allows, starts loading the next ad with the stored activity as context.
 */
package com.valtetor.assistant.android;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final MyApplication.AppOpenAdManager adManager;
    public final MyApplication.AdCallback callback;
    public final Activity activity;

    public FullScreenAdCallback(MyApplication.AppOpenAdManager appOpenAdManager, MyApplication.AdCallback cb, Activity currentActivity) {
        adManager = appOpenAdManager;
        callback = cb;
        activity = currentActivity;
    }

    // Реклама закрыта пользователем
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Dropping the used ad makes isAdAvailable() false, so onStart() will load a new ad rather
        // than show this one again.
        adManager.loaded = null;
        adManager.showing = false;
        Log.d(MyApplication.LOG_TAG, "onAdDismissedFullScreenContent.");

        MyApplication.launchCount = 0;
        if (adManager.appOpenCache.canShowReklama()) {
            adManager.loadAd(activity);
        }
    }

    // Ошибка отображения рекламы
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Возвращаем локальные переменные менеджера в исходное состояние
        adManager.loaded = null;
        adManager.showing = false;
        Log.d(MyApplication.LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        // Начав загрузку нового откр. приложения рекламы
        MyApplication.launchCount = 0;
        // Loading is skipped when canShowReklama() is false, leaving loaded null until a later
        // onStart() tries again.
        if (adManager.appOpenCache.canShowReklama()) {
            adManager.loadAd(activity);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Only logged; the showing flag and this callback were already set in onStart() before
        // show().
        Log.d(MyApplication.LOG_TAG, "onAdShowedFullScreenContent.");
    }
}
