/*
 * Runs app open ads from process lifecycle events and creates a notification channel at startup.
 * onCreate() registers this object for activity and process callbacks and builds the
 * AppOpenAdManager; onActivityStarted() tracks the activity to show ads over. Each process
 * onStart() bumps a shared launch counter and, past the threshold, either shows a fresh ad or asks
 * the manager to load one, while the manager's load listener and FullScreenAdCallback update its
 * flags.
 */
package com.valtetor.assistant.android;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.assistant.android.permission.manager.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.BackgroundAppOpenLoad;
import com.google.android.gms.ads.internal.util.client.AdsExecutors;
import com.google.android.gms.common.internal.Preconditions;

import consent.ConsentChecker;

import java.util.Date;

import o3.i4_2;
import o3.j4_2;
import o3.j_2;
import o3.p0_2;
import o3.p2_2;
import o3.s_2;
import o3.w_2;

import s3.l_2;

import u4.bz;
import u4.gr;
import u4.jp;
import u4.ok;
import u4.tp;

/**
 * Основной класс приложения. Регистрирует обратные вызовы жизненного цикла приложения
 * Обратите внимание, что через методы обратного вызова Activity.ActivityLifecycleCallbacks
 * Любое действие, отслеживаемое экземпляром приложения, может быть поймано
 */
