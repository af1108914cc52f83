package com.valtetor.assistant.android;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.c_2;

import h3.b_2;

public final class FullScreenAdCallback extends c_2 {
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
    public final void l() {
        // Clearing loaded makes isAdAvailable() false, so a dismissed ad is never shown twice.
        adManager.loaded = null;
        adManager.showing = false;
        Log.d(MyApplication.LOG_TAG, "onAdDismissedFullScreenContent.");

        // Restarts the launch count and preloads the next ad, but only when ConsentChecker allows
        // it.
        MyApplication.launchCount = 0;
        if (adManager.appOpenCache.canShowReklama()) {
            adManager.loadAd(activity);
        }
    }

    // Ошибка отображения рекламы
    @Override
    public final void n(b_2 c) {
        // Возвращаем локальные переменные менеджера в исходное состояние
        adManager.loaded = null;
        // Lowering showing lets onActivityStarted() track activities again.
        adManager.showing = false;
        Log.d(MyApplication.LOG_TAG, "onAdFailedToShowFullScreenContent: " + c.c);
        // Начав загрузку нового откр. приложения рекламы
        MyApplication.launchCount = 0;
        if (adManager.appOpenCache.canShowReklama()) {
            adManager.loadAd(activity);
        }
    }

    @Override
    public final void p() {
        Log.d(MyApplication.LOG_TAG, "onAdShowedFullScreenContent.");
    }
}
