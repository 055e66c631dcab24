/*
 * Binds the life_rv_item_layout_item resource, whose root is a CardView, to six typed children:
 * three TextViews and three ImageViews. inflate produces the view and hands it to bind. bind
 * checks each id in order and either builds the binding or throws a NullPointerException naming
 * the first id it could not find.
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

public final class LifeRvItemBinding implements ViewBinding {
  /**
   * bind casts to CardView only after all six lookups succeed, so a missing child is reported even
   * if the root has another class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView lifeItemOneImg;

  @NonNull
  public final TextView lifeItemReserve;

  @NonNull
  public final TextView lifeItemSubtitle;

  @NonNull
  public final ImageView lifeItemThreeImg;

  @NonNull
  public final TextView lifeItemTitle;

  @NonNull
  public final ImageView lifeItemTwoImg;

  /**
   * Parameters follow bind's lookup order, and bind is the only caller. Two ImageView or TextView
   * arguments swapped in place would still compile.
   */
  private LifeRvItemBinding(@NonNull CardView rootView, @NonNull ImageView lifeItemOneImg,
      @NonNull TextView lifeItemReserve, @NonNull TextView lifeItemSubtitle,
      @NonNull ImageView lifeItemThreeImg, @NonNull TextView lifeItemTitle,
      @NonNull ImageView lifeItemTwoImg) {
    this.rootView = rootView;
    this.lifeItemOneImg = lifeItemOneImg;
    this.lifeItemReserve = lifeItemReserve;
    this.lifeItemSubtitle = lifeItemSubtitle;
    this.lifeItemThreeImg = lifeItemThreeImg;
    this.lifeItemTitle = lifeItemTitle;
    this.lifeItemTwoImg = lifeItemTwoImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's CardView root and not the
    // parent. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.life_rv_item_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.life_item_one_img;
      // A null result sends control to the error code after the block, and the views already found
      // are dropped.
      ImageView lifeItemOneImg = ViewBindings.findChildViewById(rootView, id);
      if (lifeItemOneImg == null) {
        break missingId;
      }

      id = R.id.life_item_reserve;
      TextView lifeItemReserve = ViewBindings.findChildViewById(rootView, id);
      if (lifeItemReserve == null) {
        break missingId;
      }

      id = R.id.life_item_subtitle;
      TextView lifeItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lifeItemSubtitle == null) {
        break missingId;
      }

      id = R.id.life_item_three_img;
      ImageView lifeItemThreeImg = ViewBindings.findChildViewById(rootView, id);
      if (lifeItemThreeImg == null) {
        break missingId;
      }

      id = R.id.life_item_title;
      TextView lifeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (lifeItemTitle == null) {
        break missingId;
      }

      id = R.id.life_item_two_img;
      ImageView lifeItemTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (lifeItemTwoImg == null) {
        break missingId;
      }

      return new LifeRvItemBinding((CardView) rootView, lifeItemOneImg, lifeItemReserve,
          lifeItemSubtitle, lifeItemThreeImg, lifeItemTitle, lifeItemTwoImg);
    }
    // If life_item_subtitle is the first missing id, life_item_one_img and life_item_reserve have
    // been found, id holds R.id.life_item_subtitle, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
