/*
 * Binds select_popup_layout, a LinearLayout holding a cancel view and two option views, to typed
 * fields. inflate inflates the layout detached, optionally adds the root to a parent, and calls
 * bind. bind finds cancel, one and two in that order and throws a NullPointerException naming the
 * first missing id.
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
 * 选择弹窗布局
 */
public final class SelectPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 取消
   */
  @NonNull
  public final TextView cancel;

  /**
   * 第一个选项.
   */
  @NonNull
  public final TextView one;

  /**
   * 第二个选项
   */
  @NonNull
  public final TextView two;

  private SelectPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView one, @NonNull TextView two) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.one = one;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast runs only after all three lookups succeed.
   */
  @NonNull
  public static SelectPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      return new SelectPopupBinding((LinearLayout) rootView, cancel, one, two);
    }
    // Reached only after a break, so id names whichever of the three views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
