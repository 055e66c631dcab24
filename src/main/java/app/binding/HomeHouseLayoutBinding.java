/*
 * Binds the home house layout, a RelativeLayout holding a close image, a RecyclerView and a name
 * text. bind checks the three children in order and, on success, stores the close image and
 * RecyclerView under two field names each, so houseClose and closeImage, and houseRv and
 * houseRecyclerView, are the same objects.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class HomeHouseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView houseClose;

  @NonNull
  public final RecyclerView houseRv;

  @NonNull
  public final TextView name;

  /**
   * Same view as {@link #houseClose}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView closeImage;

  /**
   * Same view as {@link #houseRv}, under the name the code reads it by.
   */
  @NonNull
  public final RecyclerView houseRecyclerView;

  private HomeHouseLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView houseClose,
      @NonNull RecyclerView houseRv, @NonNull TextView name,
      @NonNull ImageView closeImage,
      @NonNull RecyclerView houseRecyclerView) {
    this.rootView = rootView;
    this.houseClose = houseClose;
    this.houseRv = houseRv;
    this.name = name;
    this.closeImage = closeImage;
    this.houseRecyclerView = houseRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent would reach addView on null and throw
    // NullPointerException, so a parent is required whenever attaching.
    View root = inflater.inflate(R.layout.home_house_layout_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHouseLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Any break lands after this block, where the id last assigned names the missing view; the
    // block never falls through because it ends in return.
    missingId: {
      id = R.id.home_house_close;
      ImageView houseClose = ViewBindings.findChildViewById(rootView, id);
      if (houseClose == null) {
        break missingId;
      }

      id = R.id.home_house_rv;
      RecyclerView houseRv = ViewBindings.findChildViewById(rootView, id);
      if (houseRv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The last two arguments repeat houseClose and houseRv to fill the alias fields.
      return new HomeHouseLayoutBinding((RelativeLayout) rootView, houseClose, houseRv, name,
          houseClose, houseRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
