/*
 * Binds base_tab_menu_layout, a LinearLayout root with an ImageButton and a TextView, exposed as
 * tabMenuIcon and tabMenuName. bind finds the icon first, then the name, and throws a
 * NullPointerException naming whichever is missing first. If both are absent, only tabMenuIcon is
 * reported.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class TabMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton tabMenuIcon;

  @NonNull
  public final TextView tabMenuName;

  private TabMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageButton tabMenuIcon,
      @NonNull TextView tabMenuName) {
    this.rootView = rootView;
    this.tabMenuIcon = tabMenuIcon;
    this.tabMenuName = tabMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent here only supplies layout params; addView below attaches the view and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.base_tab_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the one to report.
    int id;
    missingId: {
      id = R.id.tabMenuIcon;
      // The view is cast to ImageButton on assignment, so a plain ImageView under tabMenuIcon
      // throws ClassCastException.
      ImageButton tabMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabMenuIcon == null) {
        break missingId;
      }

      id = R.id.tabMenuName;
      TextView tabMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tabMenuName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TabMenuBinding((LinearLayout) rootView, tabMenuIcon, tabMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
