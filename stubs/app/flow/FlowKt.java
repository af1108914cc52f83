// Stands in for kotlinx's flow operators first and catchImpl, over app.flow's Flow, as app.flow's
// continuations resume them: first() gives a flow's first value and catchImpl() collects a flow,
// returning what the upstream threw (or null). Called with a continuation whose label has the sign
// bit set, each resumes from its saved state instead of starting; when the flow suspends, each
// returns COROUTINE_SUSPENDED.
package app.flow;

import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

public final class FlowKt {
    private static final Object NONE = new Object();

    public static Object first(Flow flow, Continuation cont) {
        FirstContinuation c;
        if (cont instanceof FirstContinuation && (((FirstContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            c = (FirstContinuation) cont;
            c.label &= Integer.MAX_VALUE;
        } else {
            c = new FirstContinuation(cont);
        }
        try {
            if (c.label == 0) {
                c.resultRef = new Ref.ObjectRef();
                c.resultRef.element = NONE;
                c.collector = new FirstCollector(c.resultRef);
                c.label = 1;
                if (flow.collect(c.collector, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else {
                ResultKt.throwOnFailure(c.result);
            }
        } catch (AbortFlowException e) {
            if (e.owner != c.collector) throw e;
        }
        if (c.resultRef.element == NONE) throw new NoSuchElementException("Expected at least one element");
        return c.resultRef.element;
    }

    public static Object catchImpl(Flow flow, FlowCollector collector, Continuation cont) {
        CatchImplContinuation c;
        if (cont instanceof CatchImplContinuation && (((CatchImplContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            c = (CatchImplContinuation) cont;
            c.label &= Integer.MAX_VALUE;
        } else {
            c = new CatchImplContinuation(cont);
        }
        try {
            if (c.label == 0) {
                Ref.ObjectRef downstream = c.resultRef = new Ref.ObjectRef();
                c.label = 1;
                // What the collector throws is kept, so it is told apart from the upstream's own.
                FlowCollector<Object> guarded = (value, k) -> {
                    try {
                        return collector.emit(value, k);
                    } catch (Throwable e) {
                        downstream.element = e;
                        throw e;
                    }
                };
                if (flow.collect(guarded, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else {
                ResultKt.throwOnFailure(c.result);
            }
        } catch (Throwable e) {
            // The collector's own failure goes on up; the upstream's is returned.
            if (e == c.resultRef.element) throw e;
            return e;
        }
        return null;
    }
}
