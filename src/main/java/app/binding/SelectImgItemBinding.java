/*
 * Binds a selectable image item: a FrameLayout root with an image and a close icon. inflate builds
 * the tree and passes it to bind. bind finds both image views by id, fails on the first one
 * absent, and returns them with the root as final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class SelectImgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgClose;

  private SelectImgItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImg,
      @NonNull ImageView itemImgClose) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgClose = itemImgClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_img_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImgItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // Both fields are ImageView, so they differ only by id; swapping R.id.item_img and
      // R.id.item_img_close here would still compile and would bind each field to the other view.
      id = R.id.item_img_close;
      ImageView itemImgClose = ViewBindings.findChildViewById(rootView, id);
      if (itemImgClose == null) {
        break missingId;
      }

      // The layout's top element must be a FrameLayout for this cast to succeed.
      return new SelectImgItemBinding((FrameLayout) rootView, itemImg, itemImgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
