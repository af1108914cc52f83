// Stands in for the ads SDK's ad size: a width and height in dp.
package h3;

public final class g_2 {
    public static final g_2 i = new g_2(320, 50);
    /** The fixed size used when the screen can't be measured. */
    public static final g_2 q = new g_2(320, 50);
    final int a;
    final int b;
    public boolean d;

    public g_2(int width, int height) {
        a = width;
        b = height;
    }
}
