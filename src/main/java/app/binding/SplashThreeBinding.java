/*
 * Binds splash_three_view, a LinearLayout root with two required TextViews holding a top line and
 * a bottom line of text. Both inflate overloads finish in bind, which looks up the bottom text
 * first and then the top. It throws, naming the first id it cannot find, so every binding holds
 * both views non-null.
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

public final class SplashThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView threeBottomText;

  @NonNull
  public final TextView threeTopText;

  private SplashThreeBinding(@NonNull LinearLayout root, @NonNull TextView threeBottomText,
      @NonNull TextView threeTopText) {
    this.root = root;
    this.threeBottomText = threeBottomText;
    this.threeTopText = threeTopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, while a non-null parent still supplies layout
    // params; attaching, when asked, happens below, where a null parent would throw.
    View root = inflater.inflate(R.layout.splash_three_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashThreeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.three_bottom_text;
      TextView threeBottomText = ViewBindings.findChildViewById(rootView, id);
      if (threeBottomText == null) {
        break missingId;
      }

      id = R.id.three_top_text;
      TextView threeTopText = ViewBindings.findChildViewById(rootView, id);
      if (threeTopText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new SplashThreeBinding((LinearLayout) rootView, threeBottomText, threeTopText);
    }
    // getResourceName gives the package:type/name form of whichever id failed, three_bottom_text
    // or three_top_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
