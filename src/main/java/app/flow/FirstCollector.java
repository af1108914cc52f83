package app.flow;

public final class FirstCollector implements FlowCollector<Object> {
    public final q9.o_2 resultRef;

    public FirstCollector(q9.o_2 resultRef) {
        this.resultRef = resultRef;
    }

    @Override
    public final Object emit(Object value, i9.d_2<? super f9.g_2> cont) {
        // The value is stored before throwing, so whoever catches the abort can still read it.
        resultRef.s = value;
        throw new da.a_2(this);
    }
}
