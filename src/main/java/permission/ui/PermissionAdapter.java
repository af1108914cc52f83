/*
 * Lists permission groups as rows with an icon, a coloured name and a switch showing whether the
 * group is granted. onBindViewHolder sets the switch from granted and colours the name red for
 * dangerous groups. It picks the icon by comparing the group name with localized resource strings.
 * Tapping the switch goes to PermissionToggleListener, which reads this adapter's context,
 * "MyPrefs" preferences and current field; ConfirmClickListener writes the "notShow" flag to the
 * same preferences.
 */
package permission.ui;

import android.content.Context;
import android.content.SharedPreferences;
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

public final class PermissionAdapter extends RecyclerView.Adapter {
    public ArrayList<PermissionItem> items;
    public Context context;
    /**
     * Opened once in the constructor under "MyPrefs" in private mode; it holds the "notShow" flag
     * that lets switch taps skip the confirmation dialog.
     */
    public SharedPreferences prefs;
    public PermissionItem current;

    public PermissionAdapter(Context context, ArrayList<PermissionItem> items) {
        this.context = context;
        this.items = items;
        this.prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_row, parent, false);
        return new PermissionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PermissionViewHolder vh = (PermissionViewHolder) holder;
        PermissionItem item = items.get(position);
        current = item;
        String permissionName = item.permissionGroup;

        // Both branches call setChecked because holders are reused, so a switch recycled from a
        // granted row must be turned off explicitly.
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

        vh.nameView.setText(permissionName);

        // Each group name is compared, ignoring case, with a localized string, so matching follows
        // the device language. The tests are separate ifs rather than else-if, so if two of those
        // strings were equal the later drawable would win.
        if (permissionName.equalsIgnoreCase(context.getResources().getString(R.string.permission_name_calendar))) {
            vh.iconView.setBackgroundResource(R.drawable.calender);
        }
        if (permissionName.equalsIgnoreCase(context.getResources().getString(R.string.permission_name_camera))) {
            vh.iconView.setBackgroundResource(R.drawable.camera);
        }
        if (permissionName.equalsIgnoreCase(context.getResources().getString(R.string.permission_name_contacts))) {
            vh.iconView.setBackgroundResource(R.drawable.contact);
        }
        // Accounts reuses the contact drawable, so contacts and accounts rows show the same icon.
        if (permissionName.equalsIgnoreCase(context.getResources().getString(R.string.permission_name_accounts))) {
            vh.iconView.setBackgroundResource(R.drawable.contact);
        }
        if (permissionName.equalsIgnoreCase(context.getResources().getString(R.string.permission_name_location))) {
            vh.iconView.setBackgroundResource(R.drawable.location);
        }
        if (permissionName.equalsIgnoreCase(context.getResources().getString(R.string.permission_name_microphone))) {
            vh.iconView.setBackgroundResource(R.drawable.microphone);
        }
        if (permissionName.equalsIgnoreCase(context.getResources().getString(R.string.permission_name_phone))) {
            vh.iconView.setBackgroundResource(R.drawable.telephone);
        }
        if (permissionName.equalsIgnoreCase(context.getResources().getString(R.string.permission_name_sensors))) {
            vh.iconView.setBackgroundResource(R.drawable.body_sensor);
        }
        if (permissionName.equalsIgnoreCase(context.getResources().getString(R.string.permission_name_sms))) {
            vh.iconView.setBackgroundResource(R.drawable.sms);
        }
        if (permissionName.equalsIgnoreCase(context.getResources().getString(R.string.permission_name_storage))) {
            vh.iconView.setBackgroundResource(R.drawable.storage);
        }

        // A fresh listener holding this adapter replaces whatever listener the recycled switch
        // carried.
        vh.toggleView.setOnClickListener(new PermissionToggleListener(this));
    }

    public final class PermissionViewHolder extends RecyclerView.ViewHolder {
        public Switch toggleView;
        public TextView nameView;
        public ImageView iconView;

        /**
         * The three row views are looked up once per holder, so binds do not repeat findViewById.
         */
        public PermissionViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon_iv);
            nameView = itemView.findViewById(R.id.per_name_txt);
            toggleView = itemView.findViewById(R.id.permission_toggle);
        }
    }
}
