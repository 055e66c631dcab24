/*
 * Binds life_item_child_layout, a FrameLayout root with one required ImageView. inflate builds the
 * tree and hands it to bind, which fetches the image by life_item_child_image. If that view is
 * absent, bind throws a NullPointerException naming the id.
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

public final class LifeItemChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView lifeImage;

  private LifeItemChildBinding(@NonNull FrameLayout rootView, @NonNull ImageView lifeImage) {
    this.rootView = rootView;
    this.lifeImage = lifeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.life_item_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeItemChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.life_item_child_image;
      ImageView lifeImage = ViewBindings.findChildViewById(rootView, id);
      if (lifeImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws. The image is searched among the root's
      // children, not matched against the root itself.
      return new LifeItemChildBinding((FrameLayout) rootView, lifeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
