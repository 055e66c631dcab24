/*
 * Inflates or wraps a top bar layout and exposes its four TopBarItemView children, a left item,
 * two right items and a title item, through final fields. Both inflate overloads end in bind,
 * which looks the children up in a fixed order and stops at the first missing id. The result is
 * fixed once built; getRoot returns the RelativeLayout holding all four items.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.bar.TopBarItemView;

public final class TopBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TopBarItemView leftItem;

  @NonNull
  public final TopBarItemView rightItem;

  @NonNull
  public final TopBarItemView rightSecondItem;

  @NonNull
  public final TopBarItemView titleItem;

  private TopBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TopBarItemView leftItem,
      @NonNull TopBarItemView rightItem, @NonNull TopBarItemView rightSecondItem,
      @NonNull TopBarItemView titleItem) {
    this.rootView = rootView;
    this.leftItem = leftItem;
    this.rightItem = rightItem;
    this.rightSecondItem = rightSecondItem;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since inflation never attaches. The explicit addView
    // below does the attaching, so a parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.base_topbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so whichever check breaks out leaves that id for
    // the message. For example, if rightSecondItem is absent, leftItem and rightItem are found
    // first and rightSecondItem's resource name is reported.
    missingId: {
      id = R.id.leftItem;
      TopBarItemView leftItem = ViewBindings.findChildViewById(rootView, id);
      if (leftItem == null) {
        break missingId;
      }

      id = R.id.rightItem;
      TopBarItemView rightItem = ViewBindings.findChildViewById(rootView, id);
      if (rightItem == null) {
        break missingId;
      }

      id = R.id.rightSecondItem;
      TopBarItemView rightSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (rightSecondItem == null) {
        break missingId;
      }

      id = R.id.titleItem;
      TopBarItemView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // Reached only after all four lookups pass. The root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new TopBarLayoutBinding((RelativeLayout) rootView, leftItem, rightItem,
          rightSecondItem, titleItem);
    }
    // getResourceName expands the failing id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
