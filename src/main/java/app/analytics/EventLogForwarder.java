package app.analytics;

import android.os.Bundle;

public final class EventLogForwarder implements e5.a_2.a_3 {
    public final EventForwardingSetup setup;
    public EventLogForwarder(EventForwardingSetup setup) {
        this.setup = setup;
    }

    @Override
    public final void a(String origin, String name, Bundle bundle, long timestampMs) {
        // Events with a null origin, or a name in the excluded set, never reach the callback,
        // which receives code 3.
        if (origin != null && !EventNames.excluded.contains(name)) {
            Bundle params = new Bundle();
            params.putString("name", name);
            params.putLong("timestampInMillis", timestampMs);
            params.putBundle("params", bundle);
            ((c7.c_2) setup
                    .callback)
                    .a(3, params);
        }
    }
}
