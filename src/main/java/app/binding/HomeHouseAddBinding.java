/*
 * Binds home_hosue_add_include_layout, a FrameLayout root holding one required text view, either
 * by inflating the layout or from a root that already exists.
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

public final class HomeHouseAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView homeHouseAdd;

  private HomeHouseAddBinding(@NonNull FrameLayout rootView, @NonNull TextView homeHouseAdd) {
    this.rootView = rootView;
    this.homeHouseAdd = homeHouseAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHouseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated FrameLayout root rather than parent, because attach is false here even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.home_hosue_add_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHouseAddBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block; the missing id is known directly, and the
    // same constant is reused in the message.
    TextView homeHouseAdd = ViewBindings.findChildViewById(rootView, R.id.home_house_add);
    if (homeHouseAdd == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.home_house_add));
    }

    // The cast requires the root to be a FrameLayout.
    return new HomeHouseAddBinding((FrameLayout) rootView, homeHouseAdd);
  }
}
