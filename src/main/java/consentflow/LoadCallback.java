package consentflow;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentChecker;

/**
 * After a successful consent update, runs the consent form step and hands its result on.
 */
public final class LoadCallback implements Runnable {
    public final Activity activity;
    public final ConsentChecker.ConsentCallback callback;

    public LoadCallback(Activity activity, ConsentChecker.ConsentCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback::onResult);
    }
}
