/*
 * Binds a layout whose root is itself a single TextView, so there are no child lookups; the
 * binding only wraps the root with its exact type.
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

public final class TagItemClickBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TagItemClickBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; with attachToParent true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.tag_item_click_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemClickBinding bind(@NonNull View rootView) {
    // The check is written out explicitly, since no lookup here would fail on a null root. The
    // cast below then throws ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TagItemClickBinding((TextView) rootView);
  }
}
