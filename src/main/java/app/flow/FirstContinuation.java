package app.flow;

@k9.e_2(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = {183}, m = "first")
public final class FirstContinuation<T> extends k9.c_2 {
    public q9.o_2 resultRef;
    public FirstCollector collector;
    public Object result;
    public int label;

    public FirstContinuation(i9.d_2<? super FirstContinuation> completion) {
        super((i9.d_2) completion);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumption while keeping the saved state in the lower bits.
        label |= Integer.MIN_VALUE;
        return ea.c_2.f(null, this);
    }
}
