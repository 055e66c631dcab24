/*
 * Turns home_special_item_layout into a LinearLayout root with a card, an image, a title and a
 * subtitle. The inflate overloads build the tree and pass its root to bind. bind checks four child
 * ids in order and throws on the first one that is missing. It also exposes the root a second time
 * as the layout field. That second reference involves no id lookup, because the root itself serves
 * as that view.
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

public final class HomeSpecialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Refers to the same object that getRoot returns, not to a separate child, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView specialImage;

  @NonNull
  public final TextView specialSubtitle;

  @NonNull
  public final TextView specialTitle;

  private HomeSpecialItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull LinearLayout layout, @NonNull ImageView specialImage,
      @NonNull TextView specialSubtitle, @NonNull TextView specialTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.layout = layout;
    this.specialImage = specialImage;
    this.specialSubtitle = specialSubtitle;
    this.specialTitle = specialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the optional parent only supplies layout params; addView
    // below attaches by hand and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_special_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSpecialItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the layout view itself; the cast
      // throws ClassCastException here, after the cardview check, if the root is not a
      // LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.special_image;
      ImageView specialImage = ViewBindings.findChildViewById(rootView, id);
      if (specialImage == null) {
        break missingId;
      }

      id = R.id.special_subtitle;
      TextView specialSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (specialSubtitle == null) {
        break missingId;
      }

      id = R.id.special_title;
      TextView specialTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialTitle == null) {
        break missingId;
      }

      return new HomeSpecialItemBinding((LinearLayout) rootView, cardview, layout, specialImage,
          specialSubtitle, specialTitle);
    }
    // Reached only through a break, so id holds the first missing id, for example
    // R.id.special_subtitle when the image is present but the subtitle is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
