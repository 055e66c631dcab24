/*
 * Wraps the network-error layout. inflate builds the view tree, and bind finds the image and the
 * refresh text view beneath the root, throwing on the first id that is missing. The root
 * LinearLayout is exposed twice, as layout and errorLayout, and the refresh view twice, as refresh
 * and retryButton, so code reading either name touches the same object.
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

public final class BaseNetworkExceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView networkBackImage;

  @NonNull
  public final TextView refresh;

  /**
   * Same view as {@link #layout}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Same view as {@link #refresh}, under the name the code reads it by.
   */
  @NonNull
  public final TextView retryButton;

  private BaseNetworkExceptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView networkBackImage, @NonNull LinearLayout layout,
      @NonNull TextView refresh,
      @NonNull LinearLayout errorLayout,
      @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.networkBackImage = networkBackImage;
    this.layout = layout;
    this.refresh = refresh;
    this.errorLayout = errorLayout;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNetworkExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNetworkExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_network_exception_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNetworkExceptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.network_backImage;
      ImageView networkBackImage = ViewBindings.findChildViewById(rootView, id);
      if (networkBackImage == null) {
        break missingId;
      }

      // layout is the root itself rather than a child lookup, so it cannot miss. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new BaseNetworkExceptionBinding((LinearLayout) rootView, networkBackImage, layout,
          refresh,
          layout, refresh);
    }
    // Reached only through break, and id then names the lookup that failed. For example, it holds
    // R.id.refresh when the image was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
