/*
 * Binds the school selection popup layout: a LinearLayout root with a clear TextView, a
 * RecyclerView, an inner content LinearLayout and a background view. bind looks the four children
 * up in order and stops at the first absent one. contentRoot is not looked up but is the root
 * itself, so it and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class SelectedSchoolPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final RecyclerView selectSchoolRv;

  /**
   * A child found by id, distinct from contentRoot, which is the root.
   */
  @NonNull
  public final LinearLayout selectedContentLayout;

  @NonNull
  public final LinearLayout contentRoot;

  /**
   * Typed as View, so bind checks only that the id exists, not the widget type. It is read from
   * R.id.seleted_bg_layout.
   */
  @NonNull
  public final View selectedBgLayout;

  private SelectedSchoolPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull RecyclerView selectSchoolRv, @NonNull LinearLayout selectedContentLayout,
      @NonNull LinearLayout contentRoot, @NonNull View selectedBgLayout) {
    this.rootView = rootView;
    this.clear = clear;
    this.selectSchoolRv = selectSchoolRv;
    this.selectedContentLayout = selectedContentLayout;
    this.contentRoot = contentRoot;
    this.selectedBgLayout = selectedBgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedSchoolPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedSchoolPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.selected_school_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedSchoolPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.select_school_rv;
      // The RecyclerView is only found here; no adapter or layout manager is set in this class.
      RecyclerView selectSchoolRv = ViewBindings.findChildViewById(rootView, id);
      if (selectSchoolRv == null) {
        break missingId;
      }

      id = R.id.selected_content_layout;
      LinearLayout selectedContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedContentLayout == null) {
        break missingId;
      }

      // Set between lookups but not a lookup itself, so it can never be what the exception
      // reports. The cast fails with ClassCastException for a root that is not a LinearLayout.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.seleted_bg_layout;
      View selectedBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedBgLayout == null) {
        break missingId;
      }

      return new SelectedSchoolPopupBinding((LinearLayout) rootView, clear, selectSchoolRv,
          selectedContentLayout, contentRoot, selectedBgLayout);
    }
    // id is whichever of the four lookups failed, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
