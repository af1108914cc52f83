package consent;

import android.content.Context;

import a5.l1_2;

import com.google.android.ump.FormError;

/**
 * The app's shared view of the consent SDK's consent information: whether ads may be requested.
 */
public final class ConsentChecker {
    public static ConsentChecker instance;
    public final l1_2 consentInformation;

    public ConsentChecker(Context context) {
        consentInformation = new l1_2();
    }

    public boolean isReady() {
        return canShowReklama();
    }

    public boolean isConsentGranted() {
        return canShowReklama();
    }

    public boolean canShowReklama() {
        return consentInformation.a();
    }

    /** Hears how the consent step ended; error is null when it ended without one. */
    public interface ConsentCallback {
        void onResult(FormError error);
    }
}
