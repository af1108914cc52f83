package app.ui.callbacks;

import android.view.View;

import com.assistant.android.permission.manager.R;
import com.valtetor.assistant.android.activities.AllPermissionListActivity;

import app.info.AppState;

public final class SmsPermissionListener implements View.OnClickListener {
    public final AllPermissionListActivity activity;

    public SmsPermissionListener(AllPermissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Sets the shared search text to the localized SMS name before the delayed open, so it is
        // in place when the open runs.
        AppState.searchText = activity.getResources().getString(R.string.permission_name_sms);
        activity.openPermissionAppAfterDelay();
    }
}
