// Stands in for the ads SDK's background app-open load: it delivers a new ad on the main thread.
package j3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h3.f_2;

public final class b_2 implements Runnable {
    final a_2.a_3 callback;

    public b_2(Context context, String adUnitId, f_2 request, a_2.a_3 loadCallback) {
        callback = loadCallback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> callback.o(new a_2()));
    }
}
