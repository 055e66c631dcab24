/*
 * Binds a small FrameLayout layout whose one required child is the goUse image; bind fails at once
 * if that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class MemberBottomIncludeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView goUse;

  private MemberBottomIncludeBinding(@NonNull FrameLayout rootView, @NonNull ImageView goUse) {
    this.rootView = rootView;
    this.goUse = goUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberBottomIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBottomIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first so that attaching below is a single explicit addView; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.member_bottom_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberBottomIncludeBinding bind(@NonNull View rootView) {
    int id = R.id.go_use;
    // Only the root's descendants are searched, so an id set on the root itself would not count.
    ImageView goUse = ViewBindings.findChildViewById(rootView, id);
    if (goUse == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
    return new MemberBottomIncludeBinding((FrameLayout) rootView, goUse);
  }
}
