/*
 * Holds the state of FlowKt.catchImpl between suspensions: a result reference, the last resumed
 * value and a label; resuming calls catchImpl again, passing itself as the only non-null argument.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

// Continuation invoked by the compiler to resume this method from a saved state
@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = {156}, m = "catchImpl")
public final class CatchImplContinuation<T> extends ContinuationImpl {
    public Ref.ObjectRef resultRef;
    public Object result;
    public int label;

    public CatchImplContinuation(Continuation<? super CatchImplContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits before catchImpl is entered again.
        label |= Integer.MIN_VALUE;
        return FlowKt.catchImpl(null, null, this);
    }
}
