package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.HomeBanner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A view binding class for the layout <code>life_detail_header_layout</code>.
 */
public final class LifeDetailHeaderBinding implements ViewBinding {
  /**
   * Held as a plain View because this binding's root is the parent passed to inflate, not a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView incomeCouponTv;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final HomeBanner projectBanner;

  @NonNull
  public final TextView projectCoupon;

  @NonNull
  public final FrameLayout projectCouponLayout;

  @NonNull
  public final RecyclerView projectCouponRv;

  @NonNull
  public final TextView projectPrice;

  @NonNull
  public final LinearLayout projectPriceLayout;

  @NonNull
  public final TextView projectPriceUnit;

  @NonNull
  public final TextView projectServiceHint;

  @NonNull
  public final TextView projectStartPrice;

  @NonNull
  public final LinearLayout projectStartPriceLayout;

  @NonNull
  public final ImageView projectStateImg;

  @NonNull
  public final TextView projectSubtitle;

  @NonNull
  public final TagFlowLayout projectTaglayout;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final TextView projectTopType;

  @NonNull
  public final TextView projectType;

  /**
   * Every field must be non-null; bind is the only caller and passes a view only after its lookup
   * succeeded.
   */
  /**
   * Same view as {@link #projectBanner}, under the name the code reads it by.
   */
  @NonNull
  public final HomeBanner banner;

  /**
   * Same view as {@link #indicator}, under the name the code reads it by.
   */
  @NonNull
  public final TextView bannerIndicatorTv;

  /**
   * Same view as {@link #projectPriceUnit}, under the name the code reads it by.
   */
  @NonNull
  public final TextView costNameTv;

  /**
   * Same view as {@link #projectStateImg}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView countryIv;

  /**
   * Same view as {@link #projectCouponLayout}, under the name the code reads it by.
   */
  @NonNull
  public final FrameLayout couponLayout;

  /**
   * Same view as {@link #projectCouponRv}, under the name the code reads it by.
   */
  @NonNull
  public final RecyclerView couponRv;

  /**
   * Same view as {@link #projectTopType}, under the name the code reads it by.
   */
  @NonNull
  public final TextView discountLabelTv;

  /**
   * Same view as {@link #projectTitle}, under the name the code reads it by.
   */
  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView headerShareIv;

  /**
   * Same view as {@link #projectSubtitle}, under the name the code reads it by.
   */
  @NonNull
  public final TextView labelTv;

  /**
   * Same view as {@link #projectTaglayout}, under the name the code reads it by.
   */
  @NonNull
  public final TagFlowLayout labelsRv;

  /**
   * Same view as {@link #projectType}, under the name the code reads it by.
   */
  @NonNull
  public final TextView markingCostNameTv;

  /**
   * Same view as {@link #projectStartPriceLayout}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout markingPriceLayout;

  /**
   * Same view as {@link #projectStartPrice}, under the name the code reads it by.
   */
  @NonNull
  public final TextView markingPriceTv;

  /**
   * Same view as {@link #incomeCouponTv}, under the name the code reads it by.
   */
  @NonNull
  public final TextView offlineCouponTv;

  /**
   * Same view as {@link #projectPriceLayout}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Same view as {@link #projectPrice}, under the name the code reads it by.
   */
  @NonNull
  public final TextView priceTv;

  /**
   * Same view as {@link #projectServiceHint}, under the name the code reads it by.
   */
  @NonNull
  public final TextView serviceHintsTv;

  private LifeDetailHeaderBinding(@NonNull View rootView, @NonNull TextView incomeCouponTv,
      @NonNull TextView indicator, @NonNull HomeBanner projectBanner,
      @NonNull TextView projectCoupon, @NonNull FrameLayout projectCouponLayout,
      @NonNull RecyclerView projectCouponRv, @NonNull TextView projectPrice,
      @NonNull LinearLayout projectPriceLayout, @NonNull TextView projectPriceUnit,
      @NonNull TextView projectServiceHint, @NonNull TextView projectStartPrice,
      @NonNull LinearLayout projectStartPriceLayout, @NonNull ImageView projectStateImg,
      @NonNull TextView projectSubtitle, @NonNull TagFlowLayout projectTaglayout,
      @NonNull TextView projectTitle, @NonNull TextView projectTopType,
      @NonNull TextView projectType,
      @NonNull HomeBanner banner,
      @NonNull TextView bannerIndicatorTv,
      @NonNull TextView costNameTv,
      @NonNull ImageView countryIv,
      @NonNull FrameLayout couponLayout,
      @NonNull RecyclerView couponRv,
      @NonNull TextView discountLabelTv,
      @NonNull TextView goodsNameTv,
      @NonNull ImageView headerShareIv,
      @NonNull TextView labelTv,
      @NonNull TagFlowLayout labelsRv,
      @NonNull TextView markingCostNameTv,
      @NonNull LinearLayout markingPriceLayout,
      @NonNull TextView markingPriceTv,
      @NonNull TextView offlineCouponTv,
      @NonNull LinearLayout priceLayout,
      @NonNull TextView priceTv,
      @NonNull TextView serviceHintsTv) {
    this.rootView = rootView;
    this.incomeCouponTv = incomeCouponTv;
    this.indicator = indicator;
    this.projectBanner = projectBanner;
    this.projectCoupon = projectCoupon;
    this.projectCouponLayout = projectCouponLayout;
    this.projectCouponRv = projectCouponRv;
    this.projectPrice = projectPrice;
    this.projectPriceLayout = projectPriceLayout;
    this.projectPriceUnit = projectPriceUnit;
    this.projectServiceHint = projectServiceHint;
    this.projectStartPrice = projectStartPrice;
    this.projectStartPriceLayout = projectStartPriceLayout;
    this.projectStateImg = projectStateImg;
    this.projectSubtitle = projectSubtitle;
    this.projectTaglayout = projectTaglayout;
    this.projectTitle = projectTitle;
    this.projectTopType = projectTopType;
    this.projectType = projectType;
    this.banner = banner;
    this.bannerIndicatorTv = bannerIndicatorTv;
    this.costNameTv = costNameTv;
    this.countryIv = countryIv;
    this.couponLayout = couponLayout;
    this.couponRv = couponRv;
    this.discountLabelTv = discountLabelTv;
    this.goodsNameTv = goodsNameTv;
    this.headerShareIv = headerShareIv;
    this.labelTv = labelTv;
    this.labelsRv = labelsRv;
    this.markingCostNameTv = markingCostNameTv;
    this.markingPriceLayout = markingPriceLayout;
    this.markingPriceTv = markingPriceTv;
    this.offlineCouponTv = offlineCouponTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.serviceHintsTv = serviceHintsTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is always attached to parent, so there is no overload without a parent and no
   * attach flag.
   */
  @NonNull
  public static LifeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the name "parent" instead of failing later inside the inflater or in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attach-to-root form is used, so the layout's children go straight into parent and the
    // whole group is bound.
    inflater.inflate(R.layout.life_detail_header_layout, parent);
    // Binding parent means the lookups below also search any views parent already held, and a
    // matching ID there may be found instead.
    return bind(parent);
  }

