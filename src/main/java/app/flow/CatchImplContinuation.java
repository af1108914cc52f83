package app.flow;

// Continuation invoked by the compiler to resume this method from a saved state
@k9.e_2(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = {156}, m = "catchImpl")
public final class CatchImplContinuation<T> extends k9.c_2 {
    public q9.o_2 resultRef;
    public Object result;
    public int label;

    public CatchImplContinuation(i9.d_2<? super CatchImplContinuation> completion) {
        super((i9.d_2) completion);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption while the lower bits keep the resume point.
        label |= Integer.MIN_VALUE;
        return ea.c_2.d(null, null, this);
    }
}
