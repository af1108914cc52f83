// Stands in for the recycler view library's linear layout manager: rows in one vertical column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }

    /** Rows are stacked vertically whatever the orientation; the callers pass vertical. */
    public LinearLayoutManager(int orientation) {
    }
}
