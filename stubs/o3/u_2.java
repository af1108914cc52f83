// Stands in for the ads SDK's holder of its client.
package o3;

public final class u_2 {
    public static final u_2 f = new u_2();
    public final s_2 b = new s_2();
}
