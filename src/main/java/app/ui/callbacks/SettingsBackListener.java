/*
 * Forwards a click on the settings screen to the activity's onBackPressed. The button then acts
 * like the system back key.
 */
package app.ui.callbacks;

import android.view.View;

import com.valtetor.assistant.android.activities.SettingsActivity;

public final class SettingsBackListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsBackListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
