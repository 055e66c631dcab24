/*
 * Binds update_version_layout, a LinearLayout holding a button, a close image and title and
 * content text views. inflate builds the tree, and bind checks update_btn, update_close_img,
 * update_content and update_title in that order. bind returns the binding only when all four
 * exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class UpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final ImageView updateCloseImg;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final TextView updateTitle;

  private UpdateVersionBinding(@NonNull LinearLayout rootView, @NonNull Button updateBtn,
      @NonNull ImageView updateCloseImg, @NonNull TextView updateContent,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.updateBtn = updateBtn;
    this.updateCloseImg = updateCloseImg;
    this.updateContent = updateContent;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies only layout params; attaching is done by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.update_version_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVersionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break from any lookup skips the constructor and reaches the throw with id naming the
    // failed lookup; success returns from inside.
    missingId: {
      id = R.id.update_btn;
      // The type comes from the assignment, so a view under update_btn that is not a Button throws
      // ClassCastException, not the missing-id exception.
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_close_img;
      ImageView updateCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (updateCloseImg == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      return new UpdateVersionBinding((LinearLayout) rootView, updateBtn, updateCloseImg,
          updateContent, updateTitle);
    }
    // If only update_title is missing, all three earlier lookups pass and the message names
    // update_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