  /**
   * Looks up all eighteen views under rootView in a fixed order and stops at the first one that is
   * absent.
   */
  @NonNull
  public static LifeDetailHeaderBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so the error below can name the view that was
    // missing.
    int id;
    // Each failed lookup breaks out to the throw below. A binding is returned only when every view
    // was found.
    missingId: {
      id = R.id.income_coupon_tv;
      TextView incomeCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeCouponTv == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.project_banner;
      HomeBanner projectBanner = ViewBindings.findChildViewById(rootView, id);
      if (projectBanner == null) {
        break missingId;
      }

      id = R.id.project_coupon;
      TextView projectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (projectCoupon == null) {
        break missingId;
      }

      id = R.id.project_coupon_layout;
      FrameLayout projectCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectCouponLayout == null) {
        break missingId;
      }

      id = R.id.project_coupon_rv;
      RecyclerView projectCouponRv = ViewBindings.findChildViewById(rootView, id);
      if (projectCouponRv == null) {
        break missingId;
      }

      id = R.id.project_price;
      TextView projectPrice = ViewBindings.findChildViewById(rootView, id);
      if (projectPrice == null) {
        break missingId;
      }

      id = R.id.project_price_layout;
      LinearLayout projectPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectPriceLayout == null) {
        break missingId;
      }

      id = R.id.project_price_unit;
      TextView projectPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (projectPriceUnit == null) {
        break missingId;
      }

      id = R.id.project_service_hint;
      TextView projectServiceHint = ViewBindings.findChildViewById(rootView, id);
      if (projectServiceHint == null) {
        break missingId;
      }

      id = R.id.project_start_price;
      TextView projectStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (projectStartPrice == null) {
        break missingId;
      }

      id = R.id.project_start_price_layout;
      LinearLayout projectStartPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectStartPriceLayout == null) {
        break missingId;
      }

      id = R.id.project_state_img;
      ImageView projectStateImg = ViewBindings.findChildViewById(rootView, id);
      if (projectStateImg == null) {
        break missingId;
      }

      id = R.id.project_subtitle;
      TextView projectSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (projectSubtitle == null) {
        break missingId;
      }

      id = R.id.project_taglayout;
      TagFlowLayout projectTaglayout = ViewBindings.findChildViewById(rootView, id);
      if (projectTaglayout == null) {
        break missingId;
      }

      id = R.id.project_title;
      TextView projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.project_top_type;
      TextView projectTopType = ViewBindings.findChildViewById(rootView, id);
      if (projectTopType == null) {
        break missingId;
      }

      id = R.id.project_type;
      TextView projectType = ViewBindings.findChildViewById(rootView, id);
      if (projectType == null) {
        break missingId;
      }

      id = R.id.header_share_iv;
      ImageView headerShareIv = ViewBindings.findChildViewById(rootView, id);
      if (headerShareIv == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so the non-null fields hold.
      return new LifeDetailHeaderBinding(rootView, incomeCouponTv, indicator, projectBanner,
          projectCoupon, projectCouponLayout, projectCouponRv, projectPrice, projectPriceLayout,
          projectPriceUnit, projectServiceHint, projectStartPrice, projectStartPriceLayout,
          projectStateImg, projectSubtitle, projectTaglayout, projectTitle, projectTopType,
          projectType,
          projectBanner, indicator, projectPriceUnit, projectStateImg, projectCouponLayout,
          projectCouponRv, projectTopType, projectTitle, headerShareIv, projectSubtitle,
          projectTaglayout, projectType, projectStartPriceLayout, projectStartPrice, incomeCouponTv,
          projectPriceLayout, projectPrice, projectServiceHint);
    }
    // Resolves the numeric ID to its resource name so the message names the view. Only the first
    // missing view is reported, even if more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
