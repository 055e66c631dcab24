/*
 * Binds the coupon_include_layout view tree, whose LinearLayout root doubles as the coupon layout,
 * to a set of final fields. inflate builds the tree and calls bind, which requires one child with
 * id coupon and otherwise throws a NullPointerException naming that id.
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

public final class CouponIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coupon;

  /**
   * Refers to the same LinearLayout that getRoot returns, since bind passes the root in for both.
   */
  @NonNull
  public final LinearLayout couponLayout;

  /**
   * Same view as {@link #coupon}, under the name the code reads it by.
   */
  @NonNull
  public final TextView couponText;

  private CouponIncludeBinding(@NonNull LinearLayout rootView, @NonNull TextView coupon,
      @NonNull LinearLayout couponLayout,
      @NonNull TextView couponText) {
    this.rootView = rootView;
    this.coupon = coupon;
    this.couponLayout = couponLayout;
    this.couponText = couponText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.coupon_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponIncludeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      // The root layout itself is the coupon layout.
      LinearLayout couponLayout = (LinearLayout) rootView;

      // coupon is passed for both the coupon and couponText parameters, so the two fields point to
      // one TextView and a change made through either shows in the other.
      return new CouponIncludeBinding((LinearLayout) rootView, coupon, couponLayout,
          coupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
