/*
 * Lists PermissionItem entries by app; each row shows the app icon, an app name coloured red when
 * dangerous, and a switch set from granted. On bind, the switch gets a SingleAppClickListener
 * holding that row's PackageInfo, which opens the app detail screen for that package.
 */
package permission.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.assistant.android.permission.manager.R;
import model.PermissionItem;

import java.util.ArrayList;

public final class SingleAppAdapter extends RecyclerView.Adapter {
    public ArrayList<PermissionItem> items;
    public Context context;
    public PermissionItem current;

    public SingleAppAdapter(Context context, ArrayList<PermissionItem> items) {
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
                .inflate(R.layout.single_app_row, parent, false);
        return new SingleAppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SingleAppViewHolder vh = (SingleAppViewHolder) holder;
        PermissionItem item = items.get(position);
        current = item;
        String appName = item.appName;
        PackageInfo info = item.packageInfo;

        // The icon is set as the view's background rather than its image, so it is stretched to
        // the view's bounds.
        vh.iconView.setBackground(item.icon);

        // Both branches call setChecked because a recycled holder keeps the previous row's switch
        // state.
        if (current.granted) {
            vh.toggleView.setChecked(true);
        } else {
            vh.toggleView.setChecked(false);
        }

        if (current.dangerous) {
            vh.nameView.setTextColor(context.getResources().getColor(R.color.material_red));
        } else {
            vh.nameView.setTextColor(context.getResources().getColor(R.color.action_color));
        }

        vh.nameView.setText(appName);
        // The PackageInfo is captured at bind time, so each switch opens its own row's app
        // regardless of later binds.
        vh.toggleView.setOnClickListener(new SingleAppClickListener(this, info));
    }

    public final class SingleAppViewHolder extends RecyclerView.ViewHolder {
        public Switch toggleView;
        public TextView nameView;
        public ImageView iconView;

        public SingleAppViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon_iv);
            nameView = itemView.findViewById(R.id.per_name_txt);
            toggleView = itemView.findViewById(R.id.permission_toggle);
        }
    }
}
