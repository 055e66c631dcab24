/*
 * Binds the order state views into a parent supplied by the caller rather than a root of its own.
 * inflate adds the layout's contents to the parent and then binds against the parent. getRoot
 * therefore returns that parent, and the two status TextViews are searched among its descendants.
 * Each status view is exposed under two field names that refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class OrderStateIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderStatusTime;

  /**
   * Same view as {@link #orderStatus}, under the name the code reads it by.
   */
  @NonNull
  public final TextView stateNameText;

  /**
   * Same view as {@link #orderStatusTime}, under the name the code reads it by.
   */
  @NonNull
  public final TextView stateTitleText;

  private OrderStateIncludeBinding(@NonNull View rootView, @NonNull TextView orderStatus,
      @NonNull TextView orderStatusTime,
      @NonNull TextView stateNameText,
      @NonNull TextView stateTitleText) {
    this.rootView = rootView;
    this.orderStatus = orderStatus;
    this.orderStatusTime = orderStatusTime;
    this.stateNameText = stateNameText;
    this.stateTitleText = stateTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStateIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check throws with the parameter
    // name before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated views to the parent and returns
    // the parent, so the return value is not needed. bind runs on the parent instead.
    inflater.inflate(R.layout.order_state_include_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderStateIncludeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.order_status;
      // The search covers all of the parent's descendants, so another view with the same id
      // elsewhere under the parent could be matched instead.
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_status_time;
      TextView orderStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTime == null) {
        break missingId;
      }

      // Each view is passed twice, so the alias fields hold the same objects as orderStatus and
      // orderStatusTime.
      return new OrderStateIncludeBinding(rootView, orderStatus, orderStatusTime,
          orderStatus, orderStatusTime);
    }
    // id is the lookup that failed, reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
