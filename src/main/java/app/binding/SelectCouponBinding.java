/*
 * Binds select_coupon_act, whose root is a WindowView holding a Button, a hint TextView, a
 * MagicIndicator tab strip and a ViewPager. bind resolves those four by id beneath the root and
 * throws, naming the id, on the first one missing, so a returned binding always has all four
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SelectCouponBinding implements ViewBinding {
  @NonNull
  private final WindowView root;

  @NonNull
  public final Button couponEnter;

  @NonNull
  public final TextView couponHintText;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private SelectCouponBinding(@NonNull WindowView root, @NonNull Button couponEnter,
      @NonNull TextView couponHintText, @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.couponEnter = couponEnter;
    this.couponHintText = couponHintText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return root;
  }

  @NonNull
  public static SelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps inflation the same whether or not
    // the caller attaches; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.select_coupon_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCouponBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id on the one that failed; for example, if
    // tablayout is absent, the button and hint were found and the message names tablayout.
    missingId: {
      id = R.id.coupon_enter;
      Button couponEnter = ViewBindings.findChildViewById(rootView, id);
      if (couponEnter == null) {
        break missingId;
      }

      id = R.id.coupon_hint_text;
      TextView couponHintText = ViewBindings.findChildViewById(rootView, id);
      if (couponHintText == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // MagicIndicator and ViewPager come from external libraries; because findChildViewById is
      // generic, a view of another type under this id throws ClassCastException on assignment.
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a WindowView, or this cast throws ClassCastException.
      return new SelectCouponBinding((WindowView) rootView, couponEnter, couponHintText, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
