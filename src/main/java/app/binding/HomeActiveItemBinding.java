/*
 * Binds the home active item layout, a LinearLayout root holding an image, a title and a CardView.
 * Inflation goes through bind, which finds the three children by id in that order. It stops at the
 * first one absent, so the thrown message names only that one. The content layout is not looked up
 * but is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class HomeActiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activeImage;

  @NonNull
  public final TextView activeTitle;

  @NonNull
  public final CardView cardView;

  /**
   * Not a separate child: bind fills it with the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private HomeActiveItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView activeImage,
      @NonNull TextView activeTitle, @NonNull CardView cardView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.activeImage = activeImage;
    this.activeTitle = activeTitle;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when asked, so attachToParent false hands back a
    // view the caller attaches later; true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_active_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActiveItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.active_image;
      ImageView activeImage = ViewBindings.findChildViewById(rootView, id);
      if (activeImage == null) {
        break missingId;
      }

      id = R.id.active_title;
      TextView activeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeTitle == null) {
        break missingId;
      }

      // The id read here is R.id.cardview, not a name built from the field. Renaming the id in the
      // layout means changing this constant, or lookup returns null and bind throws.
      id = R.id.cardview;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Cast of the root, done after the child lookups. A root that is not a LinearLayout throws
      // ClassCastException here even when every child was found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new HomeActiveItemBinding((LinearLayout) rootView, activeImage, activeTitle, cardView,
          contentLayout);
    }
    // id holds whichever of the three lookups failed last, and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
