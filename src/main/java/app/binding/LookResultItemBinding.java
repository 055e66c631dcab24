/*
 * Binds look_result_item_layout, whose FrameLayout root must contain one image view, and either
 * returns a binding or throws when that view is absent.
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

public final class LookResultItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImage;

  private LookResultItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's own root; a true attachToParent then adds it
    // to parent, which must not be null.
    View root = inflater.inflate(R.layout.look_result_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookResultItemBinding bind(@NonNull View rootView) {
    // There is only one lookup, so its id constant is used directly instead of being tracked in a
    // variable.
    ImageView itemImage = ViewBindings.findChildViewById(rootView, R.id.item_image);
    if (itemImage == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.item_image));
    }

    // The cast fails if the bound root is not a FrameLayout.
    return new LookResultItemBinding((FrameLayout) rootView, itemImage);
  }
}
