/*
 * Binds enter_order_info_select_item_layout, a LinearLayout root with two TextViews, infoTitle and
 * infoTv, into one object. inflate inflates without attaching, optionally adds the root to parent,
 * then calls bind; bind finds info_title and then info_tv beneath the root and throws naming the
 * first one absent.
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
 * A view binding class for the layout <code>enter_order_info_select_item_layout</code>.
 */
public final class EnterOrderInfoSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoTv;

  private EnterOrderInfoSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoTitle, @NonNull TextView infoTv) {
    this.rootView = rootView;
    this.infoTitle = infoTitle;
    this.infoTv = infoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterOrderInfoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterOrderInfoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the call returns the new root rather than parent,
    // which is what bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.enter_order_info_select_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterOrderInfoSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Reached only when both lookups succeed; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new EnterOrderInfoSelectItemBinding((LinearLayout) rootView, infoTitle, infoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
