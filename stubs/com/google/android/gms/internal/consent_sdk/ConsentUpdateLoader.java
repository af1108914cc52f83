// Stands in for the consent SDK's update loader and the executor it runs on.
package com.google.android.gms.internal.consent_sdk;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class ConsentUpdateLoader {
    final ConsentInformationImpl information;
    public final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

    ConsentUpdateLoader(ConsentInformationImpl consentInformation) {
        information = consentInformation;
    }
}
