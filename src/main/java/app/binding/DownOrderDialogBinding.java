/*
 * Turns the down_order_dialog_layout layout into a RelativeLayout root plus twenty-one typed child
 * views. Those views are an image card, a name, a price and tips, close and enter controls, an
 * addition list, a facility tag group and three parallel type groups. The inflate overloads build
 * the tree and hand its root to bind. bind looks up each required id in the order the fields are
 * declared. One missing id stops the lookup and throws an exception that names it. Callers reach
 * every view through the public final fields, and reach the root through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DownOrderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout additionLayout;

  @NonNull
  public final RecyclerView additionRecyclerView;

  @NonNull
  public final LinearLayout facilityLayout;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView projectClose;

  @NonNull
  public final TextView projectEnter;

  /**
   * One of four TagFlowLayout fields; the other three belong to the type groups, and each is found
   * by its own id with no check that the four differ.
   */
  @NonNull
  public final TagFlowLayout projectFacilityTaglayout;

  @NonNull
  public final ImageView projectImage;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectPrice;

  @NonNull
  public final TextView projectTips;

  /**
   * type1, type2 and type3 each form the same trio of a LinearLayout container, a TagFlowLayout
   * and a title TextView, bound from ids that differ only in the digit, so code that loops over
   * the groups must read each trio by name.
   */
  @NonNull
  public final LinearLayout type1Layout;

  @NonNull
  public final TagFlowLayout type1Taglayout;

  @NonNull
  public final TextView type1Title;

  @NonNull
  public final LinearLayout type2Layout;

  @NonNull
  public final TagFlowLayout type2Taglayout;

  @NonNull
  public final TextView type2Title;

  @NonNull
  public final LinearLayout type3Layout;

  @NonNull
  public final TagFlowLayout type3Taglayout;

  @NonNull
  public final TextView type3Title;

  /**
   * Typed as plain View, so bind accepts any view class that carries the view_item id.
   */
  @NonNull
  public final View viewItem;

  /**
   * Private, so instances come only from bind, which passes every view only after all twenty-one
   * lookups have succeeded; the argument order must match the field list exactly because several
   * parameters share a type.
   */
  private DownOrderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout additionLayout, @NonNull RecyclerView additionRecyclerView,
      @NonNull LinearLayout facilityLayout, @NonNull CardView imageCard,
      @NonNull ImageView projectClose, @NonNull TextView projectEnter,
      @NonNull TagFlowLayout projectFacilityTaglayout, @NonNull ImageView projectImage,
      @NonNull TextView projectName, @NonNull TextView projectPrice, @NonNull TextView projectTips,
      @NonNull LinearLayout type1Layout, @NonNull TagFlowLayout type1Taglayout,
      @NonNull TextView type1Title, @NonNull LinearLayout type2Layout,
      @NonNull TagFlowLayout type2Taglayout, @NonNull TextView type2Title,
      @NonNull LinearLayout type3Layout, @NonNull TagFlowLayout type3Taglayout,
      @NonNull TextView type3Title, @NonNull View viewItem) {
    this.rootView = rootView;
    this.additionLayout = additionLayout;
    this.additionRecyclerView = additionRecyclerView;
    this.facilityLayout = facilityLayout;
    this.imageCard = imageCard;
    this.projectClose = projectClose;
    this.projectEnter = projectEnter;
    this.projectFacilityTaglayout = projectFacilityTaglayout;
    this.projectImage = projectImage;
    this.projectName = projectName;
    this.projectPrice = projectPrice;
    this.projectTips = projectTips;
    this.type1Layout = type1Layout;
    this.type1Taglayout = type1Taglayout;
    this.type1Title = type1Title;
    this.type2Layout = type2Layout;
    this.type2Taglayout = type2Taglayout;
    this.type2Title = type2Title;
    this.type3Layout = type3Layout;
    this.type3Taglayout = type3Taglayout;
    this.type3Title = type3Title;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent; the
    // parent, when given, only supplies layout params, and the manual addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.down_order_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownOrderDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if the layout lacks type2_taglayout, the fourteen lookups before it succeed,
    // the break leaves id equal to R.id.type2_taglayout, the lookups for type2_title through
    // view_item never run, and the thrown message names type2_taglayout even if later ids are
    // missing too.
    missingId: {
      id = R.id.addition_layout;
      LinearLayout additionLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionLayout == null) {
        break missingId;
      }

      id = R.id.addition_recyclerView;
      RecyclerView additionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionRecyclerView == null) {
        break missingId;
      }

      id = R.id.facility_layout;
      LinearLayout facilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (facilityLayout == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.project_close;
      ImageView projectClose = ViewBindings.findChildViewById(rootView, id);
      if (projectClose == null) {
        break missingId;
      }

      id = R.id.project_enter;
      TextView projectEnter = ViewBindings.findChildViewById(rootView, id);
      if (projectEnter == null) {
        break missingId;
      }

      id = R.id.project_facility_taglayout;
      TagFlowLayout projectFacilityTaglayout = ViewBindings.findChildViewById(rootView, id);
      if (projectFacilityTaglayout == null) {
        break missingId;
      }

      id = R.id.project_image;
      ImageView projectImage = ViewBindings.findChildViewById(rootView, id);
      if (projectImage == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.project_price;
      TextView projectPrice = ViewBindings.findChildViewById(rootView, id);
      if (projectPrice == null) {
        break missingId;
      }

      id = R.id.project_tips;
      TextView projectTips = ViewBindings.findChildViewById(rootView, id);
      if (projectTips == null) {
        break missingId;
      }

      id = R.id.type1_layout;
      LinearLayout type1Layout = ViewBindings.findChildViewById(rootView, id);
      if (type1Layout == null) {
        break missingId;
      }

      id = R.id.type1_taglayout;
      TagFlowLayout type1Taglayout = ViewBindings.findChildViewById(rootView, id);
      if (type1Taglayout == null) {
        break missingId;
      }

      id = R.id.type1_title;
      TextView type1Title = ViewBindings.findChildViewById(rootView, id);
      if (type1Title == null) {
        break missingId;
      }

      id = R.id.type2_layout;
      LinearLayout type2Layout = ViewBindings.findChildViewById(rootView, id);
      if (type2Layout == null) {
        break missingId;
      }

      id = R.id.type2_taglayout;
      TagFlowLayout type2Taglayout = ViewBindings.findChildViewById(rootView, id);
      if (type2Taglayout == null) {
        break missingId;
      }

      id = R.id.type2_title;
      TextView type2Title = ViewBindings.findChildViewById(rootView, id);
      if (type2Title == null) {
        break missingId;
      }

      id = R.id.type3_layout;
      LinearLayout type3Layout = ViewBindings.findChildViewById(rootView, id);
      if (type3Layout == null) {
        break missingId;
      }

      id = R.id.type3_taglayout;
      TagFlowLayout type3Taglayout = ViewBindings.findChildViewById(rootView, id);
      if (type3Taglayout == null) {
        break missingId;
      }

      id = R.id.type3_title;
      TextView type3Title = ViewBindings.findChildViewById(rootView, id);
      if (type3Title == null) {
        break missingId;
      }

      id = R.id.view_item;
      View viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new DownOrderDialogBinding((RelativeLayout) rootView, additionLayout,
          additionRecyclerView, facilityLayout, imageCard, projectClose, projectEnter,
          projectFacilityTaglayout, projectImage, projectName, projectPrice, projectTips,
          type1Layout, type1Taglayout, type1Title, type2Layout, type2Taglayout, type2Title,
          type3Layout, type3Taglayout, type3Title, viewItem);
    }
    // getResourceName yields the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/type2_taglayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
