// Stands in for the ads SDK's request data.
package o3;

public final class p2_2 {
}
