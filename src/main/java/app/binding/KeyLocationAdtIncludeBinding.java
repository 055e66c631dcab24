/*
 * Holds typed references to five views of a layout whose content is inflated straight into an
 * existing container. Unlike a standalone layout, it has no root of its own: inflate adds the
 * layout's views to the given parent and then binds the parent itself, so getRoot returns the host
 * container. bind returns a binding only when all five ids are found under that view, and
 * otherwise throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

/**
 * Binds key_location_adt_include_layout, the key handover row and the key's address, merged into
 * the order screens that include it; the screen's root is bound, so it is the root here.
 */
public final class KeyLocationAdtIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout keyLayout;

  @NonNull
  public final TextView keyLocationAdr;

  @NonNull
  public final LinearLayout keyLocationLayout;

  @NonNull
  public final TextView keyName;

  @NonNull
  public final TextView keyPrice;

  private KeyLocationAdtIncludeBinding(@NonNull View rootView, @NonNull LinearLayout keyLayout,
      @NonNull TextView keyLocationAdr, @NonNull LinearLayout keyLocationLayout,
      @NonNull TextView keyName, @NonNull TextView keyPrice) {
    this.rootView = rootView;
    this.keyLayout = keyLayout;
    this.keyLocationAdr = keyLocationAdr;
    this.keyLocationLayout = keyLocationLayout;
    this.keyName = keyName;
    this.keyPrice = keyPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyLocationAdtIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with a named exception, because the layout's views must be added to
    // an existing container and there is nothing to bind without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. bind then searches all of parent's
    // descendants, not only the views just added.
    inflater.inflate(R.layout.key_location_adt_include_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static KeyLocationAdtIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the view that was not found, so the exception
    // below reports the first missing id in the order checked.
    missingId: {
      id = R.id.key_layout;
      LinearLayout keyLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyLayout == null) {
        break missingId;
      }

      id = R.id.key_location_adr;
      TextView keyLocationAdr = ViewBindings.findChildViewById(rootView, id);
      if (keyLocationAdr == null) {
        break missingId;
      }

      id = R.id.key_location_layout;
      LinearLayout keyLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyLocationLayout == null) {
        break missingId;
      }

      id = R.id.key_name;
      TextView keyName = ViewBindings.findChildViewById(rootView, id);
      if (keyName == null) {
        break missingId;
      }

      id = R.id.key_price;
      TextView keyPrice = ViewBindings.findChildViewById(rootView, id);
      if (keyPrice == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container holding the five ids can
      // be bound.
      return new KeyLocationAdtIncludeBinding(rootView, keyLayout, keyLocationAdr,
          keyLocationLayout, keyName, keyPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
