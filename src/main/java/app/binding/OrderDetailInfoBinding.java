/*
 * Binds order_detail_info_layout, whose NestedScrollView root holds price and coupon texts, a
 * collect section with a RecyclerView, two plain item views and four included sub-layouts. bind
 * looks up each child by id in the order written. For each include, it passes the found view to
 * that include's own binding class, so those fields hold nested bindings rather than views. The
 * first missing id stops bind with a NullPointerException naming it. The root is stored as both
 * rootView and scrollView, and the collect list under two spellings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class OrderDetailInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AdditionIncludeBinding additionInclude;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final RecyclerView collectRecyclerview;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final LinearLayout couponPriceLayout;

  @NonNull
  public final TextView discountPrice;

  /**
   * Typed as plain View with no nested binding. bind only checks that the id is present, so
   * callers get no typed access to its children.
   */
  @NonNull
  public final View houseDetailItem;

  @NonNull
  public final HouseItemContentBinding houseInclude;

  @NonNull
  public final ProjectInfoIncludeBinding infoInclude;

  @NonNull
  public final View keyLayoutItem;

  @NonNull
  public final TextView orderDownTime;

  @NonNull
  public final OrderNumBinding orderNumInclude;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView serviceCouponPrice;

  @NonNull
  public final TextView serviceCouponText;

  @NonNull
  public final ServiceTotalPriceIncludeBinding servicePriceInclude;

  /**
   * Same view as {@link #collectRecyclerview}, under the name the code reads it by.
   */
  @NonNull
  public final RecyclerView collectRecyclerView;

  /**
   * The last parameter is the alias of collectRecyclerview and has the same type. bind passes the
   * same view for both, so the two fields are one object.
   */
  private OrderDetailInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AdditionIncludeBinding additionInclude, @NonNull LinearLayout collectLayout,
      @NonNull RecyclerView collectRecyclerview, @NonNull TextView collectTitle,
      @NonNull LinearLayout couponPriceLayout, @NonNull TextView discountPrice,
      @NonNull View houseDetailItem, @NonNull HouseItemContentBinding houseInclude,
      @NonNull ProjectInfoIncludeBinding infoInclude, @NonNull View keyLayoutItem,
      @NonNull TextView orderDownTime, @NonNull OrderNumBinding orderNumInclude,
      @NonNull TextView payPrice, @NonNull NestedScrollView scrollView,
      @NonNull TextView serviceCouponPrice, @NonNull TextView serviceCouponText,
      @NonNull ServiceTotalPriceIncludeBinding servicePriceInclude,
      @NonNull RecyclerView collectRecyclerView) {
    this.rootView = rootView;
    this.additionInclude = additionInclude;
    this.collectLayout = collectLayout;
    this.collectRecyclerview = collectRecyclerview;
    this.collectTitle = collectTitle;
    this.couponPriceLayout = couponPriceLayout;
    this.discountPrice = discountPrice;
    this.houseDetailItem = houseDetailItem;
    this.houseInclude = houseInclude;
    this.infoInclude = infoInclude;
    this.keyLayoutItem = keyLayoutItem;
    this.orderDownTime = orderDownTime;
    this.orderNumInclude = orderNumInclude;
    this.payPrice = payPrice;
    this.scrollView = scrollView;
    this.serviceCouponPrice = serviceCouponPrice;
    this.serviceCouponText = serviceCouponText;
    this.servicePriceInclude = servicePriceInclude;
    this.collectRecyclerView = collectRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.order_detail_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is spelled addtion_include while the field is additionInclude.
      // AdditionIncludeBinding.bind then casts this view to LinearLayout and requires an
      // addition_recyclerView inside it, throwing its own NullPointerException otherwise. So a
      // missing inner list reports addition_recyclerView, not addtion_include.
      id = R.id.addtion_include;
      View addtionInclude = ViewBindings.findChildViewById(rootView, id);
      if (addtionInclude == null) {
        break missingId;
      }
      AdditionIncludeBinding binding_additionInclude = AdditionIncludeBinding.bind(addtionInclude);

      id = R.id.collect_layout;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collect_recyclerview;
      RecyclerView collectRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (collectRecyclerview == null) {
        break missingId;
      }

      id = R.id.collect_title;
      TextView collectTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectTitle == null) {
        break missingId;
      }

      id = R.id.coupon_price_layout;
      LinearLayout couponPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceLayout == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      // house_detail_item and key_layout_item are only checked for presence and kept as raw views.
      id = R.id.house_detail_item;
      View houseDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailItem == null) {
        break missingId;
      }

      // Each nested bind runs right after its own lookup and before the next one. Any exception it
      // raises ends bind before later ids such as info_include are searched.
      id = R.id.house_include;
      View houseInclude = ViewBindings.findChildViewById(rootView, id);
      if (houseInclude == null) {
        break missingId;
      }
      HouseItemContentBinding binding_houseInclude = HouseItemContentBinding.bind(houseInclude);

      id = R.id.info_include;
      View infoInclude = ViewBindings.findChildViewById(rootView, id);
      if (infoInclude == null) {
        break missingId;
      }
      ProjectInfoIncludeBinding binding_infoInclude = ProjectInfoIncludeBinding.bind(infoInclude);

      id = R.id.key_layout_item;
      View keyLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (keyLayoutItem == null) {
        break missingId;
      }

      id = R.id.order_down_time;
      TextView orderDownTime = ViewBindings.findChildViewById(rootView, id);
      if (orderDownTime == null) {
        break missingId;
      }

      id = R.id.order_num_include;
      View orderNumInclude = ViewBindings.findChildViewById(rootView, id);
      if (orderNumInclude == null) {
        break missingId;
      }
      OrderNumBinding binding_orderNumInclude = OrderNumBinding.bind(orderNumInclude);

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      // scrollView is the root cast, not a lookup. It sits mid-sequence, so a root of the wrong
      // type fails with a ClassCastException only after every earlier lookup has passed.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.service_coupon_price;
      TextView serviceCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (serviceCouponPrice == null) {
        break missingId;
      }

      id = R.id.service_coupon_text;
      TextView serviceCouponText = ViewBindings.findChildViewById(rootView, id);
      if (serviceCouponText == null) {
        break missingId;
      }

      id = R.id.service_price_include;
      View servicePriceInclude = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceInclude == null) {
        break missingId;
      }
      ServiceTotalPriceIncludeBinding binding_servicePriceInclude = ServiceTotalPriceIncludeBinding.bind(servicePriceInclude);

      // collectRecyclerview is passed twice, once for its own field and once, last, for the
      // collectRecyclerView alias.
      return new OrderDetailInfoBinding((NestedScrollView) rootView, binding_additionInclude,
          collectLayout, collectRecyclerview, collectTitle, couponPriceLayout, discountPrice,
          houseDetailItem, binding_houseInclude, binding_infoInclude, keyLayoutItem, orderDownTime,
          binding_orderNumInclude, payPrice, scrollView, serviceCouponPrice, serviceCouponText,
          binding_servicePriceInclude,
          collectRecyclerview);
    }
    // id holds whichever lookup failed last, and getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
