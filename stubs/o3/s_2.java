// Stands in for the ads SDK's client.
package o3;

public final class s_2 {
}
