// Stands in for the dispatched continuation of CommonUtils.resumeCancellable: it wraps delegate w
// with dispatcher v, and run as a task it resumes w with the state left in x (cancelled instead
// when u is 1 and the context's job is no longer active). y is the thread-context element.
package app.util;

public final class h_2 implements i9.d_2<Object>, Runnable {
    public final z9.w_2 v;
    public final i9.d_2 w;
    public Object x = CommonUtils.undefinedMarker;
    public Object y;
    public int u;

    public h_2(z9.w_2 v, i9.d_2 w) {
        this.v = v;
        this.w = w;
    }

    @Override
    public i9.f_2 getContext() {
        return w.getContext();
    }

    @Override
    public void i(Object result) {
        if (v.b0()) {
            x = result;
            u = 0;
            v.a0(getContext(), this);
        } else {
            w.i(result);
        }
    }

    @Override
    public void run() {
        Object state = x;
        x = CommonUtils.undefinedMarker;
        z9.y0_2 job = u == 1 ? (z9.y0_2) getContext().c(z9.y0_2.b_2.s) : null;
        if (job != null && !job.a()) {
            java.util.concurrent.CancellationException cause = job.G();
            if (state instanceof z9.s_2) ((z9.s_2) state).b.k(cause);
            w.i(a5.g_2.d(cause));
        } else {
            w.i(state instanceof z9.s_2 ? ((z9.s_2) state).a : CommonUtils.stateToResult(state));
        }
    }

    /** A failure inside the resume machinery goes to the thread's uncaught-exception handler. */
    public void h(Throwable exception, Throwable finallyException) {
        Thread t = Thread.currentThread();
        t.getUncaughtExceptionHandler().uncaughtException(t, exception != null ? exception : finallyException);
    }
}
