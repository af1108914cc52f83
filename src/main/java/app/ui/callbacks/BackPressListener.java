/*
 * Forwards a view click to the permission list activity's onBackPressed. The button then takes the
 * same path as the system back key.
 */
package app.ui.callbacks;

import android.view.View;

import com.valtetor.assistant.android.activities.AllPermissionListActivity;

public final class BackPressListener implements View.OnClickListener {
    public final AllPermissionListActivity activity;

    public BackPressListener(AllPermissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
