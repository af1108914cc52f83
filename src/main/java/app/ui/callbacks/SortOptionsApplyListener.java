/*
 * Applies the choice made in the sort dialog. It maps the checked radio button to a stored sort
 * code and saves it in default shared preferences. It then closes the search view, reloads the app
 * list into a fresh adapter on the main screen and updates the selection count. The dialog is
 * dismissed last.
 */
package app.ui.callbacks;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioButton;

import app.info.AppListing;
import com.valtetor.assistant.android.activities.MainActivity;
import permission.ui.AppGridAdapter;

import java.util.ArrayList;

public final class SortOptionsApplyListener implements View.OnClickListener {
    public final MainActivity activity;
    public final RadioButton nameButton;
    public final RadioButton nameDescendingButton;
    public final RadioButton dateButton;
    public final RadioButton dateOldestButton;
    public final RadioButton sizeAscendingButton;
    public final androidx.appcompat.app.AlertDialog dialog;

    public SortOptionsApplyListener(
            MainActivity activity,
            RadioButton nameButton,
            RadioButton nameDescendingButton,
            RadioButton dateButton,
            RadioButton dateOldestButton,
            RadioButton sizeAscendingButton,
            androidx.appcompat.app.AlertDialog dialog
    ) {
        this.activity = activity;
        this.nameButton = nameButton;
        this.nameDescendingButton = nameDescendingButton;
        this.dateButton = dateButton;
        this.dateOldestButton = dateOldestButton;
        this.sizeAscendingButton = sizeAscendingButton;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The stored sort type does not follow the button order; nothing checked means 6.
        int selectedSortType;
        // Buttons are tested in a fixed order, so the first checked one wins. For example, name
        // descending stores 3 and newest date stores 2.
        if (nameButton.isChecked()) {
            selectedSortType = 1;
        } else if (nameDescendingButton.isChecked()) {
            selectedSortType = 3;
        } else if (dateButton.isChecked()) {
            selectedSortType = 2;
        } else if (dateOldestButton.isChecked()) {
            selectedSortType = 4;
        } else if (sizeAscendingButton.isChecked()) {
            selectedSortType = 5;
        } else {
            selectedSortType = 6;
        }

        // apply updates the in-memory preferences before returning and writes to disk later. A
        // read of these preferences right after this call sees the new code.
        PreferenceManager.getDefaultSharedPreferences(activity)
                .edit()
                .putInt("sort_type", selectedSortType)
                .apply();

        activity.searchView.setIconified(true);
        // The list is reloaded and a new adapter is built from it with the activity's current
        // listType. The old adapter is not re-sorted.
        activity.apps = (ArrayList) AppListing.listUserApps(activity);
        activity.appAdapter = new AppGridAdapter(activity.apps, activity, activity.listType);
        activity.appsRecycler.setAdapter(activity.appAdapter);
        // Runs after the new adapter is set on the recycler, so it works on the replaced list.
        activity.updateSelectionCount();

        dialog.dismiss();
    }
}
