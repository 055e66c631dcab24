/*
 * Binds the project_detail_act screen under a CoordinatorLayout root. inflate builds the tree, and
 * bind looks up fourteen required child views by id plus the included network_layout, which it
 * wraps in a NetworkLayoutBinding. Twelve of the located views are also stored under a second
 * public field name declared after useCouponTv, so both names point to the same object. The three
 * that have a single name are appBar, bottomLayout and toolbar. A missing id ends the chain at
 * that point with a NullPointerException carrying the resource name, and no partly filled binding
 * is ever returned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velmenix.bonny.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ProjectDetailActBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView contactService;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView downOrder;

  @NonNull
  public final RecyclerView lifeDetailRv;

  /**
   * Holds the binding of the included network_layout rather than the raw view; the include's inner
   * views are reached through this object.
   */
  @NonNull
  public final NetworkLayoutBinding networkLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView useCouponClose;

  @NonNull
  public final LinearLayout useCouponLayout;

  @NonNull
  public final TextView useCouponTv;

  /**
   * Same view as {@link #backImage}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView backIv;

  /**
   * Same view as {@link #downOrder}, under the name the code reads it by.
   */
  @NonNull
  public final TextView buyTv;

  /**
   * Same view as {@link #toolbarLayout}, under the name the code reads it by.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same view as {@link #useCouponClose}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView couponTipCloseIv;

  /**
   * Same view as {@link #useCouponLayout}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout couponTipLayout;

  /**
   * Same view as {@link #useCouponTv}, under the name the code reads it by.
   */
  @NonNull
  public final TextView couponTipTv;

  /**
   * Same view as {@link #contactService}, under the name the code reads it by.
   */
  @NonNull
  public final TextView customerServiceView;

  /**
   * Same view as {@link #networkLayout}, under the name the code reads it by.
   */
  @NonNull
  public final NetworkLayoutBinding errorLayout;

  /**
   * Same view as {@link #tabLayout}, under the name the code reads it by.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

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
   * Parameters after useCouponTv feed the alias fields in declaration order. Many share a type,
   * for example six TextView and four ImageView parameters, so arguments passed in the wrong order
   * still compile and silently point a field at the wrong view. The call in bind must keep this
   * exact sequence.
   */
  private ProjectDetailActBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backImage,
      @NonNull LinearLayout bottomLayout, @NonNull TextView contactService,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView downOrder,
      @NonNull RecyclerView lifeDetailRv, @NonNull NetworkLayoutBinding networkLayout,
      @NonNull ImageView shareImage, @NonNull MagicIndicator tabLayout, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ImageView useCouponClose, @NonNull LinearLayout useCouponLayout,
      @NonNull TextView useCouponTv,
      @NonNull ImageView backIv,
      @NonNull TextView buyTv,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView couponTipCloseIv,
      @NonNull LinearLayout couponTipLayout,
      @NonNull TextView couponTipTv,
      @NonNull TextView customerServiceView,
      @NonNull NetworkLayoutBinding errorLayout,
      @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView shareIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backImage = backImage;
    this.bottomLayout = bottomLayout;
    this.contactService = contactService;
    this.coordinatorLayout = coordinatorLayout;
    this.downOrder = downOrder;
    this.lifeDetailRv = lifeDetailRv;
    this.networkLayout = networkLayout;
    this.shareImage = shareImage;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.useCouponClose = useCouponClose;
    this.useCouponLayout = useCouponLayout;
    this.useCouponTv = useCouponTv;
    this.backIv = backIv;
    this.buyTv = buyTv;
    this.collapsingToolbar = collapsingToolbar;
    this.couponTipCloseIv = couponTipCloseIv;
    this.couponTipLayout = couponTipLayout;
    this.couponTipTv = couponTipTv;
    this.customerServiceView = customerServiceView;
    this.errorLayout = errorLayout;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.shareIv = shareIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent lend layout params only. When attachToParent is
    // true, a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.project_detail_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDetailActBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names do not always match ids: appBar comes from appbar_layout, while backImage and
      // shareImage use camel-case ids. When editing the layout, search by the id here, not by the
      // field name.
      id = R.id.appbar_layout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contact_service;
      TextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      // The root is taken as the coordinator layout without any lookup. If the inflated root is
      // not a CoordinatorLayout, this cast throws ClassCastException before down_order and the
      // later ids are ever checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.down_order;
      TextView downOrder = ViewBindings.findChildViewById(rootView, id);
      if (downOrder == null) {
        break missingId;
      }

      id = R.id.life_detail_rv;
      RecyclerView lifeDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (lifeDetailRv == null) {
        break missingId;
      }

      id = R.id.network_layout;
      // Only the include's presence is checked here; it is read as a plain View and typed later
      // through its own binding.
      View networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }
      // The include's inner views are resolved by NetworkLayoutBinding.bind, not by this chain.
      // Anything that call throws passes straight out of this method rather than through the
      // missingId path below.
      NetworkLayoutBinding binding_networkLayout = NetworkLayoutBinding.bind(networkLayout);

      id = R.id.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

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
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.use_coupon_close;
      ImageView useCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (useCouponClose == null) {
        break missingId;
      }

      id = R.id.use_coupon_layout;
      LinearLayout useCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (useCouponLayout == null) {
        break missingId;
      }

      id = R.id.use_coupon_tv;
      TextView useCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (useCouponTv == null) {
        break missingId;
      }

      // The second run of arguments repeats twelve of the located views for the alias fields, from
      // backIv through titleTv. Each alias is therefore the very object its partner holds, and
      // changes made to a view through one field show through the other. The second cast repeats
      // the earlier one, so it cannot fail at this point.
      return new ProjectDetailActBinding((CoordinatorLayout) rootView, appBar, backImage,
          bottomLayout, contactService, coordinatorLayout, downOrder, lifeDetailRv,
          binding_networkLayout, shareImage, tabLayout, title, toolbar, toolbarLayout,
          useCouponClose, useCouponLayout, useCouponTv,
          backImage, downOrder, toolbarLayout, useCouponClose, useCouponLayout, useCouponTv,
          contactService, binding_networkLayout, tabLayout, lifeDetailRv, shareImage, title);
    }
    // id still holds the constant assigned before the failed check. With several views absent, the
    // message names only the earliest in lookup order, starting from appbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
