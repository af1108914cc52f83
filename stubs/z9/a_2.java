// Stands in for a coroutine: its own completion, resumed with the coroutine's result.
package z9;

public abstract class a_2<T> implements i9.d_2<T> {
}
