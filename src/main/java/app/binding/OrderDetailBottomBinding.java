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
 * A view binding class for the layout {@code @layout/order_detail_bottom_include_layout.xml}.
 */
public final class OrderDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDetailCancelTv;

  @NonNull
  public final TextView orderDetailGoToPayTv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView payMoneyTv;

  /**
   * Same view as {@link #orderDetailCancelTv}, under the name the code reads it by.
   */
  @NonNull
  public final TextView leftBtn;

  /**
   * Same view as {@link #orderDetailGoToPayTv}, under the name the code reads it by.
   */
  @NonNull
  public final TextView rightBtn;

  /**
   * Same view as {@link #orderDetailCancelTv}, under the name the code reads it by.
   */
  @NonNull
  public final TextView orderStatus;

  /**
   * Same view as {@link #orderDetailGoToPayTv}, under the name the code reads it by.
   */
  @NonNull
  public final TextView orderStatusTime;

  /**
   * Same view as {@link #orderDetailCancelTv}, under the name the code reads it by.
   */
  @NonNull
  public final TextView stateButton;

  /**
   * Same view as {@link #orderDetailGoToPayTv}, under the name the code reads it by.
   */
  @NonNull
  public final TextView payButton;

  /**
   * Same view as {@link #orderDetailCancelTv}, under the name the code reads it by.
   */
  @NonNull
  public final TextView cancelButton;

  private OrderDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderDetailCancelTv, @NonNull TextView orderDetailGoToPayTv,
      @NonNull LinearLayout contentLayout, @NonNull TextView payMoneyTv,
      @NonNull TextView leftBtn,
      @NonNull TextView rightBtn,
      @NonNull TextView orderStatus,
      @NonNull TextView orderStatusTime,
      @NonNull TextView stateButton,
      @NonNull TextView payButton,
      @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.orderDetailCancelTv = orderDetailCancelTv;
    this.orderDetailGoToPayTv = orderDetailGoToPayTv;
    this.contentLayout = contentLayout;
    this.payMoneyTv = payMoneyTv;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.orderStatus = orderStatus;
    this.orderStatusTime = orderStatusTime;
    this.stateButton = stateButton;
    this.payButton = payButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view is left to attachToParent.
    View root = inflater.inflate(R.layout.order_detail_bottom_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run cancel, pay, then amount; the first null stops the rest and its id is
      // reported.
      id = R.id.order_detail_cancel_tv;
      TextView orderDetailCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCancelTv == null) {
        break missingId;
      }

      id = R.id.order_detail_go_to_pay_tv;
      TextView orderDetailGoToPayTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailGoToPayTv == null) {
        break missingId;
      }

      // The root itself fills contentLayout, so no lookup or null check is needed and this field
      // is the same object as getRoot().
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.pay_money_tv;
      TextView payMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyTv == null) {
        break missingId;
      }

      // Every field is non-null here since each failed lookup broke out before this point.
      return new OrderDetailBottomBinding((LinearLayout) rootView, orderDetailCancelTv,
          orderDetailGoToPayTv, contentLayout, payMoneyTv,
          orderDetailCancelTv, orderDetailGoToPayTv, orderDetailCancelTv, orderDetailGoToPayTv,
          orderDetailCancelTv, orderDetailGoToPayTv, orderDetailCancelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
