// Stands in for the ads SDK's entry point: starting it tells the listener, when one is given, of its status.
package o3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class y2_2 {
    static final y2_2 instance = new y2_2();
    final InitializationStatus status = new InitializationStatus() {
    };

    public static y2_2 c() {
        return instance;
    }

    public void d(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }
}
