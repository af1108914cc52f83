/*
 * Forwards measurement events that have a non-null origin and a name outside EventNames.excluded
 * to the setup's callback with code 3. The Bundle carries the name, the timestamp in milliseconds,
 * and the event's original parameter Bundle under params.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventLogForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventForwardingSetup setup;
    public EventLogForwarder(EventForwardingSetup setup) {
        this.setup = setup;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestampMs) {
        if (origin != null && !EventNames.excluded.contains(name)) {
            Bundle params = new Bundle();
            params.putString("name", name);
            params.putLong("timestampInMillis", timestampMs);
            params.putBundle("params", bundle);
            setup
                    .callback
                    .onMessageTriggered(3, params);
        }
    }
}
