/*
 * Carries the state of FlowKt.first across suspension: the result reference, the FirstCollector in
 * use, the last resumed value and a label.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = {183}, m = "first")
public final class FirstContinuation<T> extends ContinuationImpl {
    public Ref.ObjectRef resultRef;
    public FirstCollector collector;
    public Object result;
    public int label;

    public FirstContinuation(Continuation<? super FirstContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label, lower bits kept, before first is called again with a null
        // flow and this continuation.
        label |= Integer.MIN_VALUE;
        return FlowKt.first(null, this);
    }
}
