/*
 * Adapts a DiscreteScrollView.ScrollListener to the ScrollStateChangeListener interface. All five
 * onScroll arguments pass through unchanged, and start and end events are dropped.
 */
package scroll.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Forwards scroll progress to a ScrollListener; the other state callbacks are ignored.
 */
public class ScrollListenerAdapter<T extends RecyclerView.ViewHolder>
  implements DiscreteScrollView.ScrollStateChangeListener<T> {
  private DiscreteScrollView.ScrollListener<T> listener;

  public ScrollListenerAdapter(@NonNull DiscreteScrollView.ScrollListener<T> listener) {
    this.listener = listener;
  }

  @Override
  public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent) {
    listener.onScroll(scrollPosition, currentPosition, newPosition, currentHolder, newCurrent);
  }

  @Override
  public void onScrollStart(@NonNull T currentItemHolder, int adapterPosition) {
    // do nothing
  }

  @Override
  public void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition) {
    // do nothing
  }

  @Override
  public boolean equals(Object obj) {
    // Two adapters are equal when they wrap equal listeners, so a newly built adapter for the same
    // listener matches an earlier one. Any other object compares unequal through Object.equals.
    if (obj instanceof ScrollListenerAdapter) {
      return listener.equals(((ScrollListenerAdapter) obj).listener);
    }
    return super.equals(obj);
  }
}
