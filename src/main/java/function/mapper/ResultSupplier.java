/*
 * Marker interface that joins ResultProvider and TypedFunction, with no members of its own.
 */
package function.mapper;

import typed.TypedFunction;

public interface ResultSupplier<R> extends ResultProvider<R>, TypedFunction<R> {
}
