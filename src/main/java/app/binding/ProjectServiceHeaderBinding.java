/*
 * Binds a header layout with a LinearLayout root holding a copy row layout, a text view and a
 * RecyclerView. bind finds the three children by id and passes the text view twice to the
 * constructor, so copyWx and copyWechat always refer to one object, and setting text or listeners
 * on either field changes that one view. As in the sibling bindings, the first missing id ends
 * bind with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class ProjectServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final TextView copyWx;

  @NonNull
  public final RecyclerView headerRecycler;

  /**
   * Same view as {@link #copyWx}, under the name the code reads it by.
   */
  @NonNull
  public final TextView copyWechat;

  private ProjectServiceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyLayout, @NonNull TextView copyWx,
      @NonNull RecyclerView headerRecycler,
      @NonNull TextView copyWechat) {
    this.rootView = rootView;
    this.copyLayout = copyLayout;
    this.copyWx = copyWx;
    this.headerRecycler = headerRecycler;
    this.copyWechat = copyWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToRoot is false so the inflater never adds the
    // root itself.
    View root = inflater.inflate(R.layout.project_service_header_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectServiceHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // copy_layout, copy_wx and header_recycler are checked in that order. No separate id is looked
    // up for copyWechat, so it can never be the view reported as missing.
    missingId: {
      id = R.id.copy_layout;
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.copy_wx;
      TextView copyWx = ViewBindings.findChildViewById(rootView, id);
      if (copyWx == null) {
        break missingId;
      }

      id = R.id.header_recycler;
      RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycler == null) {
        break missingId;
      }

      // copyWx is passed for both the copyWx and the copyWechat parameter.
      return new ProjectServiceHeaderBinding((LinearLayout) rootView, copyLayout, copyWx,
          headerRecycler,
          copyWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
