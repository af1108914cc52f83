/*
 * Binds AppItem entries to app_row_ads rows showing an icon, name, package, version and dates, and
 * opens AppApkInfoActivity for the tapped app. Each holder gets one inflated row, which is filled
 * on bind from the item at that position. It is also given a click listener that stores the item's
 * PackageInfo in AppState.currentPackage before starting the activity.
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

public final class AdAppListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Typed as Object, but each entry is cast to AppItem on bind, so any other element type throws
     * ClassCastException when its row is shown.
     */
    public final List<Object> items;

    public AdAppListAdapter(Context context, List<Object> items) {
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
        return new AdAppListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdAppListViewHolder vh = (AdAppListViewHolder) holder;
        AppItem item = (AppItem) items.get(position);

        // Only appName is trimmed, so it alone must be non-null; the other fields are shown as
        // stored.
        String appName = item.appName.trim();
        String packageName = item.packageName;
        String version = item.versionName;
        String installDate = item.installDate;
        String lastModified = item.updateDate;

        vh.iconView.setImageDrawable(item.icon);
        // Concatenating with "" turns each value into a String, so a null field shows as the four
        // letters null instead of throwing.
        vh.appNameView.setText("" + appName);
        vh.packageView.setText("" + packageName);
        vh.installView.setText("" + installDate);
        vh.lastModifyView.setText("" + lastModified);
        vh.versionView.setText("" + version);

        // A fresh listener replaces any left on a recycled holder and captures this row's item.
        vh.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent has no extras, so the package reaches the next screen only through
                // this static field.
                AppState.currentPackage = item.packageInfo;
                context.startActivity(new Intent(context, AppApkInfoActivity.class));
            }
        });
    }

    public final class AdAppListViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView appNameView;
        public TextView packageView;
        public TextView versionView;
        public TextView installView;
        public TextView lastModifyView;
        public RelativeLayout mainLayout;

        public AdAppListViewHolder(View itemView) {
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
