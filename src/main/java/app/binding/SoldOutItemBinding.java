/*
 * Binds one sold_out_item_layout tree: a RelativeLayout root holding a CardView, an ImageView and
 * three TextViews. inflate creates the tree and hands its root to bind. bind looks up the five
 * child ids in order and throws a NullPointerException naming the first absent one. The container
 * field is not looked up by id: it is the root itself, so container and getRoot return the same
 * object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class SoldOutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemTitle;

  /**
   * The same object as rootView, set from the root in bind, so changes made through it apply to
   * the whole item.
   */
  @NonNull
  public final RelativeLayout container;

  private SoldOutItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView imageCard,
      @NonNull ImageView itemImage, @NonNull TextView itemPrice, @NonNull TextView itemSubTitle,
      @NonNull TextView itemTitle, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.itemImage = itemImage;
    this.itemPrice = itemPrice;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoldOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoldOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.sold_out_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoldOutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_subTitle;
      TextView itemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // container has no id lookup; the root is cast and used as it. A root of another type
      // therefore throws a ClassCastException here rather than the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      // The root is passed twice, once as rootView and once as container.
      return new SoldOutItemBinding((RelativeLayout) rootView, imageCard, itemImage, itemPrice,
          itemSubTitle, itemTitle, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
