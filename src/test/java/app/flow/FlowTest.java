package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FlowTest {
    static class Completion implements i9.d_2<Object> {
        final List<Object> results = new ArrayList<>();

        @Override
        public void i(Object result) {
            results.add(result);
        }

        @Override
        public i9.f_2 getContext() {
            return key -> null;
        }
    }

    i9.d_2 saved;
    FlowCollector savedCollector;

    @Test
    public void firstAndCatchResumeThroughTheirContinuations() {
        Completion done = new Completion();
        BlockFlow<String> two = new BlockFlow<>((collector, cont) -> {
            collector.emit("a", cont);
            collector.emit("b", cont);
            return f9.g_2.a;
        });
        assertEquals("a", ea.c_2.f(two, done));

        BlockFlow<String> later = new BlockFlow<>((collector, cont) -> {
            saved = cont;
            savedCollector = collector;
            return k9.c_2.SUSPENDED;
        });
        assertSame(k9.c_2.SUSPENDED, ea.c_2.f(later, done));
        assertTrue(saved instanceof FirstContinuation);
        try {
            savedCollector.emit("x", saved);
            fail();
        } catch (da.a_2 abort) {
            saved.i(a5.g_2.d(abort));
        }
        assertEquals("x", done.results.get(0));

        assertSame(k9.c_2.SUSPENDED, ea.c_2.d(later, new EmptyCollector(), done));
        assertTrue(saved instanceof CatchImplContinuation);
        IllegalStateException upstream = new IllegalStateException();
        saved.i(a5.g_2.d(upstream));
        assertSame(upstream, done.results.get(1));
    }

    @Test
    public void collectorsAbortOrThrow() {
        q9.o_2 ref = new q9.o_2();
        FirstCollector first = new FirstCollector(ref);
        try {
            first.emit("v", null);
            fail();
        } catch (da.a_2 abort) {
            assertSame(first, abort.a);
            assertEquals("v", ref.s);
        }
        try {
            new EmptyCollector().emit("v", null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void slotIsTakenOnceUntilFreed() {
        FlowSlot slot = new FlowSlot();
        assertTrue(slot.a(null));
        assertFalse(slot.a(null));
        slot.free(null);
        assertTrue(slot.a(null));
    }
}
