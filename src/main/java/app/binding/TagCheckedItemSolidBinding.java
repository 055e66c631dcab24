/*
 * Wraps a layout whose root is one TextView, so the binding has no child fields and getRoot
 * returns that text view. inflate builds it from the layout resource, and bind only rejects null
 * and casts.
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

public final class TagCheckedItemSolidBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TagCheckedItemSolidBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCheckedItemSolidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the text view's layout_ attributes are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCheckedItemSolidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and handled by addView below; passing true without a parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.tag_checked_item_solid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagCheckedItemSolidBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored, so getRoot could return null
    // despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are looked up, so the only failure is a ClassCastException when the layout root is
    // not a TextView.
    return new TagCheckedItemSolidBinding((TextView) rootView);
  }
}
