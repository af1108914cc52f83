// Stands in for kotlinx's DispatchedContinuation, as CommonUtils.resumeCancellable uses it: it wraps
// delegate w with dispatcher v, and run as a task it resumes w with the state left in x (cancelled
// instead when u is 1 and the context's job is no longer active). y is the thread-context element.
package app.util;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public final class h_2 implements Continuation<Object>, Runnable {
    public final CoroutineDispatcher v;
    public final Continuation w;
    public Object x = CommonUtils.undefinedMarker;
    public Object y;
    public int u;

    public h_2(CoroutineDispatcher v, Continuation w) {
        this.v = v;
        this.w = w;
    }

    @Override
    public CoroutineContext getContext() {
        return w.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        if (v.isDispatchNeeded(getContext())) {
            x = result;
            u = 0;
            v.dispatch(getContext(), this);
        } else {
            w.resumeWith(result);
        }
    }

    @Override
    public void run() {
        Object state = x;
        x = CommonUtils.undefinedMarker;
        Job job = u == 1 ? getContext().get(Job.Key) : null;
        if (job != null && !job.isActive()) {
            CancellationException cause = job.getCancellationException();
            if (state instanceof CompletedWithCancellation) ((CompletedWithCancellation) state).onCancellation.invoke(cause);
            w.resumeWith(ResultKt.createFailure(cause));
        } else {
            w.resumeWith(state instanceof CompletedWithCancellation ? ((CompletedWithCancellation) state).result : CommonUtils.stateToResult(state));
        }
    }

    /** A failure inside the resume machinery goes to the thread's uncaught-exception handler. */
    public void h(Throwable exception, Throwable finallyException) {
        Thread t = Thread.currentThread();
        t.getUncaughtExceptionHandler().uncaughtException(t, exception != null ? exception : finallyException);
    }
}
