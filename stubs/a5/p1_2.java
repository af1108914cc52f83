// Stands in for the consent SDK's update: run on the loader's executor, it reports success on the
// main thread.
package a5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

public final class p1_2 implements Runnable {
    final q1_2 loader;
    final Runnable onSuccess;

    public p1_2(q1_2 loader, Activity activity, ConsentRequestParameters parameters, Runnable onSuccess, Consumer<FormError> onFailure) {
        this.loader = loader;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        // Consent is not required here, so there is nothing to fetch and the update cannot fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            l1_2 information = loader.information;
            synchronized (information.c) {
                information.d = false;
                information.updated = true;
            }
            onSuccess.run();
        });
    }
}
