// Stands in for the event-name lookup AllowedEventForwarder calls: an internal name, marked by a
// leading underscore, maps to the name without it; any other name has no mapped name (null).
package a5;

public final class d_2 {
    public static String j(String name) {
        return name != null && name.startsWith("_") ? name.substring(1) : null;
    }
}
