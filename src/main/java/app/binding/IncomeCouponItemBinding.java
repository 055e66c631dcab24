/*
 * Gives typed access to the eleven views of a coupon item layout whose top view is a FrameLayout.
 * inflate builds the tree and delegates to bind, which looks up each child by id in a fixed order
 * and throws on the first one missing, so a returned binding always has every field set. The
 * fields are final, so a binding stays tied to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class IncomeCouponItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView couponArrow;

  @NonNull
  public final RelativeLayout couponBgBottom;

  @NonNull
  public final RelativeLayout couponBgTop;

  @NonNull
  public final TextView couponDescribe;

  @NonNull
  public final ImageView couponIncomedImg;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final LinearLayout couponMoneyLayout;

  @NonNull
  public final TextView couponState;

  @NonNull
  public final TextView couponSymbol;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final TextView couponTitle;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private IncomeCouponItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView couponArrow, @NonNull RelativeLayout couponBgBottom,
      @NonNull RelativeLayout couponBgTop, @NonNull TextView couponDescribe,
      @NonNull ImageView couponIncomedImg, @NonNull TextView couponMoney,
      @NonNull LinearLayout couponMoneyLayout, @NonNull TextView couponState,
      @NonNull TextView couponSymbol, @NonNull TextView couponTime,
      @NonNull TextView couponTitle) {
    this.rootView = rootView;
    this.couponArrow = couponArrow;
    this.couponBgBottom = couponBgBottom;
    this.couponBgTop = couponBgTop;
    this.couponDescribe = couponDescribe;
    this.couponIncomedImg = couponIncomedImg;
    this.couponMoney = couponMoney;
    this.couponMoneyLayout = couponMoneyLayout;
    this.couponState = couponState;
    this.couponSymbol = couponSymbol;
    this.couponTime = couponTime;
    this.couponTitle = couponTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens once, in the branch below, and
    // only when asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.income_coupon_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeCouponItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // The lookups run in the order of the constructor's parameters; breaking out skips the return
    // and leaves id at the view that failed.
    missingId: {
      id = R.id.coupon_arrow;
      ImageView couponArrow = ViewBindings.findChildViewById(rootView, id);
      if (couponArrow == null) {
        break missingId;
      }

      id = R.id.coupon_bg_bottom;
      // The lookup result is assigned to the declared type with no check, so a view of another
      // class under this id would throw ClassCastException rather than be reported as missing.
      RelativeLayout couponBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (couponBgBottom == null) {
        break missingId;
      }

      id = R.id.coupon_bg_top;
      RelativeLayout couponBgTop = ViewBindings.findChildViewById(rootView, id);
      if (couponBgTop == null) {
        break missingId;
      }

      id = R.id.coupon_describe;
      TextView couponDescribe = ViewBindings.findChildViewById(rootView, id);
      if (couponDescribe == null) {
        break missingId;
      }

      id = R.id.coupon_incomed_img;
      ImageView couponIncomedImg = ViewBindings.findChildViewById(rootView, id);
      if (couponIncomedImg == null) {
        break missingId;
      }

      id = R.id.coupon_money;
      TextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.coupon_money_layout;
      // couponMoneyLayout is a LinearLayout nested in the item, separate from the FrameLayout
      // root.
      LinearLayout couponMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponMoneyLayout == null) {
        break missingId;
      }

      id = R.id.coupon_state;
      TextView couponState = ViewBindings.findChildViewById(rootView, id);
      if (couponState == null) {
        break missingId;
      }

      id = R.id.coupon_symbol;
      TextView couponSymbol = ViewBindings.findChildViewById(rootView, id);
      if (couponSymbol == null) {
        break missingId;
      }

      id = R.id.coupon_time;
      TextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      // The root cast happens only after all eleven children were found, so a wrong root type
      // shows up only for otherwise complete layouts.
      return new IncomeCouponItemBinding((FrameLayout) rootView, couponArrow, couponBgBottom,
          couponBgTop, couponDescribe, couponIncomedImg, couponMoney, couponMoneyLayout,
          couponState, couponSymbol, couponTime, couponTitle);
    }
    // For example, with coupon_money present but coupon_money_layout absent, id holds the
    // coupon_money_layout id and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
