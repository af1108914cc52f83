/*
 * Confirm action of a clear-history dialog. It empties the saved history and the on-screen list,
 * refreshes the subtitle, then closes the dialog.
 */
package app.ui.callbacks;

import android.view.View;

import app.info.AppListing;
import com.valtetor.assistant.android.activities.HistoryActivity;

import java.util.ArrayList;

public final class ClearHistoryListener implements View.OnClickListener {
    public final HistoryActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public ClearHistoryListener(HistoryActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The empty list is saved first, then the in-memory list and its adapter are cleared, so
        // the screen matches what was stored.
        AppListing.saveHistory(activity, new ArrayList<>());
        activity.historyItems.clear();
        activity.historyAdapter.notifyDataSetChanged();
        activity.updateSubtitle();
        dialog.dismiss();
    }
}
