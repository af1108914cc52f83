// Stands in for the consent SDK's consent information. Consent is not required here: once an
// update has finished, ads may be requested.
package com.google.android.gms.internal.consent_sdk;

public final class ConsentInformationImpl {
    public final Object lock = new Object();
    /** An update is under way. */
    public boolean updating;
    public final ConsentUpdateLoader updateLoader = new ConsentUpdateLoader(this);
    boolean updated;

    /** Whether ads may be requested. */
    public boolean canRequestAds() {
        synchronized (lock) {
            return updated;
        }
    }
}
