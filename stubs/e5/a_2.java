// Stands in for the analytics event source app.analytics registers with: b() adds a listener, and
// each event logged through c() is handed to every listener with the time it was logged.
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

    public void c(String origin, String name, Bundle params) {
        long now = System.currentTimeMillis();
        for (a_3 listener : listeners) listener.a(origin, name, params, now);
    }
}
