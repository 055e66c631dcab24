/*
 * Binds a layout whose RelativeLayout root holds a content FrameLayout, a custom TabMenuLayout and
 * a second FrameLayout, giving callers typed, final references to all three. Inflation goes
 * through bind, which looks the children up in field order and constructs the binding only when
 * each one is present. Otherwise bind throws NullPointerException with the missing id's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.menu.TabMenuLayout;

public final class HPlusMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  /**
   * Declared with the custom TabMenuLayout type, so bind fails with ClassCastException when a view
   * of an unrelated class carries the tabMenu id.
   */
  @NonNull
  public final TabMenuLayout tabMenu;

  @NonNull
  public final FrameLayout tabmenuLayout;

  private HPlusMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout contentView,
      @NonNull TabMenuLayout tabMenu, @NonNull FrameLayout tabmenuLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tabMenu = tabMenu;
    this.tabmenuLayout = tabmenuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HPlusMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching keeps the returned view as the new root instead of parent; the
   * manual addView then needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static HPlusMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_plus_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HPlusMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id holds the lookup in progress when a break exits the block. If tabmenuLayout is missing,
    // contentView and tabMenu are found first, and the error names tabmenuLayout.
    missingId: {
      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tabMenu;
      TabMenuLayout tabMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabMenu == null) {
        break missingId;
      }

      id = R.id.tabmenuLayout;
      FrameLayout tabmenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabmenuLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only check on the root's type and fails with
      // ClassCastException for any other root.
      return new HPlusMainBinding((RelativeLayout) rootView, contentView, tabMenu, tabmenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
