/*
 * Binds coupon_act_layout, whose root is a WindowView, to three required children: convert_coupon,
 * coupon_viewpager and magicindicator. inflate builds the tree and hands it to bind, which returns
 * the binding or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CouponActBinding implements ViewBinding {
  /**
   * Same object as the view bind receives; bind casts it, so the layout root has to be a
   * WindowView.
   */
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final TextView convertCoupon;

  @NonNull
  public final ViewPager couponViewpager;

  @NonNull
  public final MagicIndicator magicIndicator;

  private CouponActBinding(@NonNull WindowView rootView, @NonNull TextView convertCoupon,
      @NonNull ViewPager couponViewpager, @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.convertCoupon = convertCoupon;
    this.couponViewpager = couponViewpager;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_act_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.convert_coupon;
      TextView convertCoupon = ViewBindings.findChildViewById(rootView, id);
      if (convertCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_viewpager;
      ViewPager couponViewpager = ViewBindings.findChildViewById(rootView, id);
      if (couponViewpager == null) {
        break missingId;
      }

      // The field magicIndicator is filled from the all-lowercase id magicindicator.
      id = R.id.magicindicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing child is reported before
      // a wrong root type could throw ClassCastException.
      return new CouponActBinding((WindowView) rootView, convertCoupon, couponViewpager,
          magicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
