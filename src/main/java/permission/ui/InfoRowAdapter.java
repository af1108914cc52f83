/*
 * Builds every row in code rather than from a layout resource: a vertical LinearLayout holding a
 * label TextView above a value TextView. The holder keeps direct references to both views, so
 * binding needs no findViewById lookups. Binding copies the label and value of the InfoRow at the
 * given position into those two views.
 */
package permission.ui;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.InfoRow;

import java.util.List;

/**
 * Shows each InfoRow as its label in small dark grey text above its value.
 */
public final class InfoRowAdapter extends RecyclerView.Adapter<InfoRowAdapter.InfoRowViewHolder> {
    public final List<InfoRow> rows;

    public InfoRowAdapter(List<InfoRow> rows) {
        this.rows = rows;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public InfoRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // Converts 8dp to pixels. At density 2.0 this gives 16px, so rows get 32px of horizontal
        // and 16px of vertical padding.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(2 * padding, padding, 2 * padding, padding);
        TextView label = new TextView(parent.getContext());
        // Sizes are in sp, the unit that setTextSize(float) uses.
        label.setTextSize(13);
        label.setTextColor(Color.DKGRAY);
        TextView value = new TextView(parent.getContext());
        value.setTextSize(16);
        value.setTextColor(Color.BLACK);
        // The label is added first, so it sits above the value.
        row.addView(label);
        row.addView(value);
        return new InfoRowViewHolder(row, label, value);
    }

    @Override
    public void onBindViewHolder(InfoRowViewHolder holder, int position) {
        holder.labelView.setText(rows.get(position).label);
        holder.valueView.setText(rows.get(position).value);
    }

    public static final class InfoRowViewHolder extends RecyclerView.ViewHolder {
        public final TextView labelView;
        public final TextView valueView;

        public InfoRowViewHolder(LinearLayout row, TextView labelView, TextView valueView) {
            super(row);
            this.labelView = labelView;
            this.valueView = valueView;
        }
    }
}
