// Stands in for the callback app.analytics forwards events to: a() receives each one with its
// code (3 for a logged event, 2 for an allowed one) and writes it to the log.
package c7;

import android.os.Bundle;
import android.util.Log;

public class c_2 implements x6.a_2.b_2 {
    public void a(int code, Bundle extras) {
        Log.d("AnalyticsEvent", code + " " + extras);
    }
}
