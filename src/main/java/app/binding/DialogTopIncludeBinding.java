/*
 * Binds the dialog top bar layout: inflate creates the view tree and hands it to bind, which finds
 * the close icon, the select text and the title under the root and keeps them with the root cast
 * to RelativeLayout. A missing child stops bind with a NullPointerException naming that child's
 * resource, so a returned binding always holds all three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class DialogTopIncludeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView selectTV;

  @NonNull
  public final TextView title;

  private DialogTopIncludeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView selectTV, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.selectTV = selectTV;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, and it is attached to
    // parent only afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_top_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopIncludeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id still in id.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.selectTV;
      TextView selectTV = ViewBindings.findChildViewById(rootView, id);
      if (selectTV == null) {
        break missingId;
      }

      // This id is read from androidx.loader.R rather than the app's R, so the title view must
      // carry that id in the layout for the lookup to succeed.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogTopIncludeBinding((RelativeLayout) rootView, closeIv, selectTV, title);
    }
    // getResourceName turns the id left by the break into its resource name, so a missing close
    // icon gives a message ending in id/close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
