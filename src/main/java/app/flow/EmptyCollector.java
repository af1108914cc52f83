/*
 * Collector whose emit never returns normally: throw null raises a NullPointerException on every
 * call.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyCollector implements FlowCollector<Object> {
    @Override
    public final Object emit(Object value, Continuation<? super Unit> cont) {
        throw null;
    }
}
