// Stands in for the object CommonUtils.d() makes, a new one on each call.
package o8;

public final class h_2<T> {
}
