/*
 * Click handler for the sensors entry in the permission list. It sets the shared search text to
 * the sensors permission's display name, then has the activity open the matching screen after a
 * delay.
 */
package app.ui.callbacks;

import android.view.View;

import com.assistant.android.permission.manager.R;
import com.valtetor.assistant.android.activities.AllPermissionListActivity;

import app.info.AppState;

public final class SensorsPermissionListener implements View.OnClickListener {
    public final AllPermissionListActivity activity;

    public SensorsPermissionListener(AllPermissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppState.searchText = activity.getResources().getString(R.string.permission_name_sensors);
        activity.openPermissionAppAfterDelay();
    }
}
