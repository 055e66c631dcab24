/*
 * Binds a layout that is inflated straight into an existing parent rather than under a root of its
 * own. inflate adds the layout's views to the given parent and then binds the parent itself. As a
 * result, getRoot returns that parent, and mattersLayout is found among its descendants.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class RecommendIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout mattersLayout;

  private RecommendIncludeBinding(@NonNull View rootView, @NonNull LinearLayout mattersLayout) {
    this.rootView = rootView;
    this.mattersLayout = mattersLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Only this two-argument inflate exists, since the views need a parent to join; a null parent
    // is rejected here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.recommend_include_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RecommendIncludeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.matters_layout;
      LinearLayout mattersLayout = ViewBindings.findChildViewById(rootView, id);
      if (mattersLayout == null) {
        break missingId;
      }

      // No cast is made: the root stays a plain View, because it is whatever parent the layout was
      // inflated into.
      return new RecommendIncludeBinding(rootView, mattersLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
