/*
 * Binds the school_enter_order_act screen, rooted in a WindowView, to two lists, five text views,
 * a remark field and three included sub-layouts. bind looks up each id in a fixed order. For each
 * include it first finds the include's root view, then hands it to that layout's own binding class
 * and stores the nested binding rather than the view. The result is returned only when all eleven
 * references are found; otherwise the first missing id is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public final class SchoolEnterOrderBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final RecyclerView additionRecyclerView;

  /**
   * Nested binding for the included agreement layout; its views are reached through this object,
   * not searched from the root.
   */
  @NonNull
  public final AgreementIncludeBinding agreementInclude;

  @NonNull
  public final BasePayIncludeLayoutBinding bottomPayInclude;

  @NonNull
  public final CouponIncludeBinding couponInclude;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView schoolNum;

  @NonNull
  public final TextView schoolPrice;

  @NonNull
  public final TextView selectSchoolNum;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView totalPrice;

  private SchoolEnterOrderBinding(@NonNull WindowView rootView,
      @NonNull RecyclerView additionRecyclerView, @NonNull AgreementIncludeBinding agreementInclude,
      @NonNull BasePayIncludeLayoutBinding bottomPayInclude,
      @NonNull CouponIncludeBinding couponInclude, @NonNull RecyclerView infoRecyclerView,
      @NonNull EditText remarkEdit, @NonNull TextView schoolNum, @NonNull TextView schoolPrice,
      @NonNull TextView selectSchoolNum, @NonNull TextView serviceName,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.additionRecyclerView = additionRecyclerView;
    this.agreementInclude = agreementInclude;
    this.bottomPayInclude = bottomPayInclude;
    this.couponInclude = couponInclude;
    this.infoRecyclerView = infoRecyclerView;
    this.remarkEdit = remarkEdit;
    this.schoolNum = schoolNum;
    this.schoolPrice = schoolPrice;
    this.selectSchoolNum = selectSchoolNum;
    this.serviceName = serviceName;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolEnterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolEnterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent supplies only layout params; attaching happens
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.school_enter_order_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolEnterOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is reassigned before each lookup so that, after any break, the throw below reports
    // exactly the id that was not found.
    missingId: {
      id = R.id.addition_recyclerView;
      RecyclerView additionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionRecyclerView == null) {
        break missingId;
      }

      id = R.id.agreement_include;
      // The include is looked up as a plain View because its type belongs to the included layout;
      // here it only has to exist.
      View agreementInclude = ViewBindings.findChildViewById(rootView, id);
      if (agreementInclude == null) {
        break missingId;
      }
      // The nested bind runs at once, before later ids are checked, so anything it throws surfaces
      // ahead of a missing coupon_include or remark_edit.
      AgreementIncludeBinding binding_agreementInclude = AgreementIncludeBinding.bind(agreementInclude);

      id = R.id.bottom_pay_include;
      View bottomPayInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomPayInclude == null) {
        break missingId;
      }
      BasePayIncludeLayoutBinding binding_bottomPayInclude = BasePayIncludeLayoutBinding.bind(bottomPayInclude);

      id = R.id.coupon_include;
      View couponInclude = ViewBindings.findChildViewById(rootView, id);
      if (couponInclude == null) {
        break missingId;
      }
      CouponIncludeBinding binding_couponInclude = CouponIncludeBinding.bind(couponInclude);

      id = R.id.info_recyclerView;
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      // Cast by assignment, so a view of another class under remark_edit throws ClassCastException
      // instead of breaking to the missing-id path.
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.school_num;
      TextView schoolNum = ViewBindings.findChildViewById(rootView, id);
      if (schoolNum == null) {
        break missingId;
      }

      id = R.id.school_price;
      TextView schoolPrice = ViewBindings.findChildViewById(rootView, id);
      if (schoolPrice == null) {
        break missingId;
      }

      id = R.id.select_school_num;
      TextView selectSchoolNum = ViewBindings.findChildViewById(rootView, id);
      if (selectSchoolNum == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The root is cast to WindowView, so a layout rooted in another view type fails here after
      // all lookups pass.
      return new SchoolEnterOrderBinding((WindowView) rootView, additionRecyclerView,
          binding_agreementInclude, binding_bottomPayInclude, binding_couponInclude,
          infoRecyclerView, remarkEdit, schoolNum, schoolPrice, selectSchoolNum, serviceName,
          totalPrice);
    }
    // Example: if agreement_include and total_price are both absent, the message names
    // agreement_include, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
