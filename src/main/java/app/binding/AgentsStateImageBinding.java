/*
 * Wraps the layout agents_state_image_include, a FrameLayout root holding one ImageView, so
 * callers reach that image through a typed field instead of findViewById. Both inflate overloads
 * end in bind, which finds the child and builds the binding through the private constructor.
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
public final class AgentsStateImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rentNoImage;

  private AgentsStateImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView rentNoImage) {
    this.rootView = rootView;
    this.rentNoImage = rentNoImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentsStateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentsStateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params; the
    // view is added by hand below, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.agents_state_image_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentsStateImageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break keeps the failing id in id, so the code after the block
    // can name the missing view in the exception.
    missingId: {
      id = R.id.rent_no_image;
      ImageView rentNoImage = ViewBindings.findChildViewById(rootView, id);
      if (rentNoImage == null) {
        break missingId;
      }

      return new AgentsStateImageBinding((FrameLayout) rootView, rentNoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
