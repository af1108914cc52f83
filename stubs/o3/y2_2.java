// Stands in for the ads SDK's entry point: starting it tells the listener, when one is given.
package o3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m3.b_2;

public final class y2_2 {
    static final y2_2 instance = new y2_2();

    public static y2_2 c() {
        return instance;
    }

    public void d(Context context, b_2 listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::a);
        }
    }
}
