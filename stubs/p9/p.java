// Stands in for a two-argument function: a flow's block, called with its collector and continuation.
package p9;

public interface p<A, B, R> {
    R invoke(A a, B b);
}
