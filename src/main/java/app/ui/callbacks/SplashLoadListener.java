package app.ui.callbacks;

import android.util.Log;

import com.google.android.ump.FormError;
import com.valtetor.assistant.android.activities.SplashActivity;

import consent.ConsentChecker;

/**
 * Consent callback for the splash screen. After the consent step ends, it logs any form error and
 * runs initialize only if consent was granted. It then starts the installed-apps load task and a
 * thread that advances the splash progress bar.
 */
public final class SplashLoadListener implements ConsentChecker.ConsentCallback {
    public final SplashActivity splashActivity;
    public final ConsentChecker checker;

    public SplashLoadListener(SplashActivity splashActivity, ConsentChecker checker) {
        this.splashActivity = splashActivity;
        this.checker = checker;
    }

    @Override
    public final void onResult(FormError error) {
        // A form error is only logged as its code and message, and the flow continues as if the
        // form had finished.
        if (error != null) {
            Log.w("SplashActivity", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }
        // Consent is read after the form step, so the decision reflects the user's latest answer.
        if (checker.isConsentGranted()) {
            splashActivity.initialize();
        }
        // Only initialize depends on consent; the load task and progress thread always start.
        splashActivity.new LoadInstalledAppsTask().execute(new String[]{""});
        new SplashProgressThread(splashActivity).start();
    }
}
