// Stands in for the unit value, the result of calls that give nothing back.
package f9;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
