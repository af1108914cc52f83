// Stands in for the ads SDK's load error.
package h3;

public final class k_2 extends b_2 {
}
