/*
 * Binds a coupon row layout with a LinearLayout root and two text views, one for a name and one
 * for a price. bind uses the root itself as the container rather than looking it up. It then finds
 * the two texts by id and passes them in twice, once under their layout names and once under the
 * alias fields. The six fields therefore reach just three distinct views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class LifeOrderDetailCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the one getRoot returns, so changing its padding or children changes the
   * whole row.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView lifeCouponName;

  @NonNull
  public final TextView lifeCouponPrice;

  /**
   * Same view as {@link #container}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Same view as {@link #lifeCouponPrice}, under the name the code reads it by.
   */
  @NonNull
  public final TextView itemPrice;

  private LifeOrderDetailCouponItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView lifeCouponName,
      @NonNull TextView lifeCouponPrice,
      @NonNull LinearLayout itemLayout,
      @NonNull TextView itemPrice) {
    this.rootView = rootView;
    this.container = container;
    this.lifeCouponName = lifeCouponName;
    this.lifeCouponPrice = lifeCouponPrice;
    this.itemLayout = itemLayout;
    this.itemPrice = itemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeOrderDetailCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeOrderDetailCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed only when attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.life_order_detail_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeOrderDetailCouponItemBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as the container.
    LinearLayout container = (LinearLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only the two text views are searched by id; there is no id lookup for the container, so it
      // can never be the missing view reported below.
      id = R.id.life_coupon_name;
      TextView lifeCouponName = ViewBindings.findChildViewById(rootView, id);
      if (lifeCouponName == null) {
        break missingId;
      }

      id = R.id.life_coupon_price;
      TextView lifeCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (lifeCouponPrice == null) {
        break missingId;
      }

      // Argument order follows the constructor. container fills both container and itemLayout, and
      // lifeCouponPrice fills both lifeCouponPrice and itemPrice; the name has no alias.
      return new LifeOrderDetailCouponItemBinding((LinearLayout) rootView, container, lifeCouponName,
          lifeCouponPrice,
          container, lifeCouponPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
