package app.flow;

/**
 * Base of BlockFlow: collecting runs the flow's block with the collector and the continuation.
 */
public abstract class BaseFlow<T> implements Flow<T> {
    @Override
    public Object collect(FlowCollector<? super T> collector, i9.d_2<? super f9.g_2> cont) {
        return ((BlockFlow<T>) this).block.invoke(collector, cont);
    }
}
