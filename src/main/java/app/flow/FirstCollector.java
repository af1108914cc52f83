/*
 * Stores each emitted value in the shared ObjectRef and then throws AbortFlowException carrying
 * this collector, so emit never returns normally.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class FirstCollector implements FlowCollector<Object> {
    public final Ref.ObjectRef resultRef;

    public FirstCollector(Ref.ObjectRef resultRef) {
        this.resultRef = resultRef;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> cont) {
        resultRef.element = value;
        throw new AbortFlowException(this);
    }
}
