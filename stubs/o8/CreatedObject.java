// Stands in for the object CommonUtils.create() makes, a new one on each call.
package o8;

public final class CreatedObject<T> {
}
