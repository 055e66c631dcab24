/*
 * Binds splash_one_view, a LinearLayout root with a top and a bottom TextView. Both inflate
 * overloads end in bind, which finds one_bottom_text before one_top_text under the root and throws
 * naming the first id not found; the resulting fields are final and point into that one tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

/**
 * A view binding class for the layout <code>splash_one_view</code>.
 */
public final class SplashOneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oneBottomText;

  @NonNull
  public final TextView oneTopText;

  private SplashOneViewBinding(@NonNull LinearLayout rootView, @NonNull TextView oneBottomText,
      @NonNull TextView oneTopText) {
    this.rootView = rootView;
    this.oneBottomText = oneBottomText;
    this.oneTopText = oneTopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_one_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashOneViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the exception after the block reports the failing
    // one; e.g. a tree with only one_top_text fails at the first lookup and reports
    // one_bottom_text.
    missingId: {
      id = R.id.one_bottom_text;
      TextView oneBottomText = ViewBindings.findChildViewById(rootView, id);
      if (oneBottomText == null) {
        break missingId;
      }

      id = R.id.one_top_text;
      TextView oneTopText = ViewBindings.findChildViewById(rootView, id);
      if (oneTopText == null) {
        break missingId;
      }

      return new SplashOneViewBinding((LinearLayout) rootView, oneBottomText, oneTopText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
