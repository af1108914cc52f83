package app.analytics;

public final class EventForwardingSetup {

    public EventForwardingSetup(e5.a_2 eventSource, x6.a_2.b_2 callback) {
        this.callback = callback;
        // Every event the source logs reaches callback through this forwarder.
        eventSource.b(new EventLogForwarder(this));
    }

    public x6.a_2.b_2 callback;


}
