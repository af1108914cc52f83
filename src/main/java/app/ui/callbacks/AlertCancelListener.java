/*
 * Click handler that closes the AppCompat alert dialog given at construction. It holds no other
 * state and does nothing else on click.
 */
package app.ui.callbacks;

import android.view.View;

public final class AlertCancelListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public AlertCancelListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
