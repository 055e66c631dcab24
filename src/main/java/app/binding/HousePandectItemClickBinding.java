/*
 * Wraps a layout whose FrameLayout root holds one TextView and exposes that view as
 * itemClickIntent. inflate creates the view tree from the layout resource. bind looks the text
 * view up by id and throws with the resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class HousePandectItemClickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemClickIntent;

  private HousePandectItemClickBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemClickIntent) {
    this.rootView = rootView;
    this.itemClickIntent = itemClickIntent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousePandectItemClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached; the caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousePandectItemClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params here. Attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.house_pandect_temp_item_click_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousePandectItemClickBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_click_intent;
      TextView itemClickIntent = ViewBindings.findChildViewById(rootView, id);
      if (itemClickIntent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout; this check
      // runs only after the child lookup succeeded.
      return new HousePandectItemClickBinding((FrameLayout) rootView, itemClickIntent);
    }
    // Reached only through the break, with id still set to item_click_intent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
