/*
 * Binds the share_layout tree. inflate builds it from the layout, and bind looks up the cancel,
 * wechat and wxcircle text views in that order, then casts the root to LinearLayout. The binding
 * exposes the three views as final fields. Any absent id stops the chain at that point and becomes
 * a NullPointerException naming that resource.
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

public final class ShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final TextView wxcircle;

  private ShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView wechat, @NonNull TextView wxcircle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.wechat = wechat;
    this.wxcircle = wxcircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attach false. The explicit addView below
    // attaches when asked, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      // Checking begins with cancel. If cancel and wechat are both absent, the chain stops here,
      // and only cancel is named in the thrown message.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wxcircle;
      TextView wxcircle = ViewBindings.findChildViewById(rootView, id);
      if (wxcircle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root of any type other than LinearLayout
      // throws ClassCastException at this cast instead of the missing-view error.
      return new ShareLayoutBinding((LinearLayout) rootView, cancel, wechat, wxcircle);
    }
    // id keeps the constant from the last lookup attempted, which is the one that returned null,
    // so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
