// Stands in for a one-argument function, as CommonUtils calls it (the cancellation handler).
package p9;

public interface l_2<P, R> {
    R k(P p);
}
