/*
 * Binds the house_detail_bottom_include_layout views by inflating them straight into a parent
 * supplied by the caller and then searching that parent. As a result, the binding's root is the
 * parent itself rather than a view of its own. bind needs key_handover_layout and recyclerView
 * among the root's descendants, and throws a NullPointerException naming the first one that is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class HouseDetailBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout keyHandoverLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private HouseDetailBottomBinding(@NonNull View rootView,
      @NonNull LinearLayout keyHandoverLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.keyHandoverLayout = keyHandoverLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once, before inflation, since the views are added to it and it
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why there is no
    // separate addView and no overload without a parent.
    inflater.inflate(R.layout.house_detail_bottom_include_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HouseDetailBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.key_handover_layout;
      LinearLayout keyHandoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyHandoverLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HouseDetailBottomBinding(rootView, keyHandoverLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
