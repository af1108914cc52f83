// Stands in for the flow operators app.flow's continuations resume: f() gives a flow's first value
// and d() collects a flow, returning what the upstream threw (or null). Called with a
// continuation whose label has the sign bit set, each resumes from its saved state instead of
// starting; when the flow suspends, each returns k9.c_2.SUSPENDED.
package ea;

import app.flow.CatchImplContinuation;
import app.flow.FirstCollector;
import app.flow.FirstContinuation;
import app.flow.Flow;
import app.flow.FlowCollector;

import java.util.NoSuchElementException;

public final class c_2 {
    private static final Object NONE = new Object();

    public static Object f(Flow flow, i9.d_2 cont) {
        FirstContinuation c;
        if (cont instanceof FirstContinuation && (((FirstContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            c = (FirstContinuation) cont;
            c.label &= Integer.MAX_VALUE;
        } else {
            c = new FirstContinuation(cont);
        }
        try {
            if (c.label == 0) {
                c.resultRef = new q9.o_2();
                c.resultRef.s = NONE;
                c.collector = new FirstCollector(c.resultRef);
                c.label = 1;
                if (flow.collect(c.collector, c) == k9.c_2.SUSPENDED) return k9.c_2.SUSPENDED;
            } else {
                f9.d_2.b(c.result);
            }
        } catch (da.a_2 e) {
            if (e.a != c.collector) throw e;
        }
        if (c.resultRef.s == NONE) throw new NoSuchElementException("Expected at least one element");
        return c.resultRef.s;
    }

    public static Object d(Flow flow, FlowCollector collector, i9.d_2 cont) {
        CatchImplContinuation c;
        if (cont instanceof CatchImplContinuation && (((CatchImplContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            c = (CatchImplContinuation) cont;
            c.label &= Integer.MAX_VALUE;
        } else {
            c = new CatchImplContinuation(cont);
        }
        try {
            if (c.label == 0) {
                q9.o_2 downstream = c.resultRef = new q9.o_2();
                c.label = 1;
                // What the collector throws is kept, so it is told apart from the upstream's own.
                FlowCollector<Object> guarded = (value, k) -> {
                    try {
                        return collector.emit(value, k);
                    } catch (Throwable e) {
                        downstream.s = e;
                        throw e;
                    }
                };
                if (flow.collect(guarded, c) == k9.c_2.SUSPENDED) return k9.c_2.SUSPENDED;
            } else {
                f9.d_2.b(c.result);
            }
        } catch (Throwable e) {
            // The collector's own failure goes on up; the upstream's is returned.
            if (e == c.resultRef.s) f9.d_2.b(a5.g_2.d(e));
            return e;
        }
        return null;
    }
}
