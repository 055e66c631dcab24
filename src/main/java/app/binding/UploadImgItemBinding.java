/*
 * Turns upload_img_item_layout into a FrameLayout root holding six typed children. The children
 * are an item image with a close image, and an upload area made of a camera LinearLayout, an
 * upload image, an inner FrameLayout and a text. The inflate overloads build the tree and pass its
 * root to bind. bind looks up the six ids in declaration order and throws naming the first one
 * absent. Every field of a returned binding is therefore non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class UploadImgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgClose;

  @NonNull
  public final LinearLayout uploadCamerLayout;

  @NonNull
  public final ImageView uploadImg;

  /**
   * A FrameLayout found by its own id under the root; it is a separate view from the FrameLayout
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout uploadImgLayout;

  @NonNull
  public final TextView uploadText;

  /**
   * Private, so bind is the only way to get an instance; the four ImageView and FrameLayout
   * parameters share types, so their order must match the field list.
   */
  private UploadImgItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImg,
      @NonNull ImageView itemImgClose, @NonNull LinearLayout uploadCamerLayout,
      @NonNull ImageView uploadImg, @NonNull FrameLayout uploadImgLayout,
      @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgClose = itemImgClose;
    this.uploadCamerLayout = uploadCamerLayout;
    this.uploadImg = uploadImg;
    this.uploadImgLayout = uploadImgLayout;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root, with layout params
    // from parent when one is given; the manual addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.upload_img_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if upload_img is missing, the first three lookups succeed, id is left as
    // R.id.upload_img, upload_img_layout and upload_text are never looked up, and upload_img is
    // the name reported.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_close;
      ImageView itemImgClose = ViewBindings.findChildViewById(rootView, id);
      if (itemImgClose == null) {
        break missingId;
      }

      id = R.id.upload_camer_layout;
      LinearLayout uploadCamerLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadCamerLayout == null) {
        break missingId;
      }

      id = R.id.upload_img;
      ImageView uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.upload_img_layout;
      FrameLayout uploadImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadImgLayout == null) {
        break missingId;
      }

      id = R.id.upload_text;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new UploadImgItemBinding((FrameLayout) rootView, itemImg, itemImgClose,
          uploadCamerLayout, uploadImg, uploadImgLayout, uploadText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
