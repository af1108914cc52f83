// Stands in for the failure maker CommonUtils calls: d() wraps a throwable as a failed result.
package a5;

public final class g_2 {
    public static Object d(Throwable exception) {
        return new f9.d_2.a_2(exception);
    }
}
