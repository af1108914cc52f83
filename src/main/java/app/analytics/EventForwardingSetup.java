/*
 * Registers an EventLogForwarder on the measurement source and keeps the callback that the
 * forwarder sends each accepted event to.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class EventForwardingSetup {

    public EventForwardingSetup(AppMeasurementSdk eventSource, AnalyticsConnector.AnalyticsConnectorListener callback) {
        this.callback = callback;
        eventSource.registerOnMeasurementEventListener(new EventLogForwarder(this));
    }

    public AnalyticsConnector.AnalyticsConnectorListener callback;


}
