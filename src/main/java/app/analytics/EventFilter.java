/*
 * Registers an AllowedEventForwarder on the given measurement source and holds the callback and
 * allowed-name set that the forwarder reads. The set starts empty, so no event is forwarded until
 * names are added.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashSet;

public final class EventFilter {
    public EventFilter(AppMeasurementSdk eventSource, AnalyticsConnector.AnalyticsConnectorListener callback) {
        this.callback = callback;
        eventSource.registerOnMeasurementEventListener(new AllowedEventForwarder(this));
        allowedEvents = new HashSet();
    }


    public AnalyticsConnector.AnalyticsConnectorListener callback;

    public HashSet allowedEvents;


}
