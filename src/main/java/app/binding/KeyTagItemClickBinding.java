/*
 * Wraps a layout whose root is a single TextView, so that view is the whole binding and getRoot
 * returns it typed as TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velmenix.bonny.R;

public final class KeyTagItemClickBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private KeyTagItemClickBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyTagItemClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyTagItemClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view joins it only through addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.key_tag_item_click_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyTagItemClickBinding bind(@NonNull View rootView) {
    // Casting null to TextView would succeed, so this check is what stops a null root from being
    // wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a TextView.
    return new KeyTagItemClickBinding((TextView) rootView);
  }
}
