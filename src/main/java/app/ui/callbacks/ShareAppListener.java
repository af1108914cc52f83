/*
 * Settings-screen click handler that shares the app. It builds a text of the app name plus a store
 * link and offers it through a system chooser.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.assistant.android.permission.manager.R;
import com.valtetor.assistant.android.activities.SettingsActivity;

import app.info.AppContextHolder;

public final class ShareAppListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ShareAppListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The activity is placed in the static holder first, because the following lines read
            // the context back from that holder.
            AppContextHolder.context = activity;
            String title = AppContextHolder.context.getResources().getString(R.string.app_name) + " :";
            // The link uses the running package name, so it follows whatever application id the
            // build has.
            String storeLink = "https://play.google.com/store/apps/details?id=" + AppContextHolder.context.getPackageName();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", title + "\n" + storeLink);
            // Any failure while building or starting the chooser is caught and printed instead of
            // crashing.
            AppContextHolder.context.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
