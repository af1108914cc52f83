/*
 * Binds each history entry to the platform's two-line list item. The first line shows the app
 * name, and the second shows the package and the formatted date, separated by two spaces. The list
 * is kept as given, and each element is cast to HistoryItem only when it is bound.
 */
package permission.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.info.AppState;

import java.util.List;

import model.HistoryItem;

/**
 * Rows of the uninstall history: the app's name, then its package and the date it was removed.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;

    public HistoryAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        // An empty anonymous subclass, since ViewHolder is abstract. The two text views are looked
        // up by id on every bind instead of being cached.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An element that is not a HistoryItem throws ClassCastException here.
        HistoryItem item = (HistoryItem) items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.appName);
        ((TextView) holder.itemView.findViewById(android.R.id.text2))
                .setText(item.packageName + "  " + AppState.formatDate(item.date));
    }
}
