package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

/**
 * Binding for project_info_include_layout with a RelativeLayout root. EnterOrderActBinding binds
 * this layout through the project_info_include id, so that include's root must also be a
 * RelativeLayout.
 */
public final class ProjectInfoIncludeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView incomeCouponTv;

  @NonNull
  public final TextView projectServicePrice;

  @NonNull
  public final ImageView serviceImg;

  @NonNull
  public final TextView serviceState;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView serviceType;

  /**
   * Same view as {@link #serviceImg}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * Same view as {@link #projectServicePrice}, under the name the code reads it by.
   */
  @NonNull
  public final TextView goodsPrice;

  /**
   * Same view as {@link #serviceTitle}, under the name the code reads it by.
   */
  @NonNull
  public final TextView infoTitle;

  /**
   * Same view as {@link #incomeCouponTv}, under the name the code reads it by.
   */
  @NonNull
  public final TextView offlineCoupon;

  /**
   * Same view as {@link #serviceState}, under the name the code reads it by.
   */
  @NonNull
  public final TextView priceLabel;

  /**
   * Same view as {@link #serviceType}, under the name the code reads it by.
   */
  @NonNull
  public final TextView specName;

  /**
   * Same view as {@link #serviceTitle}, under the name the code reads it by.
   */
  @NonNull
  public final TextView goodsName;

  /**
   * Same view as {@link #serviceState}, under the name the code reads it by.
   */
  @NonNull
  public final TextView costName;

  /**
   * Same view as {@link #serviceImg}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView goodsImage;

  private ProjectInfoIncludeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView incomeCouponTv, @NonNull TextView projectServicePrice,
      @NonNull ImageView serviceImg, @NonNull TextView serviceState,
      @NonNull TextView serviceTitle, @NonNull TextView serviceType,
      @NonNull ImageView coverImage,
      @NonNull TextView goodsPrice,
      @NonNull TextView infoTitle,
      @NonNull TextView offlineCoupon,
      @NonNull TextView priceLabel,
      @NonNull TextView specName,
      @NonNull TextView goodsName,
      @NonNull TextView costName,
      @NonNull ImageView goodsImage) {
    this.rootView = rootView;
    this.incomeCouponTv = incomeCouponTv;
    this.projectServicePrice = projectServicePrice;
    this.serviceImg = serviceImg;
    this.serviceState = serviceState;
    this.serviceTitle = serviceTitle;
    this.serviceType = serviceType;
    this.coverImage = coverImage;
    this.goodsPrice = goodsPrice;
    this.infoTitle = infoTitle;
    this.offlineCoupon = offlineCoupon;
    this.priceLabel = priceLabel;
    this.specName = specName;
    this.goodsName = goodsName;
    this.costName = costName;
    this.goodsImage = goodsImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectInfoIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.project_info_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All six children are required. The first missing id, in this lookup order, is reported, and a
   * type mismatch surfaces as ClassCastException.
   */
  @NonNull
  public static ProjectInfoIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.income_coupon_tv;
      TextView incomeCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeCouponTv == null) {
        break missingId;
      }

      id = R.id.project_service_price;
      TextView projectServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (projectServicePrice == null) {
        break missingId;
      }

      id = R.id.service_img;
      ImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.service_state;
      TextView serviceState = ViewBindings.findChildViewById(rootView, id);
      if (serviceState == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      // The cast fails unless the included layout's top element is a RelativeLayout.
      return new ProjectInfoIncludeBinding((RelativeLayout) rootView, incomeCouponTv,
          projectServicePrice, serviceImg, serviceState, serviceTitle, serviceType,
          serviceImg, projectServicePrice, serviceTitle, incomeCouponTv, serviceState, serviceType,
          serviceTitle, serviceState, serviceImg);
    }
    // Names the missing view by its resource name so the failing include layout can be located.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
