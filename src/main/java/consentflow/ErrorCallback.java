/*
 * Forwards a form error unchanged to the consent callback, adapting the Consumer shape to
 * ConsentCallback.
 */
package consentflow;

import java.util.function.Consumer;

import consent.ConsentChecker;

import com.google.android.ump.FormError;

/**
 * Hands a failed consent update's error on.
 */
public final class ErrorCallback implements Consumer<FormError> {
    public final ConsentChecker.ConsentCallback callback;

    public ErrorCallback(ConsentChecker.ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(FormError error) {
        // The error is passed on as is, including null.
        callback.onResult(error);
    }
}
