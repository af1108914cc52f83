// Stands in for the measurement SDK's AppMeasurementSdk, the event source app.analytics registers
// with: b() (registerOnMeasurementEventListener) adds an a_3 (its OnEventListener).
package e5;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 {
    public interface a_3 {
        void a(String origin, String name, Bundle params, long timestampMs);
    }

    private final List<a_3> listeners = new CopyOnWriteArrayList<>();

    public void b(a_3 listener) {
        listeners.add(listener);
    }
}
