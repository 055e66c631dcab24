/*
 * Binds a layout made of a single TextView, which is both the root and the only view exposed.
 * inflate builds it and passes it to bind, which checks for null and casts.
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

public final class TagBaseThemeFilletItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TagBaseThemeFilletItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagBaseThemeFilletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagBaseThemeFilletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_base_theme_fillet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagBaseThemeFilletItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen, so besides null, the only failure is a root that is not a TextView,
    // which surfaces here as a ClassCastException.
    TextView view = (TextView) rootView;
    return new TagBaseThemeFilletItemBinding(view);
  }
}
