/*
 * Binds the pullzoom_include_header tree: a RelativeLayout root whose children include a
 * TagFlowLayout from the flowlayout library, along with text, image and LinearLayout views.
 * inflate builds the tree, attaches it if asked, and passes the root to bind. bind checks eight
 * ids in a fixed order and returns an instance only when all are present. The first id whose view
 * is missing ends the search and is named in a NullPointerException; views after it are not looked
 * up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PullZoomHeaderBinding implements ViewBinding {
  /**
   * Private root typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeHouseCheck;

  @NonNull
  public final LinearLayout homeHouseInfoLayout;

  @NonNull
  public final TextView homeHouseName;

  @NonNull
  public final ImageView homeHouseTopImage;

  @NonNull
  public final TagFlowLayout homeHouseType;

  @NonNull
  public final LinearLayout homeNoHouseInfoLayout;

  @NonNull
  public final TextView homePullAddHouse;

  @NonNull
  public final TextView homeVerityHouse;

  private PullZoomHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView homeHouseCheck,
      @NonNull LinearLayout homeHouseInfoLayout, @NonNull TextView homeHouseName,
      @NonNull ImageView homeHouseTopImage, @NonNull TagFlowLayout homeHouseType,
      @NonNull LinearLayout homeNoHouseInfoLayout, @NonNull TextView homePullAddHouse,
      @NonNull TextView homeVerityHouse) {
    this.rootView = rootView;
    this.homeHouseCheck = homeHouseCheck;
    this.homeHouseInfoLayout = homeHouseInfoLayout;
    this.homeHouseName = homeHouseName;
    this.homeHouseTopImage = homeHouseTopImage;
    this.homeHouseType = homeHouseType;
    this.homeNoHouseInfoLayout = homeNoHouseInfoLayout;
    this.homePullAddHouse = homePullAddHouse;
    this.homeVerityHouse = homeVerityHouse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullZoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached, with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullZoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the inflated root. When attaching is asked
    // for, it happens once below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pullzoom_include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullZoomHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks to the error path with id left on the failing lookup. For example, a
    // tree that lacks home_house_type but holds the four views before it reports home_house_type
    // and never looks for the three after it.
    missingId: {
      id = R.id.home_house_check;
      TextView homeHouseCheck = ViewBindings.findChildViewById(rootView, id);
      if (homeHouseCheck == null) {
        break missingId;
      }

      id = R.id.home_house_info_layout;
      LinearLayout homeHouseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHouseInfoLayout == null) {
        break missingId;
      }

      id = R.id.home_house_name;
      TextView homeHouseName = ViewBindings.findChildViewById(rootView, id);
      if (homeHouseName == null) {
        break missingId;
      }

      id = R.id.home_house_top_image;
      ImageView homeHouseTopImage = ViewBindings.findChildViewById(rootView, id);
      if (homeHouseTopImage == null) {
        break missingId;
      }

      id = R.id.home_house_type;
      // If the view with this id is of another class, the assignment throws a ClassCastException
      // rather than taking the missing-view path.
      TagFlowLayout homeHouseType = ViewBindings.findChildViewById(rootView, id);
      if (homeHouseType == null) {
        break missingId;
      }

      id = R.id.home_no_house_info_layout;
      LinearLayout homeNoHouseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeNoHouseInfoLayout == null) {
        break missingId;
      }

      id = R.id.home_pull_add_house;
      TextView homePullAddHouse = ViewBindings.findChildViewById(rootView, id);
      if (homePullAddHouse == null) {
        break missingId;
      }

      id = R.id.home_verity_house;
      TextView homeVerityHouse = ViewBindings.findChildViewById(rootView, id);
      if (homeVerityHouse == null) {
        break missingId;
      }

      // The root cast runs last, after all eight lookups succeed.
      return new PullZoomHeaderBinding((RelativeLayout) rootView, homeHouseCheck, homeHouseInfoLayout,
          homeHouseName, homeHouseTopImage, homeHouseType, homeNoHouseInfoLayout, homePullAddHouse,
          homeVerityHouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
