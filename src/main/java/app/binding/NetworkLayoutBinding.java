/*
 * Binds the load-error page, whose root is a LinearLayout. bind looks up just two children, the
 * back icon and the reload view. The constructor fills the other fields by aliasing them to those
 * two views and the root, so every field points at one of three views, and a change made through
 * one alias shows through all of the names for the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

/**
 * Binds R.layout.network_layout, the error page shown over a screen when loading fails. The
 * fields noNetworkLayout, errorContainer and errorView are all the root itself, under the names
 * the screens use; retryTv and reloadBtn are the same retry view.
 */
public final class NetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView reloadBtn;

  @NonNull
  public final TextView retryTv;

  private NetworkLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView reloadBtn) {
    this.rootView = rootView;
    this.backIv = backIv;
    // These three fields and rootView are one object. For example,
    // errorView.setVisibility(View.GONE) hides the whole page, just as
    // getRoot().setVisibility(View.GONE) would.
    this.errorContainer = rootView;
    this.errorView = rootView;
    this.noNetworkLayout = rootView;
    this.reloadBtn = reloadBtn;
    this.retryTv = reloadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so its own root is returned for bind. The parent
    // is added to only when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only these two lookups are made, so any root holding both ids binds, and a root lacking
      // either one throws with that id's name.
      id = R.id.network_back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.reload_btn;
      TextView reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      // The cast requires the page's root to be a LinearLayout, because the root also fills the
      // three aliased LinearLayout fields.
      return new NetworkLayoutBinding((LinearLayout) rootView, backIv, reloadBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
