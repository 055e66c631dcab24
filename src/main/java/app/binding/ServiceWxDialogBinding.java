/*
 * Binds service_wx_dialog_layout, whose root is a CardView, to two ImageView fields. inflate
 * builds the tree and passes the root to bind. bind looks up cloase_img, then wx_img, and returns
 * a binding holding both, or throws naming the first id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class ServiceWxDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cloaseImg;

  @NonNull
  public final ImageView wxImg;

  private ServiceWxDialogBinding(@NonNull CardView rootView, @NonNull ImageView cloaseImg,
      @NonNull ImageView wxImg) {
    this.rootView = rootView;
    this.cloaseImg = cloaseImg;
    this.wxImg = wxImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceWxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceWxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false; when attachToParent is true, addView
    // attaches it and the parent must be non-null.
    View root = inflater.inflate(R.layout.service_wx_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceWxDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If cloase_img is absent, the break leaves id at that lookup, so the message names it even
    // when wx_img is also absent.
    missingId: {
      id = R.id.cloase_img;
      ImageView cloaseImg = ViewBindings.findChildViewById(rootView, id);
      if (cloaseImg == null) {
        break missingId;
      }

      id = R.id.wx_img;
      ImageView wxImg = ViewBindings.findChildViewById(rootView, id);
      if (wxImg == null) {
        break missingId;
      }

      // The root must be a CardView; another root type throws ClassCastException after both images
      // were found.
      return new ServiceWxDialogBinding((CardView) rootView, cloaseImg, wxImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
