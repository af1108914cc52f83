// Stands in for the base of app.flow's continuations: resuming one runs its q() with the result,
// and unless q() suspended again, hands what it returned (or threw) to the completion.
package k9;

public abstract class c_2 implements i9.d_2<Object> {
    /** Returned by a call that suspended: its continuation is resumed later. */
    public static final Object SUSPENDED = new Object();

    public final i9.d_2 completion;

    public c_2(i9.d_2 completion) {
        this.completion = completion;
    }

    public abstract Object q(Object result);

    @Override
    public i9.f_2 getContext() {
        return completion.getContext();
    }

    @Override
    public final void i(Object result) {
        Object outcome;
        try {
            outcome = q(result);
            if (outcome == SUSPENDED) return;
        } catch (Throwable e) {
            outcome = a5.g_2.d(e);
        }
        completion.i(outcome);
    }
}
