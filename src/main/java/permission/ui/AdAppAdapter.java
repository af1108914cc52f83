/*
 * Shows installed apps as rows with an icon, name, package, version, install date and update date,
 * and opens the app detail screen when a row is tapped. RecyclerView sizes the list from
 * getItemCount and inflates one app_row_ads row per holder in onCreateViewHolder. onBindViewHolder
 * then fills that row from the AppItem at the given position. A tap stores the item's PackageInfo
 * in the static AppState.currentPackage, then starts AppApkInfoActivity with a plain intent.
 */
package permission.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.info.AppState;
import com.assistant.android.permission.manager.R;
import com.valtetor.assistant.android.activities.AppApkInfoActivity;
import model.AppItem;

import java.util.List;

public final class AdAppAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Typed as Object, but every entry is cast to AppItem on bind, so an element of any other type
     * throws ClassCastException when its row is shown.
     */
    public final List<Object> items;

    public AdAppAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_row_ads, parent, false);
        return new AdAppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdAppViewHolder vh = (AdAppViewHolder) holder;
        AppItem item = (AppItem) items.get(position);

        // trim() is called on every field except version, so appName, packageName, installDate and
        // updateDate must be non-null.
        String appName = item.appName.trim();
        String packageName = item.packageName.trim();
        // versionName is the one field passed through without trim, so any surrounding whitespace
        // is kept.
        String version = item.versionName;
        String installDate = item.installDate.trim();
        String lastModified = item.updateDate.trim();

        vh.iconView.setImageDrawable(item.icon);
        vh.appNameView.setText(appName);
        vh.packageView.setText(packageName);
        vh.installView.setText(installDate);
        vh.lastModifyView.setText(lastModified);
        vh.versionView.setText(version);

        // A new listener is set on every bind, replacing the one a recycled holder carried. It
        // captures this row's item, so a tap refers to the entry bound here.
        vh.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras, so this static field is the only way the tapped
                // package is handed over, and it is written before the launch is requested.
                AppState.currentPackage = item.packageInfo;
                context.startActivity(new Intent(context, AppApkInfoActivity.class));
            }
        });
    }

    public final class AdAppViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView appNameView;
        public TextView packageView;
        public TextView versionView;
        public TextView installView;
        public TextView lastModifyView;
        public RelativeLayout mainLayout;

        public AdAppViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon_iv);
            mainLayout = itemView.findViewById(R.id.app_row_main_layout);
            appNameView = itemView.findViewById(R.id.appname);
            packageView = itemView.findViewById(R.id.package_tv);
            versionView = itemView.findViewById(R.id.version_tv);
            installView = itemView.findViewById(R.id.install_tv);
            lastModifyView = itemView.findViewById(R.id.lastmodify);
        }
    }
}
