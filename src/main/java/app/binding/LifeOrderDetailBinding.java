/*
 * Binds the life_order_detail_act layout, whose root is a WindowView, to typed fields for an order
 * detail screen. inflate creates the root detached, optionally adds it to a parent, and calls
 * bind, which finds each required view by id in a fixed order. Three included sections are first
 * found as plain views and then handed to their own binding classes, so those fields expose nested
 * bindings rather than raw views. The first id that cannot be found ends the lookups and raises a
 * NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

/**
 * 订单详情页面
 */
public final class LifeOrderDetailBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the root to WindowView, so the layout must keep that widget
   * at its top.
   */
  @NonNull
  private final WindowView rootView;

  /**
   * Holds a nested binding built from the view with id bottom_include; the views inside that
   * section are reached through its fields.
   */
  @NonNull
  public final OrderDetailBottomBinding bottomInclude;

  /**
   * Built the same way from coupon_include; any exception raised by its bind propagates out of
   * this class's bind before any later id is checked.
   */
  @NonNull
  public final LifeOrderDetailCouponItemBinding couponInclude;

  @NonNull
  public final TextView lifeOrderDetailDownTime;

  @NonNull
  public final TextView lifeOrderDetailHint;

  @NonNull
  public final ImageView lifeOrderDetailImage;

  @NonNull
  public final TextView lifeOrderDetailLookResult;

  /**
   * Only located here; its adapter and layout manager have to be set by the caller before it shows
   * any items.
   */
  @NonNull
  public final RecyclerView lifeOrderDetailRv;

  @NonNull
  public final ImageView lifeOrderDetailServiceImage;

  @NonNull
  public final TextView lifeOrderDetailServiceName;

  @NonNull
  public final TextView lifeOrderDetailServiceType;

  @NonNull
  public final TextView lifeOrderDetailState;

  @NonNull
  public final TextView lifeOrderDetailStateContent;

  @NonNull
  public final TextView lifeOrderDetailTotalPrice;

  @NonNull
  public final TextView lifeOrderDetailType;

  /**
   * Assigned through a typed cast, so changing this widget's type in the layout makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final CardView lifeOrderImageLayout;

  /**
   * 服务项目详情  显示项目价格
   */
  @NonNull
  public final TextView lifeOrderItemDetailServicePrice;

  /**
   * 通知提醒
   */
  @NonNull
  public final TextView orderNotice;

  /**
   * 订单相关编号布局
   */
  @NonNull
  public final OrderNumBinding orderNumInclude;

  /**
   * 价格面板
   */
  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Parameter order must match the argument order in bind; the three nested bindings arrive
   * already built.
   */
  private LifeOrderDetailBinding(@NonNull WindowView rootView,
      @NonNull OrderDetailBottomBinding bottomInclude,
      @NonNull LifeOrderDetailCouponItemBinding couponInclude,
      @NonNull TextView lifeOrderDetailDownTime, @NonNull TextView lifeOrderDetailHint,
      @NonNull ImageView lifeOrderDetailImage, @NonNull TextView lifeOrderDetailLookResult,
      @NonNull RecyclerView lifeOrderDetailRv, @NonNull ImageView lifeOrderDetailServiceImage,
      @NonNull TextView lifeOrderDetailServiceName, @NonNull TextView lifeOrderDetailServiceType,
      @NonNull TextView lifeOrderDetailState, @NonNull TextView lifeOrderDetailStateContent,
      @NonNull TextView lifeOrderDetailTotalPrice, @NonNull TextView lifeOrderDetailType,
      @NonNull CardView lifeOrderImageLayout, @NonNull TextView lifeOrderItemDetailServicePrice,
      @NonNull TextView orderNotice, @NonNull OrderNumBinding orderNumInclude,
      @NonNull LinearLayout priceLayout) {
    this.rootView = rootView;
    this.bottomInclude = bottomInclude;
    this.couponInclude = couponInclude;
    this.lifeOrderDetailDownTime = lifeOrderDetailDownTime;
    this.lifeOrderDetailHint = lifeOrderDetailHint;
    this.lifeOrderDetailImage = lifeOrderDetailImage;
    this.lifeOrderDetailLookResult = lifeOrderDetailLookResult;
    this.lifeOrderDetailRv = lifeOrderDetailRv;
    this.lifeOrderDetailServiceImage = lifeOrderDetailServiceImage;
    this.lifeOrderDetailServiceName = lifeOrderDetailServiceName;
    this.lifeOrderDetailServiceType = lifeOrderDetailServiceType;
    this.lifeOrderDetailState = lifeOrderDetailState;
    this.lifeOrderDetailStateContent = lifeOrderDetailStateContent;
    this.lifeOrderDetailTotalPrice = lifeOrderDetailTotalPrice;
    this.lifeOrderDetailType = lifeOrderDetailType;
    this.lifeOrderImageLayout = lifeOrderImageLayout;
    this.lifeOrderItemDetailServicePrice = lifeOrderItemDetailServicePrice;
    this.orderNotice = orderNotice;
    this.orderNumInclude = orderNumInclude;
    this.priceLayout = priceLayout;
  }

  /**
   * Returns the WindowView root, typed so callers can use WindowView methods without casting.
   */
  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, because the root is
   * otherwise added with parent.addView.
   */
  @NonNull
  public static LifeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.life_order_detail_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout. Each included section is bound right
   * after it is found, so errors surface in lookup order.
   */
  @NonNull
  public static LifeOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Success returns from inside this block; the statements after it run only after a break, with
    // id left on the view that was missing.
    missingId: {
      id = R.id.bottom_include;
      View bottomInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomInclude == null) {
        break missingId;
      }
      // Binds the included section at once; only the nested binding, not the local View, is passed
      // to the constructor.
      OrderDetailBottomBinding binding_bottomInclude = OrderDetailBottomBinding.bind(bottomInclude);

      id = R.id.coupon_include;
      View couponInclude = ViewBindings.findChildViewById(rootView, id);
      if (couponInclude == null) {
        break missingId;
      }
      LifeOrderDetailCouponItemBinding binding_couponInclude = LifeOrderDetailCouponItemBinding.bind(couponInclude);

      id = R.id.life_order_detail_down_time;
      TextView lifeOrderDetailDownTime = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderDetailDownTime == null) {
        break missingId;
      }

      id = R.id.life_order_detail_hint;
      TextView lifeOrderDetailHint = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderDetailHint == null) {
        break missingId;
      }

      id = R.id.life_order_detail_image;
      ImageView lifeOrderDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderDetailImage == null) {
        break missingId;
      }

      id = R.id.life_order_detail_look_result;
      TextView lifeOrderDetailLookResult = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderDetailLookResult == null) {
        break missingId;
      }

      id = R.id.life_order_detail_rv;
      RecyclerView lifeOrderDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderDetailRv == null) {
        break missingId;
      }

      id = R.id.life_order_detail_service_image;
      ImageView lifeOrderDetailServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderDetailServiceImage == null) {
        break missingId;
      }

      id = R.id.life_order_detail_service_name;
      TextView lifeOrderDetailServiceName = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderDetailServiceName == null) {
        break missingId;
      }

      id = R.id.life_order_detail_service_type;
      TextView lifeOrderDetailServiceType = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderDetailServiceType == null) {
        break missingId;
      }

      id = R.id.life_order_detail_state;
      TextView lifeOrderDetailState = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderDetailState == null) {
        break missingId;
      }

      id = R.id.life_order_detail_state_content;
      TextView lifeOrderDetailStateContent = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderDetailStateContent == null) {
        break missingId;
      }

      id = R.id.life_order_detail_total_price;
      TextView lifeOrderDetailTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderDetailTotalPrice == null) {
        break missingId;
      }

      id = R.id.life_order_detail_type;
      TextView lifeOrderDetailType = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderDetailType == null) {
        break missingId;
      }

      id = R.id.life_order_image_layout;
      CardView lifeOrderImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderImageLayout == null) {
        break missingId;
      }

      id = R.id.life_order_item_detail_service_price;
      TextView lifeOrderItemDetailServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderItemDetailServicePrice == null) {
        break missingId;
      }

      id = R.id.order_notice;
      TextView orderNotice = ViewBindings.findChildViewById(rootView, id);
      if (orderNotice == null) {
        break missingId;
      }

      id = R.id.order_num_include;
      View orderNumInclude = ViewBindings.findChildViewById(rootView, id);
      if (orderNumInclude == null) {
        break missingId;
      }
      // Found and bound like the other includes; its binding, not the raw view, fills the
      // orderNumInclude field.
      OrderNumBinding binding_orderNumInclude = OrderNumBinding.bind(orderNumInclude);

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // The WindowView cast runs only after every lookup succeeded, so a root of another type
      // surfaces as a ClassCastException rather than a missing-view error.
      return new LifeOrderDetailBinding((WindowView) rootView, binding_bottomInclude, binding_couponInclude,
          lifeOrderDetailDownTime, lifeOrderDetailHint, lifeOrderDetailImage,
          lifeOrderDetailLookResult, lifeOrderDetailRv, lifeOrderDetailServiceImage,
          lifeOrderDetailServiceName, lifeOrderDetailServiceType, lifeOrderDetailState,
          lifeOrderDetailStateContent, lifeOrderDetailTotalPrice, lifeOrderDetailType,
          lifeOrderImageLayout, lifeOrderItemDetailServicePrice, orderNotice,
          binding_orderNumInclude, priceLayout);
    }
    // Turns the numeric id into its resource name, for example one ending in id/price_layout when
    // that view is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
