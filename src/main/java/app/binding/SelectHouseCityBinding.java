/*
 * Binds select_house_city_layout: a LinearLayout root holding three Wheel3dView fields found by
 * the ids day, month and year, plus title and enter TextViews. bind resolves them in the order
 * day, enter, month, title, year. It throws a NullPointerException naming the first id with no
 * matching view.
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

public final class SelectHouseCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Wheel3dView day;

  @NonNull
  public final TextView enter;

  @NonNull
  public final Wheel3dView month;

  @NonNull
  public final TextView title;

  @NonNull
  public final Wheel3dView year;

  private SelectHouseCityBinding(@NonNull LinearLayout rootView, @NonNull Wheel3dView day,
      @NonNull TextView enter, @NonNull Wheel3dView month, @NonNull TextView title,
      @NonNull Wheel3dView year) {
    this.rootView = rootView;
    this.day = day;
    this.enter = enter;
    this.month = month;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectHouseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectHouseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.select_house_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectHouseCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.day;
      Wheel3dView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.month;
      Wheel3dView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // Unlike the other ids here, title comes from androidx.loader's R class rather than the
      // app's. The search matches whatever integer that constant holds, and a failure reports the
      // name getResourceName resolves for it.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      Wheel3dView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all five lookups succeed.
      return new SelectHouseCityBinding((LinearLayout) rootView, day, enter, month, title, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
