// Stands in for the ads SDK's flag: a default value.
package u4;

public final class jp {
    public final Object a;

    public jp(Object defaultValue) {
        a = defaultValue;
    }
}
