// Stands in for the consent SDK's UserMessagingPlatform: the consent form step.
package com.google.android.ump;

import android.app.Activity;

import java.util.function.Consumer;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /** No form is required here, so the step ends at once with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, Consumer<FormError> onDismissed) {
        onDismissed.accept(null);
    }
}
