/*
 * Wraps a layout whose root is a single ImageView, so the binding holds no child fields and
 * getRoot is the badge view itself. inflate creates the view, and bind only checks for null and
 * casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velmenix.bonny.R;

public final class RedDotBadgeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private RedDotBadgeBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedDotBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedDotBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the addView below decides placement; attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.red_dot_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedDotBadgeBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored, and getRoot would then return
    // null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are checked, so the only failure is a ClassCastException when the layout root is not
    // an ImageView.
    return new RedDotBadgeBinding((ImageView) rootView);
  }
}
