/*
 * Binds an order row layout: a LinearLayout root holding a CardView and a text view for the order
 * time. inflate builds the tree from the layout resource and passes the root to bind. bind
 * resolves item_layout, then order_time, and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView found by the id item_layout and distinct from the root, so changes to it affect
   * only the card and not the outer LinearLayout.
   */
  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final TextView orderTime;

  private OrderItemBinding(@NonNull LinearLayout rootView, @NonNull CardView itemLayout,
      @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request, so a null parent works only
    // with attachToParent false.
    View root = inflater.inflate(R.layout.order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If item_layout resolves to a view that isn't a CardView, the implicit cast of the generic
      // lookup throws ClassCastException instead of the missing-view error.
      id = R.id.item_layout;
      CardView itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // Built only when both lookups succeeded; the root cast is the last check and fails if the
      // layout root isn't a LinearLayout.
      return new OrderItemBinding((LinearLayout) rootView, itemLayout, orderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
