/*
 * Binds a detail screen layout rooted in a CoordinatorLayout, resolving thirty-two child ids in a
 * fixed order and failing on the first one absent. Most resolved views are stored under two field
 * names. The constructor's first run of parameters takes them under one set of names, and its
 * trailing run receives the same objects again, so any change made through either field of a pair
 * affects one view. The included network layout is wrapped once in its own NetworkLayoutBinding.
 * The root itself fills both getRoot and coordinatorLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.HomeBanner;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LifeDetailActBinding implements ViewBinding {
  /**
   * Holds the CoordinatorLayout that bind cast from its argument. The coordinatorLayout field
   * refers to this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Has no second field name. Its id is the first one bind checks, so a layout lacking it fails
   * before any other lookup runs.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView contactService;

  /**
   * Not found as a child: bind casts the root itself into this field, so it and getRoot always
   * return one object rather than a nested CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View countryItemBottom;

  @NonNull
  public final View countryItemTop;

  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryRound;

  @NonNull
  public final TextView countryTime;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final RecyclerView lifeDetailRv;

  @NonNull
  public final MagicIndicator lifeTabLayout;

  /**
   * Holds the binding built from the included view found under network_layout, not a view.
   * loadError holds this same binding object, so both expose the same inner references.
   */
  @NonNull
  public final NetworkLayoutBinding networkLayout;

  @NonNull
  public final ImageView projectAdImg;

  /**
   * Has only this one field name, as do projectCoupon, appBarLayout and toolbar. Code must reach
   * these views through these names alone.
   */
  @NonNull
  public final HomeBanner projectBanner;

  @NonNull
  public final TextView projectCoupon;

  @NonNull
  public final FrameLayout projectCouponLayout;

  @NonNull
  public final TextView projectCouponName;

  @NonNull
  public final TextView projectCouponUserNumber;

  @NonNull
  public final TextView projectPrice;

  @NonNull
  public final LinearLayout projectPriceLayout;

  @NonNull
  public final TextView projectPriceUnit;

  @NonNull
  public final TextView projectStartPrice;

  @NonNull
  public final ImageView projectStateImg;

  @NonNull
  public final TagFlowLayout projectTagLayout;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final ImageView shareImage;

  /**
   * Filled by a lookup whose id comes from the androidx.loader R class rather than the app's own
   * R. titleTv holds the same view this lookup returns.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Same view as {@link #projectAdImg}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView activityIv;

  /**
   * Resolved by its own id, activity_label_tv, with no counterpart among the first run of fields.
   * It is passed only in the trailing run of constructor arguments.
   */
  @NonNull
  public final TextView activityLabelTv;

  /**
   * Same view as {@link #countryItemBottom}, under the name the code reads it by.
   */
  @NonNull
  public final View addressDivider;

  /**
   * Same view as {@link #countryLayout}, under the name the code reads it by.
   */
  @NonNull
  public final RelativeLayout addressLayout;

  /**
   * Same view as {@link #countryItemTop}, under the name the code reads it by.
   */
  @NonNull
  public final View addressSpace;

  /**
   * Same view as {@link #countryName}, under the name the code reads it by.
   */
  @NonNull
  public final TextView addressTv;

  /**
   * Same view as {@link #countryTime}, under the name the code reads it by.
   */
  @NonNull
  public final TextView advantageTv;

  /**
   * Same view as {@link #backImage}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView backIv;

  /**
   * Same view as {@link #indicator}, under the name the code reads it by.
   */
  @NonNull
  public final TextView bannerIndexTv;

  /**
   * Like activityLabelTv, this field is resolved by its own id, bottom_layout. That id is the
   * final check in bind, so a layout missing only this view fails after every other lookup has
   * passed.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Same view as {@link #collapsingToolbarLayout}, under the name the code reads it by.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same view as {@link #contactService}, under the name the code reads it by.
   */
  @NonNull
  public final TextView contactView;

  /**
   * Same view as {@link #projectStateImg}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView countryIv;

  /**
   * Same view as {@link #projectTitle}, under the name the code reads it by.
   */
  @NonNull
  public final TextView goodsNameTv;

  /**
   * Same view as {@link #projectTagLayout}, under the name the code reads it by.
   */
  @NonNull
  public final TagFlowLayout labelRecycler;

  /**
   * Same view as {@link #networkLayout}, under the name the code reads it by.
   */
  @NonNull
  public final NetworkLayoutBinding loadError;

  /**
   * Same view as {@link #lifeTabLayout}, under the name the code reads it by.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Same view as {@link #countryRound}, under the name the code reads it by.
   */
  @NonNull
  public final TextView mapView;

  /**
   * Same view as {@link #projectStartPrice}, under the name the code reads it by.
   */
  @NonNull
  public final TextView oldPriceTv;

  /**
   * Same view as {@link #projectCouponUserNumber}, under the name the code reads it by.
   */
  @NonNull
  public final TextView packetLabelTv;

  /**
   * Same view as {@link #projectCouponLayout}, under the name the code reads it by.
   */
  @NonNull
  public final FrameLayout packetLayout;

  /**
   * Same view as {@link #projectCouponName}, under the name the code reads it by.
   */
  @NonNull
  public final TextView packetNameTv;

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
   * Same view as {@link #lifeDetailRv}, under the name the code reads it by.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same view as {@link #shareImage}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView shareIv;

  /**
   * Same view as {@link #title}, under the name the code reads it by.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * Same view as {@link #projectPriceUnit}, under the name the code reads it by.
   */
  @NonNull
  public final TextView unitTv;

  /**
   * Takes fifty-nine values after rootView: thirty-one from appBarLayout to
   * collapsingToolbarLayout, then twenty-eight from activityIv to unitTv. bind fills most of the
   * second run with objects already passed in the first. Many neighbouring parameters share a
   * type, so a reordering here or in bind would still compile but wire the wrong view to a field.
   */
  private LifeDetailActBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backImage,
      @NonNull TextView contactService, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View countryItemBottom, @NonNull View countryItemTop,
      @NonNull RelativeLayout countryLayout, @NonNull TextView countryName,
      @NonNull TextView countryRound, @NonNull TextView countryTime, @NonNull TextView indicator,
      @NonNull RecyclerView lifeDetailRv, @NonNull MagicIndicator lifeTabLayout,
      @NonNull NetworkLayoutBinding networkLayout, @NonNull ImageView projectAdImg,
      @NonNull HomeBanner projectBanner, @NonNull TextView projectCoupon,
      @NonNull FrameLayout projectCouponLayout, @NonNull TextView projectCouponName,
      @NonNull TextView projectCouponUserNumber, @NonNull TextView projectPrice,
      @NonNull LinearLayout projectPriceLayout, @NonNull TextView projectPriceUnit,
      @NonNull TextView projectStartPrice, @NonNull ImageView projectStateImg,
      @NonNull TagFlowLayout projectTagLayout, @NonNull TextView projectTitle,
      @NonNull ImageView shareImage, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView activityIv,
      @NonNull TextView activityLabelTv,
      @NonNull View addressDivider,
      @NonNull RelativeLayout addressLayout,
      @NonNull View addressSpace,
      @NonNull TextView addressTv,
      @NonNull TextView advantageTv,
      @NonNull ImageView backIv,
      @NonNull TextView bannerIndexTv,
      @NonNull LinearLayout bottomLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView contactView,
      @NonNull ImageView countryIv,
      @NonNull TextView goodsNameTv,
      @NonNull TagFlowLayout labelRecycler,
      @NonNull NetworkLayoutBinding loadError,
      @NonNull MagicIndicator magicIndicator,
      @NonNull TextView mapView,
      @NonNull TextView oldPriceTv,
      @NonNull TextView packetLabelTv,
      @NonNull FrameLayout packetLayout,
      @NonNull TextView packetNameTv,
      @NonNull LinearLayout priceLayout,
      @NonNull TextView priceTv,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView shareIv,
      @NonNull TextView titleTv,
      @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backImage = backImage;
    this.contactService = contactService;
    this.coordinatorLayout = coordinatorLayout;
    this.countryItemBottom = countryItemBottom;
    this.countryItemTop = countryItemTop;
    this.countryLayout = countryLayout;
    this.countryName = countryName;
    this.countryRound = countryRound;
    this.countryTime = countryTime;
    this.indicator = indicator;
    this.lifeDetailRv = lifeDetailRv;
    this.lifeTabLayout = lifeTabLayout;
    this.networkLayout = networkLayout;
    this.projectAdImg = projectAdImg;
    this.projectBanner = projectBanner;
    this.projectCoupon = projectCoupon;
    this.projectCouponLayout = projectCouponLayout;
    this.projectCouponName = projectCouponName;
    this.projectCouponUserNumber = projectCouponUserNumber;
    this.projectPrice = projectPrice;
    this.projectPriceLayout = projectPriceLayout;
    this.projectPriceUnit = projectPriceUnit;
    this.projectStartPrice = projectStartPrice;
    this.projectStateImg = projectStateImg;
    this.projectTagLayout = projectTagLayout;
    this.projectTitle = projectTitle;
    this.shareImage = shareImage;
    this.title = title;
    this.toolbar = toolbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    // From here on each field receives either a second reference to an object stored above or, for
    // activityLabelTv and bottomLayout, a view that bind found by its own id.
    this.activityIv = activityIv;
    this.activityLabelTv = activityLabelTv;
    this.addressDivider = addressDivider;
    this.addressLayout = addressLayout;
    this.addressSpace = addressSpace;
    this.addressTv = addressTv;
    this.advantageTv = advantageTv;
    this.backIv = backIv;
    this.bannerIndexTv = bannerIndexTv;
    this.bottomLayout = bottomLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contactView = contactView;
    this.countryIv = countryIv;
    this.goodsNameTv = goodsNameTv;
    this.labelRecycler = labelRecycler;
    this.loadError = loadError;
    this.magicIndicator = magicIndicator;
    this.mapView = mapView;
    this.oldPriceTv = oldPriceTv;
    this.packetLabelTv = packetLabelTv;
    this.packetLayout = packetLayout;
    this.packetNameTv = packetNameTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.shareIv = shareIv;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object as coordinatorLayout, since both come from the one cast root.
    return rootView;
  }

  @NonNull
  public static LifeDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it. Attaching happens only through the explicit addView call, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.life_detail_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeDetailActBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so on a break the code after the block can
    // name the failing view without tracking which step it came from.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. A layout missing several views
      // reports only the earliest one here. For example, if both indicator and toolbar are
      // missing, indicator is reported.
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.contact_service;
      TextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      // The root is cast between lookups. A root of another type throws ClassCastException only
      // after appbar_layout, backImage and contact_service have been found. A missing one of those
      // three is reported instead, as a NullPointerException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.country_item_bottom;
      View countryItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (countryItemBottom == null) {
        break missingId;
      }

      id = R.id.country_item_top;
      View countryItemTop = ViewBindings.findChildViewById(rootView, id);
      if (countryItemTop == null) {
        break missingId;
      }

      id = R.id.country_layout;
      RelativeLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.country_round;
      TextView countryRound = ViewBindings.findChildViewById(rootView, id);
      if (countryRound == null) {
        break missingId;
      }

      id = R.id.country_time;
      TextView countryTime = ViewBindings.findChildViewById(rootView, id);
      if (countryTime == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.life_detail_rv;
      RecyclerView lifeDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (lifeDetailRv == null) {
        break missingId;
      }

      id = R.id.life_tab_layout;
      MagicIndicator lifeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifeTabLayout == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout. It is wrapped in its
      // own binding right after the null check.
      id = R.id.network_layout;
      View networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so NetworkLayoutBinding.bind always receives a non-null
      // view. No exception is caught here, so anything it throws leaves this bind unchanged. The
      // one wrapper created here is passed twice to the constructor.
      NetworkLayoutBinding binding_networkLayout = NetworkLayoutBinding.bind(networkLayout);

      id = R.id.project_ad_img;
      ImageView projectAdImg = ViewBindings.findChildViewById(rootView, id);
      if (projectAdImg == null) {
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

      id = R.id.project_coupon_name;
      TextView projectCouponName = ViewBindings.findChildViewById(rootView, id);
      if (projectCouponName == null) {
        break missingId;
      }

      id = R.id.project_coupon_user_number;
      TextView projectCouponUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (projectCouponUserNumber == null) {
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

      id = R.id.project_start_price;
      TextView projectStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (projectStartPrice == null) {
        break missingId;
      }

      id = R.id.project_state_img;
      ImageView projectStateImg = ViewBindings.findChildViewById(rootView, id);
      if (projectStateImg == null) {
        break missingId;
      }

      id = R.id.project_taglayout;
      TagFlowLayout projectTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectTagLayout == null) {
        break missingId;
      }

      id = R.id.project_title;
      TextView projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // Whatever view in this layout carries this androidx.loader id becomes both title and
      // titleTv. A layout without it fails here, after the twenty-seven lookups before it.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The two lookups below supply the only trailing-run fields that have no twin in the first
      // run.
      id = R.id.activity_label_tv;
      TextView activityLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLabelTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The thirty-one arguments after the cast fill the primary fields. The trailing twenty-eight
      // repeat those locals: projectAdImg again for activityIv, binding_networkLayout again for
      // loadError, title again for titleTv. Only activityLabelTv and bottomLayout are new.
      // rootView is cast again here, giving the same object as coordinatorLayout.
      return new LifeDetailActBinding((CoordinatorLayout) rootView, appBarLayout, backImage,
          contactService, coordinatorLayout, countryItemBottom, countryItemTop, countryLayout,
          countryName, countryRound, countryTime, indicator, lifeDetailRv, lifeTabLayout,
          binding_networkLayout, projectAdImg, projectBanner, projectCoupon, projectCouponLayout,
          projectCouponName, projectCouponUserNumber, projectPrice, projectPriceLayout,
          projectPriceUnit, projectStartPrice, projectStateImg, projectTagLayout, projectTitle,
          shareImage, title, toolbar, collapsingToolbarLayout,
          projectAdImg, activityLabelTv, countryItemBottom, countryLayout, countryItemTop,
          countryName, countryTime, backImage, indicator, bottomLayout, collapsingToolbarLayout,
          contactService, projectStateImg, projectTitle, projectTagLayout, binding_networkLayout,
          lifeTabLayout, countryRound, projectStartPrice, projectCouponUserNumber,
          projectCouponLayout, projectCouponName, projectPriceLayout, projectPrice, lifeDetailRv,
          shareImage, title, projectPriceUnit);
    }
    // Reached only by a break. id still names the lookup that returned null, and getResourceName
    // turns it into the full package-qualified name carried in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
