/*
 * Drives two forwarders that share one measurement source and one listener. EventLogForwarder
 * reports code 3 with the event name. AllowedEventForwarder reports code 2 for names in the
 * filter's allowed set. The listener records each message as code:value, reading "name" for code 3
 * and "events" for other codes, and keeps each bundle for later checks.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    final List<String> got = new ArrayList<>();
    final List<Bundle> bundles = new ArrayList<>();
    final AppMeasurementSdk source = new AppMeasurementSdk();
    EventLogForwarder logged;
    AllowedEventForwarder allowed;

    /**
     * Called at the start of each test rather than run as a JUnit setup method. Only "purchase" is
     * in the allowed set.
     */
    void setUp() {
        AnalyticsConnector.AnalyticsConnectorListener callback = new AnalyticsConnector.AnalyticsConnectorListener() {
            @Override
            public void onMessageTriggered(int code, Bundle extras) {
                got.add(code + ":" + extras.getString(code == 3 ? "name" : "events"));
                bundles.add(extras);
            }
        };
        logged = new EventLogForwarder(new EventForwardingSetup(source, callback));
        EventFilter filter = new EventFilter(source, callback);
        filter.allowedEvents.add("purchase");
        allowed = new AllowedEventForwarder(filter);
    }

    /** An event as the source hands it to both forwarders. */
    void log(String origin, String name, Bundle params) {
        // Each forwarder gets its own timestamp reading.
        logged.onEvent(origin, name, params, System.currentTimeMillis());
        allowed.onEvent(origin, name, params, System.currentTimeMillis());
    }

    @Test
    public void forwardsLoggedAndAllowedEvents() {
        setUp();
        Bundle params = new Bundle();
        log("app", "purchase", params);
        // The order follows the calls in log: the logging forwarder first, then the allow-list
        // one.
        assertEquals(List.of("3:purchase", "2:purchase"), got);
        assertSame(params, bundles.get(0).getBundle("params"));
        // The timestamp must lie within five seconds of now.
        assertEquals(System.currentTimeMillis(), bundles.get(0).getLong("timestampInMillis"), 5000);
    }

    @Test
    public void dropsNullOriginExcludedAndNotAllowedNames() {
        setUp();
        log(null, "open", new Bundle());
        log("app", "screen_view", new Bundle());
        log("app", "open", new Bundle());
        // A null origin reaches neither forwarder, and neither does screen_view. "open" is logged
        // but is not allowed, which leaves only "3:open".
        assertEquals(List.of("3:open"), got);
    }
}
