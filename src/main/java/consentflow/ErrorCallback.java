package consentflow;

import java.util.function.Consumer;

import consent.ConsentChecker;

import q6.f_2;

/**
 * Hands a failed consent update's error on.
 */
public final class ErrorCallback implements Consumer<f_2> {
    public final ConsentChecker.ConsentCallback callback;

    public ErrorCallback(ConsentChecker.ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(f_2 error) {
        callback.onResult(error);
    }
}
