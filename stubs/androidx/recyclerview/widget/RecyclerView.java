// Stands in for the recycler view library's list: a scrolling column that builds a row per item
// from its adapter, in one column or in a grid's columns, and rebuilds them when notified.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout column;
    private Adapter<?> adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter<?> adapter) {
        // An adapter notifies only the last list it was set on, while a real adapter notifies
        // every list it is attached to.
        if (this.adapter != null && this.adapter.owner == this) {
            this.adapter.owner = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.owner = this;
        }
        rebuild();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    /** Rows are built once per change here, so the hint changes nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Draws the decoration's line between rows. */
    public void addItemDecoration(DividerItemDecoration decoration) {
        column.setDividerDrawable(decoration.divider);
        column.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    /**
     * Each rebuild creates and binds a new holder for every item and reuses none, unlike the real
     * list, which builds holders only for visible rows and recycles them.
     */
    private void rebuild() {
        column.removeAllViews();
        if (adapter == null) {
            return;
        }
        // With no layout manager, the rows still show in one column, while the real list lays out
        // nothing.
        int spanCount = layoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) layoutManager).spanCount : 1;
        int count = adapter.getItemCount();
        if (spanCount <= 1) {
            for (int i = 0; i < count; i++) {
                column.addView(row(adapter, column, i));
            }
            return;
        }
        for (int start = 0; start < count; start += spanCount) {
            LinearLayout cells = new LinearLayout(getContext());
            cells.setOrientation(LinearLayout.HORIZONTAL);
            cells.setWeightSum(spanCount);
            for (int i = start; i < count && i < start + spanCount; i++) {
                cells.addView(row(adapter, cells, i),
                        new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            column.addView(cells, new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private static <VH extends ViewHolder> View row(Adapter<VH> adapter, ViewGroup parent, int position) {
        VH holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView owner;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Rebuilds the rows of the list showing this adapter. */
        public final void notifyDataSetChanged() {
            if (owner != null) {
                owner.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
