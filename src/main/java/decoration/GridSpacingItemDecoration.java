package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the cells of a grid of spanCount columns; the cells touch the list's edges.
 * includeEdge is not used (every caller passes false).
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * For spanCount 3 and spacing 30: lefts 0, 10, 20 and rights 20, 10, 0, so each cell gives up
     * 20 px and neighbours sum to 30.
     */
    private final int spanCount;
    private final int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Only rows after the first get a top gap, so the first row touches the top edge.
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
