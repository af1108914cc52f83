/*
 * A generic interface with a type parameter R and no methods.
 */
package typed;

public interface TypedFunction<R> {
}
