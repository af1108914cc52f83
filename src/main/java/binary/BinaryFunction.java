/*
 * Declares a generic interface with three type parameters and no methods.
 */
package binary;

public interface BinaryFunction<D, E, V> {
}
