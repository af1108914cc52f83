/*
 * Joins ValueSource and BinaryFunction, and exposes a view that pairs a raw ResultSupplier with
 * the same BinaryFunction types.
 */
package function.mapper;

import binary.BinaryFunction;

public interface TripleFunction<D, E, V> extends ValueSource<V>, BinaryFunction<D, E, V> {
	
    TripleFunctionView<D, E, V> getView();

    public interface TripleFunctionView<D, E, V> extends ResultSupplier, BinaryFunction<D, E, V> {
    }

}
