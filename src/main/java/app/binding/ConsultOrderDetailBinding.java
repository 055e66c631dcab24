/*
 * Binds the consult_order_detail_act layout resource to typed fields. The one-argument inflate
 * calls the three-argument one, which inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up 32 required child views by id in a fixed order. The first
 * lookup that returns null stops the search and throws a NullPointerException naming that id.
 * Otherwise the found views go to the private constructor, with three included layouts wrapped in
 * their own binding classes. Eighteen more public fields are second references to views already
 * held, so both names in each pair reach the same object.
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
 * An instance exists only after bind has found every required view, so none of its view fields is
 * null. All fields are final and set once by the constructor.
 */
public final class ConsultOrderDetailBinding implements ViewBinding {
  /**
   * The top-level inflated view. bind casts its argument to WindowView only when it builds the
   * object, after every lookup has succeeded, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final TextView consultOrderDetailDownTime;

  @NonNull
  public final TextView consultOrderDetailLookResult;

  @NonNull
  public final TextView consultOrderDetailNeedContent;

  @NonNull
  public final RecyclerView consultOrderDetailNeedRv;

  @NonNull
  public final RecyclerView consultOrderDetailRv;

  @NonNull
  public final TextView consultOrderDetailSchemeContent;

  @NonNull
  public final RecyclerView consultOrderDetailSchemeRv;

  @NonNull
  public final ImageView consultOrderDetailServiceImage;

  @NonNull
  public final TextView consultOrderDetailServiceName;

  @NonNull
  public final TextView consultOrderDetailServiceType;

  @NonNull
  public final TextView consultOrderDetailState;

  @NonNull
  public final TextView consultOrderDetailStateContent;

  @NonNull
  public final TextView consultOrderDetailTime;

  @NonNull
  public final TextView consultOrderDetailTotalPrice;

  @NonNull
  public final TextView consultOrderItemDetailServicePrice;

  /**
   * Typed as a plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View couponItem;

  @NonNull
  public final TextView lifeOrderDetailType;

  @NonNull
  public final CardView lifeOrderImageLayout;

  @NonNull
  public final ImageView needFoldArrow;

  @NonNull
  public final LinearLayout needFoldLayout;

  @NonNull
  public final TextView needFoldNumImg;

  @NonNull
  public final LinearLayout needLayout;

  /**
   * Holds a binding for an included layout rather than a raw view. bind finds the include's root
   * by id and wraps it with LifeOrderDetailCouponItemBinding.bind, so callers work with that
   * binding object, not a View.
   */
  @NonNull
  public final LifeOrderDetailCouponItemBinding orderCouponInclude;

  @NonNull
  public final OrderDetailBottomBinding orderDetailBottomInclude;

  @NonNull
  public final OrderNumBinding orderNumInclude;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView schemeFoldArrow;

  @NonNull
  public final LinearLayout schemeFoldLayout;

  @NonNull
  public final TextView schemeFoldNumImg;

  @NonNull
  public final LinearLayout schemeLayout;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final View totalLayoutItem;

  /**
   * Same view as {@link #orderDetailBottomInclude}, under the name the code reads it by.
   */
  @NonNull
  public final OrderDetailBottomBinding bottomInclude;

  /**
   * Same view as {@link #orderCouponInclude}, under the name the code reads it by.
   */
  @NonNull
  public final LifeOrderDetailCouponItemBinding couponInclude;

  /**
   * Same view as {@link #consultOrderDetailRv}, under the name the code reads it by.
   */
  @NonNull
  public final RecyclerView detailRv;

  /**
   * Same view as {@link #consultOrderDetailDownTime}, under the name the code reads it by.
   */
  @NonNull
  public final TextView downTime;

  /**
   * Same view as {@link #consultOrderDetailLookResult}, under the name the code reads it by.
   */
  @NonNull
  public final TextView lookResult;

  /**
   * Same view as {@link #consultOrderDetailNeedContent}, under the name the code reads it by.
   */
  @NonNull
  public final TextView needContent;

