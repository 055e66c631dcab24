/*
 * Turns share_goods_layout into a LinearLayout root with four TextViews: cancel, copy, wechat and
 * wxcircle. The inflate overloads build the tree and hand the root to bind. bind finds the four
 * ids in that order and throws on the first that is missing, so a returned binding always has
 * every field set.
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

public final class ShareGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final TextView wxcircle;

  /**
   * Private; instances come only from bind, after every lookup has returned a view.
   */
  private ShareGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView copy, @NonNull TextView wechat, @NonNull TextView wxcircle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.copy = copy;
    this.wechat = wechat;
    this.wxcircle = wxcircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; a given parent only supplies layout params,
    // and the addView below attaches by hand, failing when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.share_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if copy is missing, cancel is found, id is left as R.id.copy, the wechat and
    // wxcircle lookups are skipped, and the exception names copy.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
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

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ShareGoodsBinding((LinearLayout) rootView, cancel, copy, wechat, wxcircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
