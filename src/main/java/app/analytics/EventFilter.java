package app.analytics;

import java.util.HashSet;

public final class EventFilter {
    public EventFilter(e5.a_2 eventSource, x6.a_2.b_2 callback) {
        this.callback = callback;
        eventSource.b(new AllowedEventForwarder(this));
        allowedEvents = new HashSet();
    }


    public x6.a_2.b_2 callback;

    /**
     * Starts empty, so nothing is forwarded until names are added.
     */
    public HashSet allowedEvents;


}
