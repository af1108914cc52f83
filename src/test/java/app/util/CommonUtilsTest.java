/*
 * Robolectric tests for a range of CommonUtils helpers: coroutine bridging, text bindings,
 * capacity growth, Opus packet timing and headers, byte escaping, list and set helpers, card
 * padding, cancellable resumption and result wrapping. Delegate records each resumption in the
 * shared log as "name value", or as "name failed" followed by the exception, and can then run a
 * follow-up action. Dispatcher either queues tasks or reports that no dispatch is needed, which
 * lets a test choose between deferred and inline resumption.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.OutcomeReceiver;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.BindingTarget;
import com.google.android.gms.internal.ads.ByteString;
import com.google.android.gms.internal.ads.ImmutableSet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.DispatchedContinuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    final List<Object> log = new ArrayList<>();

    class Delegate implements Continuation<Object> {
        final String name;
        final CoroutineContext context;
        Runnable onResume;

        Delegate(String name, CoroutineContext context) {
            this.name = name;
            this.context = context;
        }

        @Override
        public void resumeWith(Object result) {
            // Failures arrive boxed as Result.Failure. Any other result is the plain value.
            Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            log.add(name + " " + (failure != null ? "failed" : result));
            if (failure != null) log.add(failure);
            // Lets a test start a nested resumption from inside this one.
            if (onResume != null) onResume.run();
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }
    }

    static class Dispatcher extends CoroutineDispatcher {
        final boolean needed;
        final List<Runnable> tasks = new ArrayList<>();

        Dispatcher(boolean needed) {
            this.needed = needed;
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            // When this returns true, work lands in tasks and waits for the test to run it. When
            // it returns false, the resumption can run in place.
            return needed;
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable task) {
            tasks.add(task);
        }
    }

    @Test
    public void outcomeReceiverAndBindings() {
        Delegate d = new Delegate("d", EmptyCoroutineContext.INSTANCE);
        // onResult on the adapted receiver resumes the delegate with the value, which is logged as
        // "d ok".
        OutcomeReceiver<Object, Throwable> receiver = CommonUtils.asOutcomeReceiver(d);
        receiver.onResult("ok");
        assertEquals("d ok", log.get(0));
        BindingTarget target = new BindingTarget() {
            public void setText(String text) {
                log.add("text " + text);
            }

            public void setLabel(String label, int kind) {
                log.add(kind + " " + label);
            }
        };
        CommonUtils.bindText(target, "T");
        CommonUtils.bindLabel(target, "L");
        // bindLabel passes kind 5 along with the label.
        assertEquals(Arrays.asList("d ok", "text T", "5 L"), log);
    }

    @Test
    public void sizesAndOpusHelpers() {
        // 2 grows to 3 and 3 grows to 5. A value near the int limit is clamped to
        // Integer.MAX_VALUE.
        assertEquals(3, CommonUtils.expandedCapacity(2));
        assertEquals(5, CommonUtils.expandedCapacity(3));
        assertEquals(Integer.MAX_VALUE, CommonUtils.expandedCapacity(1 << 30));

        // Each row holds the first packet byte, the second byte and the expected duration in
        // microseconds.
        long[][] cases = {{0x00, 0, 10000}, {0x01, 0, 20000}, {0x18, 0, 60000},
                {0x9B, 0xC5, 100000}, {0x70, 0, 10000}, {0xF8, 0, 20000}};
        for (long[] c : cases) {
            assertEquals(c[2], CommonUtils.getPacketDurationUs((byte) c[0], (byte) c[1]));
        }

        // A 19-byte header with only bytes 10 and 11 set. The result holds the header itself plus
        // two 8-byte values in native byte order.
        byte[] header = new byte[19];
        header[10] = 0x38;
        header[11] = 0x01;
        List headers = CommonUtils.buildOpusHeaders(header);
        assertEquals(3, headers.size());
        assertSame(header, headers.get(0));
        // samplesToNanos(3840) is 80,000,000, which means 48,000 samples per second. So 6,500,000
        // equals 312 samples, the value of bytes 10 and 11 read low byte first.
        assertEquals(6500000L, ByteBuffer.wrap((byte[]) headers.get(1)).order(ByteOrder.nativeOrder()).getLong());
        assertEquals(CommonUtils.samplesToNanos(3840), ByteBuffer.wrap((byte[]) headers.get(2)).order(ByteOrder.nativeOrder()).getLong());
        assertEquals(80000000L, CommonUtils.samplesToNanos(3840));
    }

    @Test
    public void stringsListsAndSets() {
        byte[] bytes = {'a', '"', '\'', '\\', 7, 8, 9, 10, 11, 12, 13, 0, 31, 127, (byte) 0xFF};
        // Quotes and the backslash gain a backslash, and bytes 7 to 13 use their C letter escapes.
        // Other control bytes and high bytes become three-digit octal, for example 31 as \037 and
        // 0xFF as \377.
        assertEquals("a\\\"\\'\\\\\\a\\b\\t\\n\\v\\f\\r\\000\\037\\177\\377", CommonUtils.escapeString(new ByteString(bytes)));

        List<Integer> list = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5));
        // Removes 1, 2 and 4 from the list 0 to 5, leaving 0, 3 and 5.
        CommonUtils.removeMatchingInRange(list, e -> (Integer) e == 4, 1, 3);
        assertEquals(Arrays.asList(0, 3, 5), list);

        // An empty set yields the default. Otherwise the first element is returned, here "x".
        assertEquals("none", CommonUtils.firstOrDefault(new ImmutableSet<>(), "none"));
        assertEquals("x", CommonUtils.firstOrDefault(new ImmutableSet<>("x", "y"), "none"));
    }

    @Test
    public void cardPaddingFollowsCompatPadding() {
        CardView card = new CardView(RuntimeEnvironment.getApplication(), null);
        CardView.a delegate = new CardView.a(card);
        q.b_2 background = new q.b_2();
        background.a = 4;
        delegate.a = background;
        CommonUtils utils = new CommonUtils();
        // The preset padding of 1 is overwritten, so without compat padding setRadius leaves all
        // four sides at 0.
        card.setPadding(1, 1, 1, 1);
        utils.setRadius(delegate, 10);
        // getRadius returns the radius that was just set.
        assertEquals(10, utils.getRadius(delegate), 0);
        assertEquals(new Rect(0, 0, 0, 0), new Rect(card.getPaddingLeft(), card.getPaddingTop(), card.getPaddingRight(), card.getPaddingBottom()));
        card.useCompatPadding = true;
        utils.setRadius(delegate, 10);
        assertTrue(background.f);
        // With useCompatPadding on, radius 10 gives padding of 7 on the left and right and 9 on
        // the top and bottom.
        assertEquals(new Rect(7, 9, 7, 9), new Rect(card.getPaddingLeft(), card.getPaddingTop(), card.getPaddingRight(), card.getPaddingBottom()));
    }

    @Test
    public void resumeCancellablePaths() {
        Dispatcher dispatching = new Dispatcher(true);
        DispatchedContinuation handed = new DispatchedContinuation(dispatching, new Delegate("handed", EmptyCoroutineContext.INSTANCE));
        // This dispatcher needs dispatch, so nothing resumes at once. resumeMode becomes 1, and
        // "handed v" is logged only when the queued task runs.
        CommonUtils.resumeCancellable(handed, "v", null);
        assertTrue(log.isEmpty());
        assertEquals(1, handed.resumeMode);
        dispatching.tasks.get(0).run();

        Dispatcher inline = new Dispatcher(false);
        Delegate outer = new Delegate("outer", EmptyCoroutineContext.INSTANCE);
        DispatchedContinuation inner = new DispatchedContinuation(inline, new Delegate("inner", EmptyCoroutineContext.INSTANCE));
        // outer's resumption starts a nested resumeCancellable on the same inline dispatcher. The
        // log shows "outer done" before "inner w", so the inner resumption waits until the outer
        // one returns.
        outer.onResume = () -> {
            CommonUtils.resumeCancellable(inner, "w", null);
            log.add("outer done");
        };
        CommonUtils.resumeCancellable(new DispatchedContinuation(inline, outer), "v", null);

        CancellationException cause = new CancellationException();
        // An already cancelled job serves as the delegate's context. The handler first receives
        // the cause, and then the delegate resumes with a failure carrying that same cause.
        Job job = JobKt.Job(null);
        job.cancel(cause);
        Delegate cancelled = new Delegate("cancelled", job);
        CommonUtils.resumeCancellable(new DispatchedContinuation(inline, cancelled), "v", c -> {
            log.add(c);
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList("handed v", "outer v", "outer done", "inner w", cause, "cancelled failed", cause), log);
    }

    @Test
    public void wrapResultOutcomes() {
        Exception e = new Exception();
        // A failure result becomes a CompletedExceptionally that holds the same exception.
        assertSame(e, ((CompletedExceptionally) CommonUtils.wrapResult(ResultKt.createFailure(e), null)).cause);
        Function1 handler = c -> null;
        // A value passed with a handler is wrapped together with it. With no handler, the value
        // itself is returned.
        CompletedWithCancellation wrapped = (CompletedWithCancellation) CommonUtils.wrapResult("v", handler);
        assertEquals("v", wrapped.result);
        assertSame(handler, wrapped.onCancellation);
        assertSame("v", CommonUtils.wrapResult("v", null));
    }
}
