/*
 * Exercises the flow operators' continuation handling directly, using a recording Completion in
 * place of a coroutine runtime. BlockFlow runs its lambda with a collector and a continuation. A
 * lambda that returns COROUTINE_SUSPENDED stores both in the test's fields, so the test can emit
 * and resume later by hand. The tests cover first and catchImpl on both the immediate and the
 * suspended paths, what each collector's emit does, and FlowSlot's one-at-a-time allocation.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

import org.junit.Test;

public class FlowTest {
    static class Completion implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }
    }

    /**
     * Filled in by the suspending flow so the test can emit and resume after first or catchImpl
     * has already returned.
     */
    Continuation saved;
    FlowCollector savedCollector;

    @Test
    public void firstAndCatchResumeThroughTheirContinuations() {
        Completion done = new Completion();
        BlockFlow<String> two = new BlockFlow<>((collector, cont) -> {
            collector.emit("a", cont);
            collector.emit("b", cont);
            return Unit.INSTANCE;
        });
        // Nothing suspends here, so first returns "a" directly.
        assertEquals("a", FlowKt.first(two, done));

        BlockFlow<String> later = new BlockFlow<>((collector, cont) -> {
            saved = cont;
            savedCollector = collector;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        });
        // On the suspended path, first returns the marker, and the continuation the flow received
        // is a FirstContinuation.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), FlowKt.first(later, done));
        assertTrue(saved instanceof FirstContinuation);
        try {
            // Emitting through the saved collector aborts the flow. Resuming with that abort as
            // the failure delivers the stored "x" to done.
            savedCollector.emit("x", saved);
            fail();
        } catch (AbortFlowException abort) {
            saved.resumeWith(ResultKt.createFailure(abort));
        }
        assertEquals("x", done.results.get(0));

        // catchImpl suspends the same way. A failure resumed through its continuation reaches done
        // as the very same exception object.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), FlowKt.catchImpl(later, new EmptyCollector(), done));
        assertTrue(saved instanceof CatchImplContinuation);
        IllegalStateException upstream = new IllegalStateException();
        saved.resumeWith(ResultKt.createFailure(upstream));
        assertSame(upstream, done.results.get(1));
    }

    @Test
    public void collectorsAbortOrThrow() {
        Ref.ObjectRef ref = new Ref.ObjectRef();
        FirstCollector first = new FirstCollector(ref);
        try {
            // emit stores the value in the ref and then throws an abort whose owner is this
            // collector.
            first.emit("v", null);
            fail();
        } catch (AbortFlowException abort) {
            assertSame(first, abort.owner);
            assertEquals("v", ref.element);
        }
        try {
            // With a null continuation, EmptyCollector's emit throws NullPointerException.
            new EmptyCollector().emit("v", null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void slotIsTakenOnceUntilFreed() {
        FlowSlot slot = new FlowSlot();
        // allocateLocked succeeds only while the slot is free, and free makes the slot available
        // again.
        assertTrue(slot.allocateLocked(null));
        assertFalse(slot.allocateLocked(null));
        slot.free(null);
        assertTrue(slot.allocateLocked(null));
    }
}
