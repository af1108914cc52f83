// Stands in for a named marker object, as CommonUtils declares its markers.
package u4;

public final class gp0 {
    public final String a;
    public final int b;

    public gp0(String a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return a;
    }
}
