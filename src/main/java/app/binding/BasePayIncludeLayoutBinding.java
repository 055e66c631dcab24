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

/**
 * Binds base_bottom_pay_include_layout; the class name differs from the layout name, so searching
 * for one will not find the other. The root must be a LinearLayout.
 */
public final class BasePayIncludeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final TextView payHintTv;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final LinearLayout totalMoneyLayout;

  @NonNull
  public final TextView totalMoneyText;

  /**
   * Same view as {@link #totalMoneyText}, under the name the code reads it by.
   */
  @NonNull
  public final TextView priceLabel;

  /**
   * Same view as {@link #totalMoney}, under the name the code reads it by.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Same view as {@link #goPay}, under the name the code reads it by.
   */
  @NonNull
  public final TextView submitBtn;

  /**
   * Same view as {@link #totalMoney}, under the name the code reads it by.
   */
  @NonNull
  public final TextView totalPrice;

  /**
   * Same view as {@link #payHintTv}, under the name the code reads it by.
   */
  @NonNull
  public final TextView payPrompt;

  /**
   * Same view as {@link #totalMoneyLayout}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout totalPriceLayout;

  private BasePayIncludeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView goPay,
      @NonNull TextView payHintTv, @NonNull TextView totalMoney,
      @NonNull LinearLayout totalMoneyLayout, @NonNull TextView totalMoneyText,
      @NonNull TextView priceLabel,
      @NonNull TextView priceText,
      @NonNull TextView submitBtn,
      @NonNull TextView totalPrice,
      @NonNull TextView payPrompt,
      @NonNull LinearLayout totalPriceLayout) {
    this.rootView = rootView;
    this.goPay = goPay;
    this.payHintTv = payHintTv;
    this.totalMoney = totalMoney;
    this.totalMoneyLayout = totalMoneyLayout;
    this.totalMoneyText = totalMoneyText;
    this.priceLabel = priceLabel;
    this.priceText = priceText;
    this.submitBtn = submitBtn;
    this.totalPrice = totalPrice;
    this.payPrompt = payPrompt;
    this.totalPriceLayout = totalPriceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePayIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePayIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only provides layout params and the attach is done below on
    // request.
    View root = inflater.inflate(R.layout.base_bottom_pay_include_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePayIncludeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent id, so a layout missing several views reports only the
    // earliest in this order.
    missingId: {
      id = R.id.go_pay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.pay_hint_tv;
      TextView payHintTv = ViewBindings.findChildViewById(rootView, id);
      if (payHintTv == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.total_money_layout;
      LinearLayout totalMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyLayout == null) {
        break missingId;
      }

      id = R.id.total_money_text;
      TextView totalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BasePayIncludeLayoutBinding((LinearLayout) rootView, goPay, payHintTv, totalMoney,
          totalMoneyLayout, totalMoneyText,
          totalMoneyText, totalMoney, goPay, totalMoney, payHintTv, totalMoneyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
