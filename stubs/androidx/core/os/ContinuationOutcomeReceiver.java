// Stands in for AndroidX core's ContinuationOutcomeReceiver, the receiver CommonUtils.asOutcomeReceiver
// makes: a result resumes the continuation with the value, an error with a failure.
package androidx.core.os;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ContinuationOutcomeReceiver<R, E extends Throwable> implements OutcomeReceiver<R, E> {
    private final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(R result) {
        continuation.resumeWith(result);
    }

    @Override
    public void onError(E error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
