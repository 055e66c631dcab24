/*
 * Binds the base_webview_layout tree, whose root is a WindowView holding one ProgressWebView with
 * the webview id. inflate creates the tree and passes its root to bind. bind returns an instance
 * only when the webview child is found, and otherwise throws a NullPointerException naming the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.ProgressWebView;
import com.velmenix.bonny.widget.WindowView;

public final class BaseWebviewBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final ProgressWebView webview;

  private BaseWebviewBinding(@NonNull WindowView rootView, @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and handed
    // to bind. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.base_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.webview;
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a WindowView.
      return new BaseWebviewBinding((WindowView) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
