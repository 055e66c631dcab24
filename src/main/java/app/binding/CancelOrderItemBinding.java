/*
 * Inflates cancel_order_item_layout and holds typed references to its image and name views. The
 * root FrameLayout is kept under two names. Both inflate overloads end in bind, which finds each
 * required child by id and throws as soon as one is absent, so a returned binding has every field
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class CancelOrderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView itemName;

  private CancelOrderItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImage,
      @NonNull FrameLayout container, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.container = container;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done on the
    // next line, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cancel_order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_order_item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The root itself is the container, so container and getRoot return the same object; a root
      // that is not a FrameLayout fails here with a ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.cancel_order_item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new CancelOrderItemBinding((FrameLayout) rootView, itemImage, container, itemName);
    }
    // id still holds the last lookup tried, so if both children are missing the message names
    // cancel_order_item_image, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
