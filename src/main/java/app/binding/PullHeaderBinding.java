/*
 * Binds a pull header: a LinearLayout root holding a RelativeLayout frame, an arrow image, a logo
 * image, a progress bar and a status text. inflate builds the tree and hands its root to bind,
 * which looks the five children up in that order. The first absent one ends bind with a
 * NullPointerException carrying its resource name, so a returned binding has every field set. The
 * binding only stores references; it shows or hides none of the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class PullHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout delskFrame;

  @NonNull
  public final ImageView delskHeaderArrow;

  @NonNull
  public final ImageView delskHeaderLogo;

  @NonNull
  public final ProgressBar delskHeaderProgressbar;

  @NonNull
  public final TextView delskHeaderText;

  private PullHeaderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout delskFrame,
      @NonNull ImageView delskHeaderArrow, @NonNull ImageView delskHeaderLogo,
      @NonNull ProgressBar delskHeaderProgressbar, @NonNull TextView delskHeaderText) {
    this.rootView = rootView;
    this.delskFrame = delskFrame;
    this.delskHeaderArrow = delskHeaderArrow;
    this.delskHeaderLogo = delskHeaderLogo;
    this.delskHeaderProgressbar = delskHeaderProgressbar;
    this.delskHeaderText = delskHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the header root comes back rather than parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.delsk_pull_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id still in id.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, so nested
      // children are found too; when ids repeat, the first match wins.
      id = R.id.delsk_frame;
      RelativeLayout delskFrame = ViewBindings.findChildViewById(rootView, id);
      if (delskFrame == null) {
        break missingId;
      }

      id = R.id.delsk_header_arrow;
      ImageView delskHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (delskHeaderArrow == null) {
        break missingId;
      }

      id = R.id.delsk_header_logo;
      ImageView delskHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (delskHeaderLogo == null) {
        break missingId;
      }

      id = R.id.delsk_header_progressbar;
      ProgressBar delskHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (delskHeaderProgressbar == null) {
        break missingId;
      }

      id = R.id.delsk_header_text;
      TextView delskHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (delskHeaderText == null) {
        break missingId;
      }

      return new PullHeaderBinding((LinearLayout) rootView, delskFrame, delskHeaderArrow,
          delskHeaderLogo, delskHeaderProgressbar, delskHeaderText);
    }
    // The message names only the first absent view in the order frame, arrow, logo, progress bar,
    // text. For example, with the logo and the text both absent, it names delsk_header_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
