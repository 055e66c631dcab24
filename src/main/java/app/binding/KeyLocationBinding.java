/*
 * Turns key_location_layout into a LinearLayout root holding a close image, a no-connection text,
 * a RecyclerView and a TagFlowLayout. inflate builds the tree from the layout, and bind resolves
 * the four child ids in declaration order. bind either returns a binding with every field set or
 * throws on the first missing id. Because the fields are final and public, callers read the views
 * directly and never need a null check.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class KeyLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView noConnect;

  @NonNull
  public final RecyclerView postRecyclerView;

  @NonNull
  public final TagFlowLayout visitTaglayout;

  /**
   * Private; bind is the only caller and passes the views only once all four lookups have
   * succeeded.
   */
  private KeyLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView noConnect, @NonNull RecyclerView postRecyclerView,
      @NonNull TagFlowLayout visitTaglayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.noConnect = noConnect;
    this.postRecyclerView = postRecyclerView;
    this.visitTaglayout = visitTaglayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the returned view is the layout's
    // root; a non-null parent only provides layout params, and attaching is done below, failing if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.key_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if post_recyclerView is missing, close_iv and no_connect are found, the break
    // leaves id as R.id.post_recyclerView, visit_taglayout is never looked up, and that name is
    // reported.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.no_connect;
      TextView noConnect = ViewBindings.findChildViewById(rootView, id);
      if (noConnect == null) {
        break missingId;
      }

      id = R.id.post_recyclerView;
      RecyclerView postRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (postRecyclerView == null) {
        break missingId;
      }

      id = R.id.visit_taglayout;
      TagFlowLayout visitTaglayout = ViewBindings.findChildViewById(rootView, id);
      if (visitTaglayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a LinearLayout.
      return new KeyLocationBinding((LinearLayout) rootView, closeIv, noConnect, postRecyclerView,
          visitTaglayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
