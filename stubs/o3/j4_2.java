// Stands in for the ads SDK's full-screen ad size.
package o3;

public final class j4_2 {
    public static j4_2 m() {
        return new j4_2();
    }
}
