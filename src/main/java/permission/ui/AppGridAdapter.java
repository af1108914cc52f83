/*
 * Binds each app in shownApps to a view inflated from app_grid_item, and turns that view
 * horizontal for any listType other than 0. The constructor fills shownApps by calling filter(""),
 * so every app shows at first. Each later filter call rebuilds shownApps from apps and redraws the
 * whole list. Checkbox taps write selected straight into the shared SelectableApp objects, so a
 * mark survives filtering, and MainActivity is asked to recount after each tap.
 */
package permission.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.assistant.android.permission.manager.R;
import com.valtetor.assistant.android.activities.AppDetailsActivity;
import com.valtetor.assistant.android.activities.MainActivity;

import java.util.ArrayList;
import java.util.Locale;

import model.SelectableApp;

/**
 * Shows MainActivity's apps as grid cells (listType 0) or list rows. The check marks an app for
 * removal; tapping the app opens AppDetailsActivity. filter() narrows the shown apps by name,
 * while apps itself stays whole.
 */
public final class AppGridAdapter extends RecyclerView.Adapter<AppGridAdapter.AppViewHolder> {
    /**
     * A raw list whose elements are read as SelectableApp. An element of any other type makes
     * filter throw ClassCastException.
     */
    public final ArrayList apps;
    public final MainActivity mainActivity;
    public final int listType;
    /**
     * Holds the matching apps in their order in apps. Adapter positions index into this list, not
     * into apps.
     */
    public final ArrayList<SelectableApp> shownApps = new ArrayList<>();

    public AppGridAdapter(ArrayList apps, MainActivity mainActivity, int listType) {
        this.apps = apps;
        this.mainActivity = mainActivity;
        this.listType = listType;
        filter("");
    }

    /** Shows the apps whose name contains text, case ignored; an empty text shows them all. */
    public void filter(String text) {
        // Both the query and each name are lowercased with the default locale, so "cam" matches
        // "Camera Plus". An empty query is contained in every name, so it keeps all apps.
        String query = text.toLowerCase(Locale.getDefault());
        shownApps.clear();
        for (Object app : apps) {
            if (((SelectableApp) app).appName.toLowerCase(Locale.getDefault()).contains(query)) {
                shownApps.add((SelectableApp) app);
            }
        }
        // The whole list is refreshed, because the subset can change at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shownApps.size();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_grid_item, parent, false);
        // List rows flip the inflated LinearLayout to horizontal. Grid cells keep the orientation
        // set in the layout.
        if (listType != 0) {
            ((LinearLayout) itemView).setOrientation(LinearLayout.HORIZONTAL);
        }
        return new AppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        SelectableApp app = shownApps.get(position);
        holder.iconView.setImageDrawable(app.icon);
        holder.nameView.setText(app.appName);
        holder.checkBox.setChecked(app.selected);
        // The listener is set again on each bind because holders are reused for other apps.
        // Reading isChecked inside the click gives the state after the tap.
        holder.checkBox.setOnClickListener(view -> {
            app.selected = holder.checkBox.isChecked();
            mainActivity.updateSelectionCount();
        });
        // Opens the details screen for this app, passing its package under the "package_name"
        // extra.
        holder.itemView.setOnClickListener(view -> mainActivity.startActivity(
                new Intent(mainActivity, AppDetailsActivity.class).putExtra("package_name", app.packageName)));
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;
        public final CheckBox checkBox;

        public AppViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon_iv);
            nameView = itemView.findViewById(R.id.appname);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }
}