public class MyApplication extends Application
        implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Tag for every ad log line in this file and in FullScreenAdCallback.
     */
    static final String LOG_TAG = "AppOpenAdManager";

    public AppOpenAdManager adManager; // Хранит экземпляр AppOpenAdManager
    /**
     * Set by onActivityStarted() and used both as the activity an ad is shown over and as the
     * context for loading.
     */
    public Activity currentActivity; // Хранение текущей деятельности
    /**
     * This is static, so it is shared across the process; onStart() shows no ad while it is true.
     */
    public static boolean adShowing = false; // Отслеживание состояния отображения AppOpen
    /**
     * Starts at 1 and onStart() pre-increments it, so the first call sees 2 and shows no ad; the second
     * sees 3 and may show one.
     */
    public static int launchCount = 1;

    /**
     * Показывать рекламу при запуске приложения,
     * подсчитывает количество запусков приложения
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        // The activity is read once before any branch, so the callback and show() use the same
        // reference.
        Activity activity = currentActivity;
        int count = ++launchCount;
        // Реклама показывается, только когда счётчик запусков больше 2
        if (!adShowing && count > 2) {
            EmptyAdCallback callback = new EmptyAdCallback();
            if (adManager.showing) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
            } else if (!adManager.isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                // It is reset to 0 here and after each ad, so the next ad needs three more onStart()
                // calls (1, 2, then 3 > 2).
                launchCount = 0;
                // Loading happens only when the consent checker's canShowReklama() allows it;
                // otherwise the counter stays reset and no request is made.
                if (adManager.appOpenCache.canShowReklama()) {
                    adManager.loadAd(currentActivity);
                }
            } else {
                Log.d(LOG_TAG, "Will show ad.");
                // The callback is set and showing is raised before the ad is shown, so an onStart() call
                // during display only logs.
                adManager.loaded.setFullScreenContentCallback(new FullScreenAdCallback(adManager, callback, activity));
                adManager.showing = true;
                adManager.loaded.show(activity);
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, newly started activities are not recorded, so currentActivity
        // keeps the one from before the ad.
        if (!adManager.showing) {
            currentActivity = activity;
        }
    }

    /**
     * Process lifecycle events other than onStart() need no handling here.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    /**
     * Activity callbacks other than onActivityStarted() do nothing;
     * Application.ActivityLifecycleCallbacks requires them to be implemented.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registering this object makes onActivityStarted() and onStart() fire for the whole app;
        // both read adManager, created just below.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Created after super.onCreate() because the manager's constructor reads the application
        // context of this instance.
        adManager = new AppOpenAdManager();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "Thermometer";

            NotificationChannel channel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);

            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }

    }

    /**
     * Вспомогательный класс для инкапсуляции обратных вызовов, когда полноэкранный контент удаляется или не может быть отображается
     */
    public static interface AdCallback {
    }

    /**
     * Inner class: each manager is tied to the MyApplication that built it and reads that
     * instance's resources and context.
     */
    public final class AppOpenAdManager {
        public final void loadAd(Context context) {
            // Keeps at most one request in flight and skips loading while a fresh ad is held;
            // loading is cleared by the load listener or the RemoteException path.
            if (!loading && !isAdAvailable()) {
                loading = true;
                AdRequest request = new AdRequest(new AdRequest.Builder());
                String reklamaId = getString(R.string.open_app_id);
                AppOpenLoadListener loadListener = new AppOpenLoadListener();
                // Context and ad unit ID must be non-null and the call must come from the main
                // thread; Preconditions throws otherwise.
                Preconditions.checkNotNull(context, "Context cannot be null.");
                Preconditions.checkNotNull(reklamaId, "adUnitId cannot be null.");
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                tp.a(context);
                // При включённом флаге загрузка уходит в фоновый исполнитель
                if ((Boolean) gr.d.f()) {
                    jp backgroundLoadFlag = tp.ka;
                    if ((Boolean) w_2.d.c.a(backgroundLoadFlag)) {
                        // The background path returns at once; the result arrives later through
                        // loadListener.
                        AdsExecutors.BACKGROUND.execute(new BackgroundAppOpenLoad(context, reklamaId, request, loadListener));
                        return;
                    }
                }
                // Foreground path: builds a loader for this context and ad unit ID, attaches a
                // listener wrapper and sends the converted request data.
                p2_2 requestData = request.requestData;
                bz adapterCreator = new bz();
                i4_2 requestConverter = i4_2.a;
                try {
                    j4_2 adSize = j4_2.m();
                    s_2 clientApi = o3.u_2.f.b;
                    p0_2 adLoader = new j_2(clientApi, context, adSize, reklamaId, adapterCreator).create(context, false);
                    if (adLoader != null) {
                        adLoader.Z1(new ok(loadListener, reklamaId));
                        adLoader.loadAd(requestConverter.convert(context, requestData));
                    }
                } catch (RemoteException e) {
                    // Clearing loading here lets a later loadAd() call try again.
                    loading = false;
                    l_2.i("#007 Could not call remote method.", e);
                }
            }
        }

        // Проверка рекламы
        public final boolean isAdAvailable() {
            // An ad counts as available for four hours after loading: 1000 * 60 * 60 * 4 =
            // 14,400,000 ms, so an ad loaded 14,000,000 ms ago is usable and one loaded 15,000,000
            // ms ago is not.
            boolean wasLoadTimeLessThanNHoursAgo = loaded != null && (new Date().getTime() - loadTime) < (1000 * 60 * 60 * 4);
            return wasLoadTimeLessThanNHoursAgo;
        }

        /**
         * The ready ad, or null when none is loaded or after it has been shown or failed to show.
         */
        public AppOpenAd loaded;
        public boolean loading;
        /**
         * True from just before show() until FullScreenAdCallback reports dismissal or failure.
         */
        public boolean showing;
        public long loadTime;
        public final ConsentChecker appOpenCache;

        public AppOpenAdManager() {
            Context appContext = MyApplication.this.getApplicationContext();
            // ConsentChecker.instance is shared by the process and created only on first use, with
            // the application context.
            if (ConsentChecker.instance == null) {
                ConsentChecker.instance = new ConsentChecker(appContext);
            }
            appOpenCache = ConsentChecker.instance;
            loaded = null;
            loading = false;
            showing = false;
            loadTime = 0;
        }

        public class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                // Only loading is reset, which allows the next loadAd() to retry.
                loading = false;
                Log.d(LOG_TAG, "onAdFailedToLoad: " + error.getMessage());
            }

            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                loaded = ad;
                loading = false;
                // This timestamp starts the four-hour window checked by isAdAvailable().
                loadTime = (new Date()).getTime();
                Log.d(LOG_TAG, "onAdLoaded.");
            }
        }
    }
}
