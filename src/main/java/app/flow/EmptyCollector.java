package app.flow;

/**
 * Every emit() throws a NullPointerException, so this collector can only be used with flows that
 * emit nothing.
 */
public final class EmptyCollector implements FlowCollector<Object> {
    @Override
    public final Object emit(Object value, i9.d_2<? super f9.g_2> cont) {
        throw null;
    }
}
