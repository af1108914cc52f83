package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Receives values one at a time through emit(), and cont resumes the emitting side.
 */
public interface FlowCollector<T> {
    /**
     * Collects the value emitted by the upstream.
     */
    public Object emit(T value, Continuation<? super Unit> cont);
}