  /**
   * Same view as {@link #consultOrderDetailNeedRv}, under the name the code reads it by.
   */
  @NonNull
  public final RecyclerView needRv;

  /**
   * Same view as {@link #orderNumInclude}, under the name the code reads it by.
   */
  @NonNull
  public final OrderNumBinding numInclude;

  /**
   * Same view as {@link #consultOrderDetailSchemeContent}, under the name the code reads it by.
   */
  @NonNull
  public final TextView schemeContent;

  /**
   * Same view as {@link #consultOrderDetailSchemeRv}, under the name the code reads it by.
   */
  @NonNull
  public final RecyclerView schemeRv;

  /**
   * Same view as {@link #consultOrderDetailServiceImage}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView serviceImage;

  /**
   * Same view as {@link #consultOrderDetailServiceName}, under the name the code reads it by.
   */
  @NonNull
  public final TextView serviceName;

  /**
   * Same view as {@link #consultOrderItemDetailServicePrice}, under the name the code reads it by.
   */
  @NonNull
  public final TextView servicePrice;

  /**
   * Same view as {@link #consultOrderDetailServiceType}, under the name the code reads it by.
   */
  @NonNull
  public final TextView serviceType;

  /**
   * Same view as {@link #consultOrderDetailState}, under the name the code reads it by.
   */
  @NonNull
  public final TextView state;

  /**
   * Same view as {@link #consultOrderDetailStateContent}, under the name the code reads it by.
   */
  @NonNull
  public final TextView stateContent;

  /**
   * Same view as {@link #consultOrderDetailTime}, under the name the code reads it by.
   */
  @NonNull
  public final TextView time;

  /**
   * Same view as {@link #consultOrderDetailTotalPrice}, under the name the code reads it by.
   */
  @NonNull
  public final TextView totalPrice;

