/*
 * Click handler that dismisses the AppCompat alert dialog passed in at construction. Clicking only
 * closes that dialog.
 */
package app.ui.callbacks;

import android.view.View;

public final class AlertDismissListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public AlertDismissListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
