// Stands in for the ads SDK's background-load switch; off here, so loads take the direct path.
package u4;

public final class gr {
    public static final gr d = new gr();

    public Object f() {
        return Boolean.FALSE;
    }
}
