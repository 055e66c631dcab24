/*
 * Wraps a SnapPageListener. Every scroll state change and scroll delta is forwarded to it
 * unchanged. When scrolling stops, it also reports the adapter position of the view the SnapHelper
 * would snap to, but only when that position is known and differs from the last one reported.
 */
package app.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Passes a snapping list's scroll events on, and reports the page that the SnapHelper settled on
 * when it differs from the last one reported.
 */
public class SnapScrollListener extends RecyclerView.OnScrollListener {

    private final SnapHelper snapHelper;
    private final SnapPageListener listener;
    /**
     * Starting at NO_POSITION means the first settled page with a found snap view is always
     * reported, position 0 included.
     */
    private int currentPage = RecyclerView.NO_POSITION;

    public SnapScrollListener(SnapHelper snapHelper, SnapPageListener listener) {
        this.snapHelper = snapHelper;
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        listener.onScrollStateChanged(recyclerView, newState);
        // Pages are checked only on reaching idle, so pages passed during a fling are never
        // reported; a fling from page 0 to page 3 reports only 3.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // A missing layout manager or snap view yields NO_POSITION, which is ignored below and
            // leaves currentPage unchanged.
            View snapView = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
            int page = snapView == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapView);
            // Example: a small drag that snaps back to page 2 while currentPage is 2 forwards the
            // state change but does not call onPageSelected.
            if (page != RecyclerView.NO_POSITION && page != currentPage) {
                currentPage = page;
                listener.onPageSelected(page);
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        listener.onScrolled(recyclerView, dx, dy);
    }

    public interface SnapPageListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onPageSelected(int position);
    }
}
