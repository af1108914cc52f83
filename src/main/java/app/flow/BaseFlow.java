package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Base of BlockFlow: collecting runs the flow's block with the collector and the continuation.
 */
public abstract class BaseFlow<T> implements Flow<T> {
    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> cont) {
        return ((BlockFlow<T>) this).block.invoke(collector, cont);
    }
}
