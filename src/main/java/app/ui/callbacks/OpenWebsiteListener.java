/*
 * Settings-screen click handler that sends a VIEW intent for a fixed web address, so an app that
 * handles the link opens it.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valtetor.assistant.android.activities.SettingsActivity;

public final class OpenWebsiteListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public OpenWebsiteListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any exception, such as no app handling the link, is caught and printed, so the click
        // cannot crash the screen.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://developer-site.example/home"));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
