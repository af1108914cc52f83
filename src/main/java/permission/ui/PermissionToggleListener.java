/*
 * Responds to a tap on a permission switch. If the "notShow" preference is set, it opens the app's
 * system settings straight away. Otherwise it shows a titleless permission_dialog, with
 * ConfirmClickListener on the confirm button and DismissClickListener on the cancel button.
 */
package permission.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.assistant.android.permission.manager.R;
import com.valtetor.assistant.android.activities.AppApkInfoActivity;

public final class PermissionToggleListener implements View.OnClickListener {
    public final PermissionAdapter adapter;

    public PermissionToggleListener(PermissionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.prefs.getBoolean("notShow", false)) {
            try {
                AppApkInfoActivity.openAppSettings(adapter.current.packageName);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            // Returning here keeps the dialog from being built once the user has opted out of it.
            return;
        }

        // The package name is read once here and handed to ConfirmClickListener, so the confirm
        // button opens the package named when the dialog appeared, even if later binds change the
        // adapter.
        final String pkgName = adapter.current.packageName;
        final Dialog dialog = new Dialog(adapter.context, R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.permission_dialog);

        TextView confirmView = dialog.findViewById(R.id.dialog_conform_btn_yes);
        TextView cancelView = dialog.findViewById(R.id.dialog_conform_btn_no);
        CheckBox checkBox = dialog.findViewById(R.id.checkBox);

        confirmView.setOnClickListener(new ConfirmClickListener(adapter, checkBox, pkgName, dialog));
        cancelView.setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }
}
