/*
 * Holds the inflated blank_header_layout, whose root is a TextView with no child views bound, so
 * the binding exposes only getRoot.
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

public final class BlankHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private BlankHeaderBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static BlankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; a true attachToParent adds the view
    // afterward and then needs a non-null parent.
    View root = inflater.inflate(R.layout.blank_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankHeaderBinding bind(@NonNull View rootView) {
    // This explicit check runs despite @NonNull, so a null view fails with a named
    // NullPointerException rather than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlankHeaderBinding((TextView) rootView);
  }
}
