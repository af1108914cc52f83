// Stands in for the receiver CommonUtils.asOutcomeReceiver makes: a result resumes the
// continuation with the value, an error with a failure.
package j0;

import android.os.OutcomeReceiver;

public final class f_2<R, E extends Throwable> implements OutcomeReceiver<R, E> {
    private final i9.d_2 continuation;

    public f_2(i9.d_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(R result) {
        continuation.i(result);
    }

    @Override
    public void onError(E error) {
        continuation.i(a5.g_2.d(error));
    }
}
