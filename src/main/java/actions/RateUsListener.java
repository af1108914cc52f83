/*
 * Sends the user to this app's store listing when its view is clicked. It tries the market: scheme
 * first and falls back to the web listing.
 */
package actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valtetor.assistant.android.activities.SettingsActivity;

public final class RateUsListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public RateUsListener(SettingsActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Opens the store app's page for this package, or the web page when no store app answers.
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Reached only when startActivity throws ActivityNotFoundException for the market:
            // URI. The same package name goes into the web listing's id query.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
