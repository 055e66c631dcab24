/*
 * Inflates or wraps the additon_service_item_layout view tree and holds typed references to its
 * root LinearLayout and three TextViews. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and either builds the instance or throws naming the first id not
 * found. Fields are final and set once in the private constructor, so an instance always refers to
 * the one tree it was bound to.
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
 * A view binding class for the layout <code>additon_service_item_layout</code>.
 */
public final class AdditionServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionCount;

  @NonNull
  public final TextView additionPrice;

  @NonNull
  public final TextView additionTitle;

  private AdditionServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionCount, @NonNull TextView additionPrice,
      @NonNull TextView additionTitle) {
    this.rootView = rootView;
    this.additionCount = additionCount;
    this.additionPrice = additionPrice;
    this.additionTitle = additionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params for the root
    // without adding it, so the call returns the inflated root rather than parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.additon_service_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the exception below, and id keeps the last
    // id tried: if addition_price is absent the message names that resource and addition_title is
    // never looked up.
    missingId: {
      id = R.id.addition_count;
      TextView additionCount = ViewBindings.findChildViewById(rootView, id);
      if (additionCount == null) {
        break missingId;
      }

      id = R.id.addition_price;
      TextView additionPrice = ViewBindings.findChildViewById(rootView, id);
      if (additionPrice == null) {
        break missingId;
      }

      id = R.id.addition_title;
      TextView additionTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or the cast throws ClassCastException.
      return new AdditionServiceItemBinding((LinearLayout) rootView, additionCount, additionPrice,
          additionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
