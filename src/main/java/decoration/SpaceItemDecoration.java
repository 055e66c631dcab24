/*
 * Turns a spacing value in pixels into a right-hand offset for each item whose adapter position is
 * below the last one. getItemOffsets reads the adapter's count on every call, so which item counts
 * as last follows the list's current size.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap after every item of a horizontal list but the last: the given pixels, or 10dp.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(Context context) {
        // Converts dp to pixels with rounding: at density 2.0 this is 10 * 2.0 + 0.5 = 20.5,
        // truncated to 20; at 1.5 it is 15.5, truncated to 15.
        this(context, (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f));
    }

    public SpaceItemDecoration(Context context, int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // With 4 items, positions 0 to 2 get the gap and position 3 gets none. Without an adapter,
        // every offset stays zero.
        if (adapter != null && position < adapter.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
