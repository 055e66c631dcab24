/*
 * Binds select_shool_act, whose root is a DrawerLayout, to eighteen public fields: seventeen
 * children looked up by id plus the root again as drawerLayout. The children are three
 * TagFlowLayouts, eight TextViews, three ImageViews, a FrameLayout, a RelativeLayout and the
 * LinearLayout drawerContent. Inflation feeds bind, which looks the children up in a fixed order
 * and stops at the first one absent, throwing with its resource name. Because the root is also
 * stored as drawerLayout, callers can work the drawer through the binding without a lookup.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A view binding for {@link androidx.viewbinding.ViewBinding}
 */
public final class SelectSchoolActBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TagFlowLayout adrTaglayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final FrameLayout arrowLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView curSelectSchool;

  @NonNull
  public final LinearLayout drawerContent;

  /**
   * Always the same object as rootView; bind fills both from one cast of the root instead of
   * looking this view up by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView enter;

  @NonNull
  public final TextView filtrate;

  @NonNull
  public final TagFlowLayout gradeTaglayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView maxSchool;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final TextView shcoolEnter;

  @NonNull
  public final TextView title;

  @NonNull
  public final TagFlowLayout typeTaglayout;

  private SelectSchoolActBinding(@NonNull DrawerLayout rootView,
      @NonNull TagFlowLayout adrTaglayout, @NonNull ImageView arrowImage,
      @NonNull FrameLayout arrowLayout, @NonNull ImageView back,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView curSelectSchool,
      @NonNull LinearLayout drawerContent, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView enter, @NonNull TextView filtrate, @NonNull TagFlowLayout gradeTaglayout,
      @NonNull ImageView image, @NonNull TextView maxSchool, @NonNull TextView reset,
      @NonNull TextView selectNum, @NonNull TextView shcoolEnter, @NonNull TextView title,
      @NonNull TagFlowLayout typeTaglayout) {
    this.rootView = rootView;
    this.adrTaglayout = adrTaglayout;
    this.arrowImage = arrowImage;
    this.arrowLayout = arrowLayout;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.curSelectSchool = curSelectSchool;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.enter = enter;
    this.filtrate = filtrate;
    this.gradeTaglayout = gradeTaglayout;
    this.image = image;
    this.maxSchool = maxSchool;
    this.reset = reset;
    this.selectNum = selectNum;
    this.shcoolEnter = shcoolEnter;
    this.title = title;
    this.typeTaglayout = typeTaglayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSchoolActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSchoolActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by addView only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_shool_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSchoolActBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the id of the first missing child;
    // with seventeen checks in sequence, the message names one view even if several are absent.
    missingId: {
      id = R.id.adr_taglayout;
      TagFlowLayout adrTaglayout = ViewBindings.findChildViewById(rootView, id);
      if (adrTaglayout == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.arrow_layout;
      FrameLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cur_select_school;
      TextView curSelectSchool = ViewBindings.findChildViewById(rootView, id);
      if (curSelectSchool == null) {
        break missingId;
      }

      id = R.id.drawer_content;
      LinearLayout drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      // The root is cast here, partway through the walk, so a root that is not a DrawerLayout
      // throws a ClassCastException after adr_taglayout through drawer_content have been found and
      // before enter is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.filtrate;
      TextView filtrate = ViewBindings.findChildViewById(rootView, id);
      if (filtrate == null) {
        break missingId;
      }

      id = R.id.grade_taglayout;
      TagFlowLayout gradeTaglayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaglayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.max_school;
      TextView maxSchool = ViewBindings.findChildViewById(rootView, id);
      if (maxSchool == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.shcool_enter;
      TextView shcoolEnter = ViewBindings.findChildViewById(rootView, id);
      if (shcoolEnter == null) {
        break missingId;
      }

      // The title id is taken from androidx.loader.R; the lookup succeeds only if a view in the
      // layout carries that same resource id.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_taglayout;
      TagFlowLayout typeTaglayout = ViewBindings.findChildViewById(rootView, id);
      if (typeTaglayout == null) {
        break missingId;
      }

      // drawerLayout is passed twice, once as the root and once for the drawerLayout field, which
      // is why the two always refer to one view.
      return new SelectSchoolActBinding(drawerLayout, adrTaglayout, arrowImage,
          arrowLayout, back, bottomLayout, curSelectSchool, drawerContent, drawerLayout, enter,
          filtrate, gradeTaglayout, image, maxSchool, reset, selectNum, shcoolEnter, title,
          typeTaglayout);
    }
    // This line is reached only through a break; getResourceName maps the stored id to its full
    // name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
