/*
 * Wraps agents_sub_item_layout, whose root must be a LinearLayout, and keeps its two TextViews in
 * fields so callers skip repeated lookups. Callers either inflate a fresh view, which then goes
 * through bind, or call bind on a view they already hold. bind builds the instance only when both
 * children are found.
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

public final class AgentsSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subItemLeftText;

  @NonNull
  public final TextView subItemRightText;

  private AgentsSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subItemLeftText, @NonNull TextView subItemRightText) {
    this.rootView = rootView;
    this.subItemLeftText = subItemLeftText;
    this.subItemRightText = subItemRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentsSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentsSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params and attaching
    // is done by hand below. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.agents_sub_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentsSubItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the first
    // missing child. The left text is checked before the right.
    missingId: {
      id = R.id.sub_item_left_text;
      TextView subItemLeftText = ViewBindings.findChildViewById(rootView, id);
      if (subItemLeftText == null) {
        break missingId;
      }

      id = R.id.sub_item_right_text;
      TextView subItemRightText = ViewBindings.findChildViewById(rootView, id);
      if (subItemRightText == null) {
        break missingId;
      }

      return new AgentsSubItemBinding((LinearLayout) rootView, subItemLeftText, subItemRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
