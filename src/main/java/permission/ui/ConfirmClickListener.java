/*
 * Handles the confirm button of the permission dialog. If the checkbox is ticked, it writes the
 * "notShow" flag to the adapter's preferences so later switch taps skip the dialog. It then opens
 * the system settings for the package and closes the dialog.
 */
package permission.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.CheckBox;

import com.valtetor.assistant.android.activities.AppApkInfoActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PermissionAdapter adapter;
    public final CheckBox checkBox;
    public final String pkgName;
    public final Dialog dialog;

    public ConfirmClickListener(PermissionAdapter adapter, CheckBox checkBox, String pkgName, Dialog dialog) {
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.pkgName = pkgName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            if (checkBox.isChecked()) {
                adapter.prefs.edit().putBoolean("notShow", true).apply();
            }
            AppApkInfoActivity.openAppSettings(pkgName);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // Dismissal sits outside the try, so the dialog closes even when no settings activity
        // could be started.
        dialog.dismiss();
    }
}
