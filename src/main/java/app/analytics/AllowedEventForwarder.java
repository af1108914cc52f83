/*
 * Listens to measurement events and passes on only those whose name is in the EventFilter's
 * allowedEvents set. Each match goes to the filter's callback with code 2 and a Bundle holding the
 * event's public name under the key events. The event's own parameters and timestamp are not
 * forwarded.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.EventNameMapper;

public final class AllowedEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventFilter registry;

    public AllowedEventForwarder(EventFilter registry) {
        this.registry = registry;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestampMs) {

        if (registry.allowedEvents.contains(name)) {
            Bundle eventProperties = new Bundle();
            // Fall back to the raw event name when no mapped name exists.
            String mappedName = EventNameMapper.toPublicName(name);
            eventProperties.putString("events", mappedName != null ? mappedName : name);
            registry
                    .callback
                    .onMessageTriggered(2, eventProperties);
        }

    }

}
