package app.flow;

/**
 * Поток значений, передаваемых коллектору.
 */
public interface Flow<T> {
    /**
     * Delivers each value to collector, and cont resumes the caller when collection ends.
     */
    public Object collect(FlowCollector<? super T> collector, i9.d_2<? super f9.g_2> cont);
}
