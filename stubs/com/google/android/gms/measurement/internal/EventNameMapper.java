// Stands in for the measurement SDK's event-name lookup AllowedEventForwarder calls: an internal
// name, marked by a leading underscore, maps to the public name without it; any other name has no
// mapped name (null).
package com.google.android.gms.measurement.internal;

public final class EventNameMapper {
    public static String toPublicName(String name) {
        return name != null && name.startsWith("_") ? name.substring(1) : null;
    }
}