  /**
   * Takes 51 positional arguments, many of the same type, so swapping two TextView or RecyclerView
   * arguments still compiles but stores views under the wrong names. Being private, it is called
   * only from bind, which passes them in declaration order.
   */
  private ConsultOrderDetailBinding(@NonNull WindowView rootView,
      @NonNull TextView consultOrderDetailDownTime,
      @NonNull TextView consultOrderDetailLookResult,
      @NonNull TextView consultOrderDetailNeedContent,
      @NonNull RecyclerView consultOrderDetailNeedRv, @NonNull RecyclerView consultOrderDetailRv,
      @NonNull TextView consultOrderDetailSchemeContent,
      @NonNull RecyclerView consultOrderDetailSchemeRv,
      @NonNull ImageView consultOrderDetailServiceImage,
      @NonNull TextView consultOrderDetailServiceName,
      @NonNull TextView consultOrderDetailServiceType, @NonNull TextView consultOrderDetailState,
      @NonNull TextView consultOrderDetailStateContent,
      @NonNull TextView consultOrderDetailTime, @NonNull TextView consultOrderDetailTotalPrice,
      @NonNull TextView consultOrderItemDetailServicePrice, @NonNull View couponItem,
      @NonNull TextView lifeOrderDetailType, @NonNull CardView lifeOrderImageLayout,
      @NonNull ImageView needFoldArrow, @NonNull LinearLayout needFoldLayout,
      @NonNull TextView needFoldNumImg, @NonNull LinearLayout needLayout,
      @NonNull LifeOrderDetailCouponItemBinding orderCouponInclude,
      @NonNull OrderDetailBottomBinding orderDetailBottomInclude,
      @NonNull OrderNumBinding orderNumInclude, @NonNull LinearLayout priceLayout,
      @NonNull ImageView schemeFoldArrow, @NonNull LinearLayout schemeFoldLayout,
      @NonNull TextView schemeFoldNumImg, @NonNull LinearLayout schemeLayout,
      @NonNull LinearLayout totalLayout, @NonNull View totalLayoutItem,
      @NonNull OrderDetailBottomBinding bottomInclude,
      @NonNull LifeOrderDetailCouponItemBinding couponInclude,
      @NonNull RecyclerView detailRv,
      @NonNull TextView downTime,
      @NonNull TextView lookResult,
      @NonNull TextView needContent,
      @NonNull RecyclerView needRv,
      @NonNull OrderNumBinding numInclude,
      @NonNull TextView schemeContent,
      @NonNull RecyclerView schemeRv,
      @NonNull ImageView serviceImage,
      @NonNull TextView serviceName,
      @NonNull TextView servicePrice,
      @NonNull TextView serviceType,
      @NonNull TextView state,
      @NonNull TextView stateContent,
      @NonNull TextView time,
      @NonNull TextView totalPrice) {
    // No argument is checked here; the @NonNull guarantee rests on bind having rejected every null
    // lookup first.
    this.rootView = rootView;
    this.consultOrderDetailDownTime = consultOrderDetailDownTime;
    this.consultOrderDetailLookResult = consultOrderDetailLookResult;
    this.consultOrderDetailNeedContent = consultOrderDetailNeedContent;
    this.consultOrderDetailNeedRv = consultOrderDetailNeedRv;
    this.consultOrderDetailRv = consultOrderDetailRv;
    this.consultOrderDetailSchemeContent = consultOrderDetailSchemeContent;
    this.consultOrderDetailSchemeRv = consultOrderDetailSchemeRv;
    this.consultOrderDetailServiceImage = consultOrderDetailServiceImage;
    this.consultOrderDetailServiceName = consultOrderDetailServiceName;
    this.consultOrderDetailServiceType = consultOrderDetailServiceType;
    this.consultOrderDetailState = consultOrderDetailState;
    this.consultOrderDetailStateContent = consultOrderDetailStateContent;
    this.consultOrderDetailTime = consultOrderDetailTime;
    this.consultOrderDetailTotalPrice = consultOrderDetailTotalPrice;
    this.consultOrderItemDetailServicePrice = consultOrderItemDetailServicePrice;
    this.couponItem = couponItem;
    this.lifeOrderDetailType = lifeOrderDetailType;
    this.lifeOrderImageLayout = lifeOrderImageLayout;
    this.needFoldArrow = needFoldArrow;
    this.needFoldLayout = needFoldLayout;
    this.needFoldNumImg = needFoldNumImg;
    this.needLayout = needLayout;
    this.orderCouponInclude = orderCouponInclude;
    this.orderDetailBottomInclude = orderDetailBottomInclude;
    this.orderNumInclude = orderNumInclude;
    this.priceLayout = priceLayout;
    this.schemeFoldArrow = schemeFoldArrow;
    this.schemeFoldLayout = schemeFoldLayout;
    this.schemeFoldNumImg = schemeFoldNumImg;
    this.schemeLayout = schemeLayout;
    this.totalLayout = totalLayout;
    this.totalLayoutItem = totalLayoutItem;
    // From here on each parameter receives an object bind also passed earlier in the list, for
    // example detailRv gets the same RecyclerView as consultOrderDetailRv. No new view is stored,
    // and a change made through either name is seen through the other.
    this.bottomInclude = bottomInclude;
    this.couponInclude = couponInclude;
    this.detailRv = detailRv;
    this.downTime = downTime;
    this.lookResult = lookResult;
    this.needContent = needContent;
    this.needRv = needRv;
    this.numInclude = numInclude;
    this.schemeContent = schemeContent;
    this.schemeRv = schemeRv;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.serviceType = serviceType;
    this.state = state;
    this.stateContent = stateContent;
    this.time = time;
    this.totalPrice = totalPrice;
  }

