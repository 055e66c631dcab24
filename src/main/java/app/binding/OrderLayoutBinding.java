/*
 * Binds the order_layout resource, whose root is cast to WindowView, to its one required child:
 * the FrameLayout with id order_content. bind throws a NullPointerException naming that id if it
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public final class OrderLayoutBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final FrameLayout orderContent;

  private OrderLayoutBinding(@NonNull WindowView rootView, @NonNull FrameLayout orderContent) {
    this.rootView = rootView;
    this.orderContent = orderContent;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies LayoutParams; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_content;
      FrameLayout orderContent = ViewBindings.findChildViewById(rootView, id);
      if (orderContent == null) {
        break missingId;
      }

      // The root cast happens only after order_content is found, so a missing child is reported
      // first.
      return new OrderLayoutBinding((WindowView) rootView, orderContent);
    }
    // With a single lookup, reaching this line always means id is R.id.order_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
