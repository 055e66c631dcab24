/*
 * Gives typed access to twelve child views of coupon_item_layout: image views, text views, and the
 * linear and relative layouts that hold them. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * resolves the children in a fixed order and builds the binding only when all twelve are present.
 * The root has to be a LinearLayout, which bind casts without checking.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class CouponItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponArrow;

  @NonNull
  public final RelativeLayout couponBgBottom;

  @NonNull
  public final RelativeLayout couponBgTop;

  @NonNull
  public final ImageView couponCheck;

  @NonNull
  public final TextView couponDescribe;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView couponOtherMoney;

  @NonNull
  public final LinearLayout couponOtherMoneyLayout;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CouponItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView couponArrow,
      @NonNull RelativeLayout couponBgBottom, @NonNull RelativeLayout couponBgTop,
      @NonNull ImageView couponCheck, @NonNull TextView couponDescribe,
      @NonNull TextView couponMoney, @NonNull TextView couponOtherMoney,
      @NonNull LinearLayout couponOtherMoneyLayout, @NonNull TextView couponTime,
      @NonNull TextView couponTitle, @NonNull TextView couponType,
      @NonNull LinearLayout priceLayout) {
    this.rootView = rootView;
    this.couponArrow = couponArrow;
    this.couponBgBottom = couponBgBottom;
    this.couponBgTop = couponBgTop;
    this.couponCheck = couponCheck;
    this.couponDescribe = couponDescribe;
    this.couponMoney = couponMoney;
    this.couponOtherMoney = couponOtherMoney;
    this.couponOtherMoneyLayout = couponOtherMoneyLayout;
    this.couponTime = couponTime;
    this.couponTitle = couponTitle;
    this.couponType = couponType;
    this.priceLayout = priceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for that
    // container but still return the item root, which bind expects. A container that attaches rows
    // itself therefore needs attachToParent false.
    View root = inflater.inflate(R.layout.coupon_item_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Lookups run in the declared order and stop at the first absent view, so a layout missing
    // both coupon_time and price_layout is reported as missing coupon_time only.
    missingId: {
      id = R.id.coupon_arrow;
      ImageView couponArrow = ViewBindings.findChildViewById(rootView, id);
      if (couponArrow == null) {
        break missingId;
      }

      id = R.id.coupon_bg_bottom;
      RelativeLayout couponBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (couponBgBottom == null) {
        break missingId;
      }

      id = R.id.coupon_bg_top;
      RelativeLayout couponBgTop = ViewBindings.findChildViewById(rootView, id);
      if (couponBgTop == null) {
        break missingId;
      }

      id = R.id.coupon_check;
      ImageView couponCheck = ViewBindings.findChildViewById(rootView, id);
      if (couponCheck == null) {
        break missingId;
      }

      id = R.id.coupon_describe;
      TextView couponDescribe = ViewBindings.findChildViewById(rootView, id);
      if (couponDescribe == null) {
        break missingId;
      }

      id = R.id.coupon_money;
      TextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.coupon_other_money;
      TextView couponOtherMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponOtherMoney == null) {
        break missingId;
      }

      id = R.id.coupon_other_money_layout;
      LinearLayout couponOtherMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponOtherMoneyLayout == null) {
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

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root of the bound layout is
      // another type.
      return new CouponItemBinding((LinearLayout) rootView, couponArrow, couponBgBottom,
          couponBgTop, couponCheck, couponDescribe, couponMoney, couponOtherMoney,
          couponOtherMoneyLayout, couponTime, couponTitle, couponType, priceLayout);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
