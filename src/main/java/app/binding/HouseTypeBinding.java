/*
 * Binds house_type_layout, a LinearLayout root with an enter TextView, a Wheel3dView and a title
 * TextView, into typed fields. The inflate calls feed bind, which resolves the three children in a
 * fixed order, stops at the first absent one and otherwise builds the binding.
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
import com.velmenix.bonny.widget.wheel.Wheel3dView;

/**
 * A view binding for {@link androidx.viewbinding.ViewBinding}
 */
public final class HouseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final Wheel3dView houseTypeWheel;

  @NonNull
  public final TextView title;

  private HouseTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView enter,
      @NonNull Wheel3dView houseTypeWheel, @NonNull TextView title) {
    this.rootView = rootView;
    this.enter = enter;
    this.houseTypeWheel = houseTypeWheel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is enter, then house_type_wheel, then title; when several views are missing,
      // the reported id is the first of these that is absent.
      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.house_type_wheel;
      // findChildViewById is generic, so its result is assigned straight to Wheel3dView; a view
      // with this id but another type fails with a ClassCastException, not the missing-view error.
      Wheel3dView houseTypeWheel = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeWheel == null) {
        break missingId;
      }

      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HouseTypeBinding((LinearLayout) rootView, enter, houseTypeWheel, title);
    }
    // id holds the id that broke out of the block; getResourceName turns it into the full
    // package:type/entry name, so a missing enter view is reported by its id/enter name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
