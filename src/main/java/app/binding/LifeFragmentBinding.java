/*
 * Gives typed access to eleven child views of the life fragment layout under a LinearLayout root:
 * two TextViews, an ImageView, a FrameLayout, three LinearLayouts, a MagicIndicator, two
 * RecyclerViews and an XpullDownView. inflate creates the tree and passes it to bind, and bind can
 * also be called on a tree that is already inflated. bind walks the ids in a fixed order and stops
 * at the first one it cannot find, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.pullrefresh.XpullDownView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding class for the layout {@code @layout/life_fragment_layout.xml}.
 */
public final class LifeFragmentBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeHouseTitleName;

  @NonNull
  public final ImageView homeMessageImage;

  @NonNull
  public final FrameLayout homeMessageImageLayout;

  @NonNull
  public final LinearLayout homeTopbarLayout;

  /**
   * The views under these ids must be instances of the library and app widget classes declared
   * here, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator lifeMagicIndicator;

  @NonNull
  public final LinearLayout lifePointParentLayout;

  @NonNull
  public final RecyclerView lifeRv;

  @NonNull
  public final RecyclerView lifeXiaomiRv;

  @NonNull
  public final TextView msgBadge;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final XpullDownView pullDown;

  /**
   * Reached only from bind, once all eleven lookups have returned non-null views.
   */
  private LifeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeHouseTitleName, @NonNull ImageView homeMessageImage,
      @NonNull FrameLayout homeMessageImageLayout, @NonNull LinearLayout homeTopbarLayout,
      @NonNull MagicIndicator lifeMagicIndicator, @NonNull LinearLayout lifePointParentLayout,
      @NonNull RecyclerView lifeRv, @NonNull RecyclerView lifeXiaomiRv, @NonNull TextView msgBadge,
      @NonNull LinearLayout pointLayout, @NonNull XpullDownView pullDown) {
    this.rootView = rootView;
    this.homeHouseTitleName = homeHouseTitleName;
    this.homeMessageImage = homeMessageImage;
    this.homeMessageImageLayout = homeMessageImageLayout;
    this.homeTopbarLayout = homeTopbarLayout;
    this.lifeMagicIndicator = lifeMagicIndicator;
    this.lifePointParentLayout = lifePointParentLayout;
    this.lifeRv = lifeRv;
    this.lifeXiaomiRv = lifeXiaomiRv;
    this.msgBadge = msgBadge;
    this.pointLayout = pointLayout;
    this.pullDown = pullDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. A true attachToParent with
    // a null parent fails at addView below.
    View root = inflater.inflate(R.layout.life_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run one after another, so a layout that lacks only xPullDown still resolves the
    // first ten views before failing, and the error names xPullDown. A layout missing both
    // msg_badge and pointlayout reports only msg_badge, because that id is checked first.
    missingId: {
      id = R.id.home_house_title_name;
      TextView homeHouseTitleName = ViewBindings.findChildViewById(rootView, id);
      if (homeHouseTitleName == null) {
        break missingId;
      }

      id = R.id.home_message_image;
      ImageView homeMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageImage == null) {
        break missingId;
      }

      id = R.id.home_message_image_layout;
      FrameLayout homeMessageImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageImageLayout == null) {
        break missingId;
      }

      id = R.id.home_topbar_layout;
      LinearLayout homeTopbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopbarLayout == null) {
        break missingId;
      }

      id = R.id.life_magicindicator;
      MagicIndicator lifeMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lifeMagicIndicator == null) {
        break missingId;
      }

      id = R.id.life_point_parent_layout;
      LinearLayout lifePointParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifePointParentLayout == null) {
        break missingId;
      }

      id = R.id.life_rv;
      RecyclerView lifeRv = ViewBindings.findChildViewById(rootView, id);
      if (lifeRv == null) {
        break missingId;
      }

      id = R.id.life_xiaomi_rv;
      RecyclerView lifeXiaomiRv = ViewBindings.findChildViewById(rootView, id);
      if (lifeXiaomiRv == null) {
        break missingId;
      }

      id = R.id.msg_badge;
      TextView msgBadge = ViewBindings.findChildViewById(rootView, id);
      if (msgBadge == null) {
        break missingId;
      }

      // The resource id is all lower case while the field is camel-cased; only the id spelling
      // matters for the lookup.
      id = R.id.pointlayout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.xPullDown;
      XpullDownView pullDown = ViewBindings.findChildViewById(rootView, id);
      if (pullDown == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; a different root type throws ClassCastException at this
      // cast.
      return new LifeFragmentBinding((LinearLayout) rootView, homeHouseTitleName, homeMessageImage,
          homeMessageImageLayout, homeTopbarLayout, lifeMagicIndicator, lifePointParentLayout,
          lifeRv, lifeXiaomiRv, msgBadge, pointLayout, pullDown);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // absent rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
