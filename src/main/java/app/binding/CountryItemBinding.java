/*
 * Binds country_item_layout, a FrameLayout root with a single ImageView child, to typed fields.
 * The inflate overloads create the view tree and hand it to bind, which looks the child up and
 * fails at once if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

/**
 * A view binding for {@link androidx.viewbinding.ViewBinding}
 */
public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView countryItemImage;

  private CountryItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView countryItemImage) {
    this.rootView = rootView;
    this.countryItemImage = countryItemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params; attaching is done separately, so the same
    // bind path runs whether or not the view is attached.
    View root = inflater.inflate(R.layout.country_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_item_image;
      ImageView countryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (countryItemImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child is found, so a layout whose root has
      // another type fails here with a ClassCastException.
      return new CountryItemBinding((FrameLayout) rootView, countryItemImage);
    }
    // This line is reached only through the break; id still holds R.id.country_item_image, and its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
