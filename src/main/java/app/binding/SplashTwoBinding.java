/*
 * Binds the two text views of the second splash layout under its LinearLayout root. inflate builds
 * the tree and passes it to bind, which looks up the bottom text first and the top text second and
 * returns a binding only when both exist.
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
 * A view binding class for the layout {@code @layout/splash_two_view.xml}.
 */
public final class SplashTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by the private constructor, after bind has found the view, so it is never null.
   */
  @NonNull
  public final TextView twoBottomText;

  @NonNull
  public final TextView twoTopText;

  private SplashTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView twoBottomText,
      @NonNull TextView twoTopText) {
    this.rootView = rootView;
    this.twoBottomText = twoBottomText;
    this.twoTopText = twoTopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params. A true attachToParent needs a non-null
    // parent for the addView call below.
    View root = inflater.inflate(R.layout.splash_two_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If neither text view exists, only two_bottom_text is reported, since it is checked first and
    // the break skips the second lookup.
    missingId: {
      id = R.id.two_bottom_text;
      TextView twoBottomText = ViewBindings.findChildViewById(rootView, id);
      if (twoBottomText == null) {
        break missingId;
      }

      id = R.id.two_top_text;
      TextView twoTopText = ViewBindings.findChildViewById(rootView, id);
      if (twoTopText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SplashTwoBinding((LinearLayout) rootView, twoBottomText, twoTopText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
