// Stands in for the ads SDK's executors: the background one.
package com.google.android.gms.ads.internal.util.client;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class AdsExecutors {
    public static final Executor BACKGROUND = AsyncTask.THREAD_POOL_EXECUTOR;
}
