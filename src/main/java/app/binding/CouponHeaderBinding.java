/*
 * Binds the coupon header layout, whose LinearLayout root holds one required TextView. Both
 * inflate overloads inflate detached and then run bind, which either returns a binding holding
 * that view or throws when it is absent.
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

public final class CouponHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noUseCoupon;

  private CouponHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView noUseCoupon) {
    this.rootView = rootView;
    this.noUseCoupon = noUseCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and is added to afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.coupon_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.no_use_coupon;
      TextView noUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (noUseCoupon == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // after the child was found.
      return new CouponHeaderBinding((LinearLayout) rootView, noUseCoupon);
    }
    // Only reached when no_use_coupon was not found. The message names that id in resource-name
    // form rather than as the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
