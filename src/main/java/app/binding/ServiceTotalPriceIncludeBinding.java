/*
 * Binds service_total_price_include_layout, rooted in a RelativeLayout, to final fields for its
 * name and price views. inflate builds the tree and calls bind. bind looks up two IDs and throws
 * naming the first one missing; otherwise it passes the price view twice, so servicePrice and
 * markingPrice refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class ServiceTotalPriceIncludeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound by the ID named name. The lookup searches only this binding's root, so a view with the
   * same ID elsewhere on the screen is not picked up.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView servicePrice;

  /**
   * Same view as {@link #servicePrice}, under the name the code reads it by.
   */
  @NonNull
  public final TextView markingPrice;

  private ServiceTotalPriceIncludeBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView servicePrice,
      @NonNull TextView markingPrice) {
    this.rootView = rootView;
    this.name = name;
    this.servicePrice = servicePrice;
    this.markingPrice = markingPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceTotalPriceIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceTotalPriceIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the new root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.service_total_price_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceTotalPriceIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      // Because servicePrice is passed for both parameters, a change made through markingPrice,
      // such as setText, also shows through servicePrice.
      return new ServiceTotalPriceIncludeBinding((RelativeLayout) rootView, name, servicePrice,
          servicePrice);
    }
    // If name is missing, the message names it even when service_price is also absent, since name
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
