package app.analytics;

/**
 * Event names that are never forwarded.
 */
public final class EventNames {
    public static final s6.d_2<String> excluded = new s6.d_2<>("app_exception", "screen_view", "user_engagement");
}
