package app.flow;

/**
 * Receives values one at a time through emit(), and cont resumes the emitting side.
 */
public interface FlowCollector<T> {
    /**
     * Collects the value emitted by the upstream.
     */
    public Object emit(T value, i9.d_2<? super f9.g_2> cont);
}
