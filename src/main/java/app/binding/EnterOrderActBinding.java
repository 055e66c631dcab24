/*
 * Holds direct references to the views of the enter_order_act layout, so screen code uses typed
 * fields instead of repeated ID lookups. inflate builds the view tree from that layout and passes
 * it to bind. bind looks up each required view by ID, wraps the seven included sub-layouts in
 * their own binding objects and hands everything to the private constructor. The first required
 * view that bind cannot find stops the lookup and raises a NullPointerException naming that ID.
 * Most views are stored under two field names, with the alias fields holding the very same
 * objects; addHouseLayout, houseInfoLayout and infoLayout have only one name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; re-inflating the layout needs a new binding from inflate or bind.
 */
public final class EnterOrderActBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object that was passed to bind. bind casts it to
   * WindowView, so a layout whose root is another class fails with a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final TextView addHouse;

  @NonNull
  public final LinearLayout addHouseLayout;

  /**
   * A binding for an included sub-layout rather than a single view; the views inside the include
   * are reached through its own fields. bind finds it under R.id.addtion_include.
   */
  @NonNull
  public final AdditionIncludeBinding additionInclude;

  @NonNull
  public final AgreementIncludeBinding agreementInclude;

  @NonNull
  public final BasePayIncludeLayoutBinding bottomPayInclude;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CouponIncludeBinding couponInclude;

  @NonNull
  public final LinearLayout couponPriceLayout;

  @NonNull
  public final HouseItemContentBinding houseInfoInclude;

  @NonNull
  public final FrameLayout houseInfoLayout;

  @NonNull
  public final View houseItem;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final View keyLayoutItem;

  @NonNull
  public final TextView manage;

  @NonNull
  public final LinearLayout manageHouseLayout;

  @NonNull
  public final ProjectInfoIncludeBinding projectInfoInclude;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView serviceCouponPrice;

  @NonNull
  public final TextView serviceCouponText;

  @NonNull
  public final ServiceTotalPriceIncludeBinding servicePriceInclude;

  @NonNull
  public final TextView totalPrice;

  /**
   * Same view as {@link #totalPrice}, under the name the code reads it by.
   */
  @NonNull
  public final TextView actualPrice;

  /**
   * Same view as {@link #addHouse}, under the name the code reads it by.
   */
  @NonNull
  public final TextView addHouseBtn;

  /**
   * Same view as {@link #additionInclude}, under the name the code reads it by.
   */
  @NonNull
  public final AdditionIncludeBinding additionService;

  /**
   * Same view as {@link #agreementInclude}, under the name the code reads it by.
   */
  @NonNull
  public final AgreementIncludeBinding agreement;

  /**
   * Same view as {@link #bottomPayInclude}, under the name the code reads it by.
   */
  @NonNull
  public final BasePayIncludeLayoutBinding bottomBar;

  /**
   * Same view as {@link #couponInclude}, under the name the code reads it by.
   */
  @NonNull
  public final CouponIncludeBinding coupon;

  /**
   * Same view as {@link #serviceCouponText}, under the name the code reads it by.
   */
  @NonNull
  public final TextView discountLabel;

  /**
   * Same view as {@link #couponPriceLayout}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout discountLayout;

  /**
   * Same view as {@link #serviceCouponPrice}, under the name the code reads it by.
   */
  @NonNull
  public final TextView discountPrice;

  /**
   * Same view as {@link #projectInfoInclude}, under the name the code reads it by.
   */
  @NonNull
  public final ProjectInfoIncludeBinding goodsInfo;

  /**
   * Same view as {@link #houseInfoInclude}, under the name the code reads it by.
   */
  @NonNull
  public final HouseItemContentBinding houseInfo;

  /**
   * Same view as {@link #infoRecyclerView}, under the name the code reads it by.
   */
  @NonNull
  public final RecyclerView infoList;

  /**
   * Same view as {@link #keyLayoutItem}, under the name the code reads it by.
   */
  @NonNull
  public final View keyContainer;

  /**
   * Same view as {@link #contentLayout}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout payInfoLayout;

  /**
   * Same view as {@link #servicePriceInclude}, under the name the code reads it by.
   */
  @NonNull
  public final ServiceTotalPriceIncludeBinding priceDetail;

  /**
   * Same view as {@link #remarkEdit}, under the name the code reads it by.
   */
  @NonNull
  public final EditText remark;

  /**
   * Same view as {@link #houseItem}, under the name the code reads it by.
   */
  @NonNull
  public final View roomLayout;

  /**
   * Same view as {@link #manage}, under the name the code reads it by.
   */
  @NonNull
  public final TextView selectHouseBtn;

  /**
   * Same view as {@link #manageHouseLayout}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout selectHouseLayout;

  /**
   * Takes each view twice: first for the fields named after the layout IDs, then for the alias
   * fields in their declared order. Nothing here checks that the two halves match. Many parameters
   * share a type (TextView, LinearLayout, View), so swapping two arguments still compiles but
   * wires a field to the wrong view.
   */
  private EnterOrderActBinding(@NonNull WindowView rootView, @NonNull TextView addHouse,
      @NonNull LinearLayout addHouseLayout, @NonNull AdditionIncludeBinding additionInclude,
      @NonNull AgreementIncludeBinding agreementInclude,
      @NonNull BasePayIncludeLayoutBinding bottomPayInclude,
      @NonNull LinearLayout contentLayout, @NonNull CouponIncludeBinding couponInclude,
      @NonNull LinearLayout couponPriceLayout, @NonNull HouseItemContentBinding houseInfoInclude,
      @NonNull FrameLayout houseInfoLayout, @NonNull View houseItem,
      @NonNull LinearLayout infoLayout, @NonNull RecyclerView infoRecyclerView,
      @NonNull View keyLayoutItem, @NonNull TextView manage,
      @NonNull LinearLayout manageHouseLayout,
      @NonNull ProjectInfoIncludeBinding projectInfoInclude, @NonNull EditText remarkEdit,
      @NonNull TextView serviceCouponPrice, @NonNull TextView serviceCouponText,
      @NonNull ServiceTotalPriceIncludeBinding servicePriceInclude,
      @NonNull TextView totalPrice,
      @NonNull TextView actualPrice,
      @NonNull TextView addHouseBtn,
      @NonNull AdditionIncludeBinding additionService,
      @NonNull AgreementIncludeBinding agreement,
      @NonNull BasePayIncludeLayoutBinding bottomBar,
      @NonNull CouponIncludeBinding coupon,
      @NonNull TextView discountLabel,
      @NonNull LinearLayout discountLayout,
      @NonNull TextView discountPrice,
      @NonNull ProjectInfoIncludeBinding goodsInfo,
      @NonNull HouseItemContentBinding houseInfo,
      @NonNull RecyclerView infoList,
      @NonNull View keyContainer,
      @NonNull LinearLayout payInfoLayout,
      @NonNull ServiceTotalPriceIncludeBinding priceDetail,
      @NonNull EditText remark,
      @NonNull View roomLayout,
      @NonNull TextView selectHouseBtn,
      @NonNull LinearLayout selectHouseLayout) {
    // Plain field stores with no null checks; @NonNull is not enforced at runtime, so the non-null
    // guarantee comes only from bind having found every view.
    this.rootView = rootView;
    this.addHouse = addHouse;
    this.addHouseLayout = addHouseLayout;
    this.additionInclude = additionInclude;
    this.agreementInclude = agreementInclude;
    this.bottomPayInclude = bottomPayInclude;
    this.contentLayout = contentLayout;
    this.couponInclude = couponInclude;
    this.couponPriceLayout = couponPriceLayout;
    this.houseInfoInclude = houseInfoInclude;
    this.houseInfoLayout = houseInfoLayout;
    this.houseItem = houseItem;
    this.infoLayout = infoLayout;
    this.infoRecyclerView = infoRecyclerView;
    this.keyLayoutItem = keyLayoutItem;
    this.manage = manage;
    this.manageHouseLayout = manageHouseLayout;
    this.projectInfoInclude = projectInfoInclude;
    this.remarkEdit = remarkEdit;
    this.serviceCouponPrice = serviceCouponPrice;
    this.serviceCouponText = serviceCouponText;
    this.servicePriceInclude = servicePriceInclude;
    this.totalPrice = totalPrice;
    // From here the alias fields are set, each to the same instance as its partner above. Text or
    // visibility changed through either name therefore changes the one shared view.
    this.actualPrice = actualPrice;
    this.addHouseBtn = addHouseBtn;
    this.additionService = additionService;
    this.agreement = agreement;
    this.bottomBar = bottomBar;
    this.coupon = coupon;
    this.discountLabel = discountLabel;
    this.discountLayout = discountLayout;
    this.discountPrice = discountPrice;
    this.goodsInfo = goodsInfo;
    this.houseInfo = houseInfo;
    this.infoList = infoList;
    this.keyContainer = keyContainer;
    this.payInfoLayout = payInfoLayout;
    this.priceDetail = priceDetail;
    this.remark = remark;
    this.roomLayout = roomLayout;
    this.selectHouseBtn = selectHouseBtn;
    this.selectHouseLayout = selectHouseLayout;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    // Returns the root typed as WindowView, narrower than the View declared by ViewBinding, so
    // callers get the concrete class without a cast.
    return rootView;
  }

  @NonNull
  public static EnterOrderActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and is not
    // attached anywhere; use the three-argument form when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterOrderActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so LayoutInflater returns the
    // layout's own root rather than the parent; a non-null parent still supplies the layout params
    // for that root.
    View root = inflater.inflate(R.layout.enter_order_act, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static EnterOrderActBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a failed lookup it still holds the ID that was
    // not found, and the error message is built from it.
    int id;
    // A labeled block used as an early exit: any break missingId skips the constructor call and
    // jumps to the error path, so only a complete set of views reaches the return.
    missingId: {
      id = R.id.add_house;
      // findChildViewById searches the views beneath rootView; a null result means no view there
      // carries this ID.
      TextView addHouse = ViewBindings.findChildViewById(rootView, id);
      if (addHouse == null) {
        break missingId;
      }

      id = R.id.add_house_layout;
      LinearLayout addHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addHouseLayout == null) {
        break missingId;
      }

      id = R.id.addtion_include;
      // An include is first looked up as a plain View and then handed to the included layout's own
      // bind. That bind checks its own required views and can throw its own missing-view error
      // before this method continues.
      View addtionInclude = ViewBindings.findChildViewById(rootView, id);
      if (addtionInclude == null) {
        break missingId;
      }
      AdditionIncludeBinding binding_additionInclude = AdditionIncludeBinding.bind(addtionInclude);

      id = R.id.agreement_include;
      View agreementInclude = ViewBindings.findChildViewById(rootView, id);
      if (agreementInclude == null) {
        break missingId;
      }
      AgreementIncludeBinding binding_agreementInclude = AgreementIncludeBinding.bind(agreementInclude);

      id = R.id.bottom_pay_include;
      View bottomPayInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomPayInclude == null) {
        break missingId;
      }
      BasePayIncludeLayoutBinding binding_bottomPayInclude = BasePayIncludeLayoutBinding.bind(bottomPayInclude);

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coupon_include;
      View couponInclude = ViewBindings.findChildViewById(rootView, id);
      if (couponInclude == null) {
        break missingId;
      }
      CouponIncludeBinding binding_couponInclude = CouponIncludeBinding.bind(couponInclude);

      id = R.id.coupon_price_layout;
      LinearLayout couponPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceLayout == null) {
        break missingId;
      }

      id = R.id.house_info_include;
      View houseInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (houseInfoInclude == null) {
        break missingId;
      }
      HouseItemContentBinding binding_houseInfoInclude = HouseItemContentBinding.bind(houseInfoInclude);

      id = R.id.house_info_layout;
      FrameLayout houseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseInfoLayout == null) {
        break missingId;
      }

      id = R.id.house_item;
      View houseItem = ViewBindings.findChildViewById(rootView, id);
      if (houseItem == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_recyclerView;
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.key_layout_item;
      View keyLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (keyLayoutItem == null) {
        break missingId;
      }

      id = R.id.manage;
      TextView manage = ViewBindings.findChildViewById(rootView, id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.manage_house_layout;
      LinearLayout manageHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageHouseLayout == null) {
        break missingId;
      }

      id = R.id.project_info_include;
      View projectInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoInclude == null) {
        break missingId;
      }
      ProjectInfoIncludeBinding binding_projectInfoInclude = ProjectInfoIncludeBinding.bind(projectInfoInclude);

      id = R.id.remark_edit;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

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

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. The first twenty-two arguments
      // after the root fill the layout-named fields. The last nineteen repeat those same objects
      // for the alias fields: totalPrice again for actualPrice, addHouse for addHouseBtn,
      // serviceCouponText for discountLabel, and so on.
      return new EnterOrderActBinding((WindowView) rootView, addHouse, addHouseLayout,
          binding_additionInclude, binding_agreementInclude, binding_bottomPayInclude, contentLayout,
          binding_couponInclude, couponPriceLayout, binding_houseInfoInclude, houseInfoLayout,
          houseItem, infoLayout, infoRecyclerView, keyLayoutItem, manage, manageHouseLayout,
          binding_projectInfoInclude, remarkEdit, serviceCouponPrice, serviceCouponText,
          binding_servicePriceInclude, totalPrice,
          totalPrice, addHouse, binding_additionInclude, binding_agreementInclude,
          binding_bottomPayInclude, binding_couponInclude, serviceCouponText, couponPriceLayout,
          serviceCouponPrice, binding_projectInfoInclude, binding_houseInfoInclude, infoRecyclerView,
          keyLayoutItem, contentLayout, binding_servicePriceInclude, remarkEdit, houseItem, manage,
          manageHouseLayout);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name. For example, if add_house through coupon_include were all found but
    // coupon_price_layout was not, id still equals R.id.coupon_price_layout and the message ends
    // with a name of the form package:id/coupon_price_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause, and a layout missing a
    // required view crashes at bind time unless the exception is caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
