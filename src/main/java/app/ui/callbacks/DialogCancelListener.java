/*
 * Click handler that dismisses the framework Dialog passed in at construction. Nothing else
 * happens on click.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