  /**
   * Returns the root passed to bind, narrowed to WindowView instead of the View declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent-derived LayoutParams are
   * generated for the root.
   */
  @NonNull
  public static ConsultOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that a non-null parent only supplies matching
    // LayoutParams. Adding the view is left to the explicit step below, which keeps the returned
    // view this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.consult_order_detail_act, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout missing a required id fails here
    // with bind's NullPointerException, after the view may already have been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated and checks that every required id is present beneath
   * it; it inflates nothing itself.
   */
  @NonNull
  public static ConsultOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code after it,
    // and reaching the return inside means all 32 lookups succeeded. The label and the String
    // declared after the block share a name but sit in separate Java namespaces.
    missingId: {
      id = R.id.consult_order_detail_down_time;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Assigning its generic result to TextView inserts a cast, so an id carried by a view of
      // another class throws ClassCastException here instead of breaking out.
      TextView consultOrderDetailDownTime = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderDetailDownTime == null) {
        break missingId;
      }

      id = R.id.consult_order_detail_look_result;
      TextView consultOrderDetailLookResult = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderDetailLookResult == null) {
        break missingId;
      }

      id = R.id.consult_order_detail_need_content;
      TextView consultOrderDetailNeedContent = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderDetailNeedContent == null) {
        break missingId;
      }

      id = R.id.consult_order_detail_need_rv;
      RecyclerView consultOrderDetailNeedRv = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderDetailNeedRv == null) {
        break missingId;
      }

      id = R.id.consult_order_detail_rv;
      RecyclerView consultOrderDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderDetailRv == null) {
        break missingId;
      }

      id = R.id.consult_order_detail_scheme_content;
      TextView consultOrderDetailSchemeContent = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderDetailSchemeContent == null) {
        break missingId;
      }

      id = R.id.consult_order_detail_scheme_rv;
      RecyclerView consultOrderDetailSchemeRv = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderDetailSchemeRv == null) {
        break missingId;
      }

      id = R.id.consult_order_detail_service_image;
      ImageView consultOrderDetailServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderDetailServiceImage == null) {
        break missingId;
      }

      id = R.id.consult_order_detail_service_name;
      TextView consultOrderDetailServiceName = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderDetailServiceName == null) {
        break missingId;
      }

      id = R.id.consult_order_detail_service_type;
      TextView consultOrderDetailServiceType = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderDetailServiceType == null) {
        break missingId;
      }

      id = R.id.consult_order_detail_state;
      TextView consultOrderDetailState = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderDetailState == null) {
        break missingId;
      }

      id = R.id.consult_order_detail_state_content;
      TextView consultOrderDetailStateContent = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderDetailStateContent == null) {
        break missingId;
      }

      id = R.id.consult_order_detail_time;
      TextView consultOrderDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderDetailTime == null) {
        break missingId;
      }

      id = R.id.consult_order_detail_total_price;
      TextView consultOrderDetailTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderDetailTotalPrice == null) {
        break missingId;
      }

      id = R.id.consult_order_item_detail_service_price;
      TextView consultOrderItemDetailServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderItemDetailServicePrice == null) {
        break missingId;
      }

      id = R.id.coupon_item;
      // Kept as a plain View, so a view of any class carrying this id passes the lookup.
      View couponItem = ViewBindings.findChildViewById(rootView, id);
      if (couponItem == null) {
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

      id = R.id.need_fold_arrow;
      ImageView needFoldArrow = ViewBindings.findChildViewById(rootView, id);
      if (needFoldArrow == null) {
        break missingId;
      }

      id = R.id.need_fold_layout;
      LinearLayout needFoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (needFoldLayout == null) {
        break missingId;
      }

      id = R.id.need_fold_num_img;
      TextView needFoldNumImg = ViewBindings.findChildViewById(rootView, id);
      if (needFoldNumImg == null) {
        break missingId;
      }

      id = R.id.need_layout;
      LinearLayout needLayout = ViewBindings.findChildViewById(rootView, id);
      if (needLayout == null) {
        break missingId;
      }

      id = R.id.order_coupon_include;
      View orderCouponInclude = ViewBindings.findChildViewById(rootView, id);
      if (orderCouponInclude == null) {
        break missingId;
      }
      // Only the wrapped binding is kept; the raw View local is not stored in any field.
      LifeOrderDetailCouponItemBinding binding_orderCouponInclude = LifeOrderDetailCouponItemBinding.bind(orderCouponInclude);

      id = R.id.order_detail_bottom_include;
      View orderDetailBottomInclude = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBottomInclude == null) {
        break missingId;
      }
      // Same pattern as the coupon include. This binding object is passed twice to the
      // constructor, as orderDetailBottomInclude and as bottomInclude.
      OrderDetailBottomBinding binding_orderDetailBottomInclude = OrderDetailBottomBinding.bind(orderDetailBottomInclude);

      id = R.id.order_num_include;
      View orderNumInclude = ViewBindings.findChildViewById(rootView, id);
      if (orderNumInclude == null) {
        break missingId;
      }
      // Likewise passed twice, as orderNumInclude and as numInclude.
      OrderNumBinding binding_orderNumInclude = OrderNumBinding.bind(orderNumInclude);

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.scheme_fold_arrow;
      ImageView schemeFoldArrow = ViewBindings.findChildViewById(rootView, id);
      if (schemeFoldArrow == null) {
        break missingId;
      }

      id = R.id.scheme_fold_layout;
      LinearLayout schemeFoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (schemeFoldLayout == null) {
        break missingId;
      }

      id = R.id.scheme_fold_num_img;
      TextView schemeFoldNumImg = ViewBindings.findChildViewById(rootView, id);
      if (schemeFoldNumImg == null) {
        break missingId;
      }

      id = R.id.scheme_layout;
      LinearLayout schemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (schemeLayout == null) {
        break missingId;
      }

      id = R.id.total_layout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.total_layout_item;
      View totalLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (totalLayoutItem == null) {
        break missingId;
      }

      // The WindowView cast happens only now, so a missing id is reported before a wrong root
      // class would be.
      return new ConsultOrderDetailBinding((WindowView) rootView, consultOrderDetailDownTime,
          consultOrderDetailLookResult, consultOrderDetailNeedContent, consultOrderDetailNeedRv,
          consultOrderDetailRv, consultOrderDetailSchemeContent, consultOrderDetailSchemeRv,
          consultOrderDetailServiceImage, consultOrderDetailServiceName,
          consultOrderDetailServiceType, consultOrderDetailState, consultOrderDetailStateContent,
          consultOrderDetailTime, consultOrderDetailTotalPrice, consultOrderItemDetailServicePrice,
          couponItem, lifeOrderDetailType, lifeOrderImageLayout, needFoldArrow, needFoldLayout,
          needFoldNumImg, needLayout, binding_orderCouponInclude, binding_orderDetailBottomInclude,
          binding_orderNumInclude, priceLayout, schemeFoldArrow, schemeFoldLayout, schemeFoldNumImg,
          schemeLayout, totalLayout, totalLayoutItem,
          binding_orderDetailBottomInclude, binding_orderCouponInclude, consultOrderDetailRv,
          consultOrderDetailDownTime, consultOrderDetailLookResult, consultOrderDetailNeedContent,
          consultOrderDetailNeedRv, binding_orderNumInclude, consultOrderDetailSchemeContent,
          consultOrderDetailSchemeRv, consultOrderDetailServiceImage, consultOrderDetailServiceName,
          consultOrderItemDetailServicePrice, consultOrderDetailServiceType, consultOrderDetailState,
          consultOrderDetailStateContent, consultOrderDetailTime, consultOrderDetailTotalPrice);
    }
    // Reached only through a break, with id still holding the lookup that failed. The checks stop
    // at the first null, so only one missing id is named even when several are absent. For
    // example, if need_fold_layout and price_layout were both missing, id would be
    // R.id.need_fold_layout, and getResourceName would return its full name in the form
    // package:id/need_fold_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a resource exception, so a caller
    // that wants to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
