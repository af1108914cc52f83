package consent;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.ConsentInformationImpl;
import com.google.android.ump.FormError;

/**
 * The app's shared view of the consent SDK's consent information: whether ads may be requested.
 */
public final class ConsentChecker {
    public static ConsentChecker instance;
    public final ConsentInformationImpl consentInformation;

    public ConsentChecker(Context context) {
        consentInformation = new ConsentInformationImpl();
    }

    public boolean isReady() {
        return canShowReklama();
    }

    public boolean isConsentGranted() {
        return canShowReklama();
    }

    public boolean canShowReklama() {
        return consentInformation.canRequestAds();
    }

    /** Hears how the consent step ended; error is null when it ended without one. */
    public interface ConsentCallback {
        void onResult(FormError error);
    }
}
