/*
 * Holds typed references to the six child views of home_house_item_layout, whose root must be a
 * CardView: three TextViews, an ImageView, a TagFlowLayout and a nested CardView. inflate builds
 * the view tree and hands it to bind. bind checks the children one by one in a fixed order. It
 * either returns a binding or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class HomeHouseItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView homeHouseCheck;

  @NonNull
  public final ImageView homeHouseImage;

  @NonNull
  public final TextView homeHouseNum;

  @NonNull
  public final TagFlowLayout homeHouseTaglayout;

  @NonNull
  public final TextView homeHouseTitle;

  /**
   * findChildViewById searches below the root, so this CardView must be a descendant with its own
   * id and is a different object from rootView.
   */
  @NonNull
  public final CardView imageCardView;

  private HomeHouseItemBinding(@NonNull CardView rootView, @NonNull TextView homeHouseCheck,
      @NonNull ImageView homeHouseImage, @NonNull TextView homeHouseNum,
      @NonNull TagFlowLayout homeHouseTaglayout, @NonNull TextView homeHouseTitle,
      @NonNull CardView imageCardView) {
    this.rootView = rootView;
    this.homeHouseCheck = homeHouseCheck;
    this.homeHouseImage = homeHouseImage;
    this.homeHouseNum = homeHouseNum;
    this.homeHouseTaglayout = homeHouseTaglayout;
    this.homeHouseTitle = homeHouseTitle;
    this.imageCardView = imageCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_house_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHouseItemBinding bind(@NonNull View rootView) {
    int id;
    // Worked example: if both home_house_num and home_house_title are missing, home_house_num is
    // checked first. id still holds R.id.home_house_num when the break jumps out, so the message
    // names that id and home_house_title is never looked up.
    missingId: {
      id = R.id.home_house_check;
      TextView homeHouseCheck = ViewBindings.findChildViewById(rootView, id);
      if (homeHouseCheck == null) {
        break missingId;
      }

      id = R.id.home_house_image;
      ImageView homeHouseImage = ViewBindings.findChildViewById(rootView, id);
      if (homeHouseImage == null) {
        break missingId;
      }

      id = R.id.home_house_num;
      TextView homeHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (homeHouseNum == null) {
        break missingId;
      }

      id = R.id.home_house_taglayout;
      TagFlowLayout homeHouseTaglayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHouseTaglayout == null) {
        break missingId;
      }

      id = R.id.home_house_title;
      TextView homeHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeHouseTitle == null) {
        break missingId;
      }

      id = R.id.image_cardView;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      return new HomeHouseItemBinding((CardView) rootView, homeHouseCheck, homeHouseImage,
          homeHouseNum, homeHouseTaglayout, homeHouseTitle, imageCardView);
    }
    // getResourceName yields the full package:type/entry name for the failing id, or throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
