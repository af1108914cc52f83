/*
 * Ad callback on the splash screen. It moves to the home screen once the ad is closed or fails,
 * and does nothing when the ad is shown.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.valtetor.assistant.android.activities.HomeActivity;
import com.valtetor.assistant.android.activities.SplashActivity;

import app.ads.AdCallback;

public final class SplashNavigationListener implements AdCallback {
    public final SplashActivity activity;

    public SplashNavigationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdClosed() {
        // finish removes the splash from the back stack, so back from home does not return to it.
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }

    @Override
    public final void onAdFailed() {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
