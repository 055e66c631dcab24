/*
 * Binds the base_refreah_header_layout tree. inflate builds it from the layout, and bind finds the
 * required refresh_img image view and casts the root to LinearLayout. The resulting object hands
 * both back as final fields, and a missing refresh_img ends in a NullPointerException naming the
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class BaseRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView refreshImg;

  private BaseRefreshHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView refreshImg) {
    this.rootView = rootView;
    this.refreshImg = refreshImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so
    // they stay unset until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done by the explicit addView, which fails
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_refreah_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRefreshHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.refresh_img;
      ImageView refreshImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshImg == null) {
        break missingId;
      }

      // Reached only when refresh_img was found; a root of any type other than LinearLayout makes
      // this cast throw ClassCastException.
      return new BaseRefreshHeaderBinding((LinearLayout) rootView, refreshImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
