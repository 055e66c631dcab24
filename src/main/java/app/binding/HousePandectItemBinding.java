/*
 * Binds the house_pandect_temp_item_layout resource, whose root is a LinearLayout, to seven typed
 * child views. inflate produces the view and bind looks up each id in turn. bind throws a
 * NullPointerException naming the first missing id, or builds the binding once all seven are
 * found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class HousePandectItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout only after all seven lookups have
   * passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final RecyclerView itemIntentRv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView itemRightImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout itemTitleLayout;

  /**
   * Private and called only from bind, which passes the seven views in lookup order; the arguments
   * are stored unchecked.
   */
  private HousePandectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContent,
      @NonNull ImageView itemImage, @NonNull RecyclerView itemIntentRv,
      @NonNull LinearLayout itemLayout, @NonNull ImageView itemRightImage,
      @NonNull TextView itemTitle, @NonNull LinearLayout itemTitleLayout) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemImage = itemImage;
    this.itemIntentRv = itemIntentRv;
    this.itemLayout = itemLayout;
    this.itemRightImage = itemRightImage;
    this.itemTitle = itemTitle;
    this.itemTitleLayout = itemTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousePandectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousePandectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a non-null parent only supplies LayoutParams. A true
    // attachToParent then adds the view explicitly, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.house_pandect_temp_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousePandectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_content;
      // A null result breaks out of the block. A view of a different class under this id throws
      // ClassCastException on this assignment instead.
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_intent_rv;
      RecyclerView itemIntentRv = ViewBindings.findChildViewById(rootView, id);
      if (itemIntentRv == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_right_image;
      ImageView itemRightImage = ViewBindings.findChildViewById(rootView, id);
      if (itemRightImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_title_layout;
      LinearLayout itemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleLayout == null) {
        break missingId;
      }

      return new HousePandectItemBinding((LinearLayout) rootView, itemContent, itemImage,
          itemIntentRv, itemLayout, itemRightImage, itemTitle, itemTitleLayout);
    }
    // id still holds the failed lookup. If item_right_image were the first absent view, the
    // message would end with its full resource name, and later ids such as item_title would not be
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
