/*
 * Declares a generic interface with one type parameter and no methods.
 */
package function.mapper;

public interface ResultProvider<R> {
}
