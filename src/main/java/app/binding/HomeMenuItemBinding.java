/*
 * Binds the three views of home_menu_item_layout, rooted in a RelativeLayout, to final fields.
 * inflate creates the tree detached, adds it to the parent only if asked, then calls bind. bind
 * resolves the image, subtitle and title by ID and throws with the resource name of the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class HomeMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeVacantImg;

  @NonNull
  public final TextView homeVacantSubtitle;

  @NonNull
  public final TextView homeVacantTitle;

  private HomeMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView homeVacantImg,
      @NonNull TextView homeVacantSubtitle, @NonNull TextView homeVacantTitle) {
    this.rootView = rootView;
    this.homeVacantImg = homeVacantImg;
    this.homeVacantSubtitle = homeVacantSubtitle;
    this.homeVacantTitle = homeVacantTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as this layout's root. Passing true to the
    // inflater would return the parent instead, which bind could not use as the root.
    View root = inflater.inflate(R.layout.home_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup to return null breaks here, with id still set to its ID.
    missingId: {
      id = R.id.home_vacant_img;
      ImageView homeVacantImg = ViewBindings.findChildViewById(rootView, id);
      if (homeVacantImg == null) {
        break missingId;
      }

      id = R.id.home_vacant_subtitle;
      TextView homeVacantSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeVacantSubtitle == null) {
        break missingId;
      }

      id = R.id.home_vacant_title;
      TextView homeVacantTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeVacantTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new HomeMenuItemBinding((RelativeLayout) rootView, homeVacantImg, homeVacantSubtitle,
          homeVacantTitle);
    }
    // For example, with home_vacant_subtitle missing, the title is never looked up and the message
    // names the subtitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
