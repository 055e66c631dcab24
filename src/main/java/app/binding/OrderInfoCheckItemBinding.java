/*
 * Binds enter_order_info_check_item_layout, a LinearLayout root with a TagFlowLayout and two
 * TextViews. inflate produces the tree and bind looks up info_taglayout, info_title and info_tv in
 * that order. The returned binding never holds a null child, and a missing one ends in a
 * NullPointerException naming it.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class OrderInfoCheckItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout infoTaglayout;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoTv;

  private OrderInfoCheckItemBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout infoTaglayout, @NonNull TextView infoTitle, @NonNull TextView infoTv) {
    this.rootView = rootView;
    this.infoTaglayout = infoTaglayout;
    this.infoTitle = infoTitle;
    this.infoTv = infoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInfoCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInfoCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params; addView below attaches the view and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.enter_order_info_check_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoCheckItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the one to report.
    int id;
    // The ids are tried in the order the fields are declared, and id is reassigned before each
    // lookup so the throw below names the one that failed.
    missingId: {
      id = R.id.info_taglayout;
      // The view is cast to TagFlowLayout on assignment, so a different view class under
      // info_taglayout throws ClassCastException rather than reaching the missing-view path.
      TagFlowLayout infoTaglayout = ViewBindings.findChildViewById(rootView, id);
      if (infoTaglayout == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      return new OrderInfoCheckItemBinding((LinearLayout) rootView, infoTaglayout, infoTitle,
          infoTv);
    }
    // getResourceName yields the package-qualified name, so a missing info_tv is reported by its
    // full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
