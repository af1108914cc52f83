/*
 * Keeps three event names in a read-only set. Adding or removing throws, and lookups are exact,
 * case-sensitive matches.
 */
package app.analytics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Event names that are never forwarded.
 */
public final class EventNames {
    public static final Set<String> excluded = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("app_exception", "screen_view", "user_engagement")));
}
