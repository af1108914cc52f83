// Stands in for the ads SDK's flag: a default value.
package u4;

public final class jp {
    public final Object defaultValue;

    public jp(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
