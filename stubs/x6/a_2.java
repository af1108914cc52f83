// Stands in for Firebase's AnalyticsConnector; b_2 (its AnalyticsConnectorListener) is the type of
// the callback that app.analytics forwards events to.
package x6;

public interface a_2 {
    interface b_2 {
    }
}
