// Stands in for the consent SDK's update: run on the loader's executor, it reports success on the
// main thread.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

public final class ConsentUpdateTask implements Runnable {
    final ConsentUpdateLoader loader;
    final Runnable onSuccess;

    public ConsentUpdateTask(ConsentUpdateLoader loader, Activity activity, ConsentRequestParameters parameters, Runnable onSuccess, Consumer<FormError> onFailure) {
        this.loader = loader;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        // Consent is not required here, so there is nothing to fetch and the update cannot fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            ConsentInformationImpl information = loader.information;
            synchronized (information.lock) {
                information.updating = false;
                information.updated = true;
            }
            onSuccess.run();
        });
    }
}
