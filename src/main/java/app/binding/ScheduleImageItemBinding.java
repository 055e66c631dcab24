/*
 * Wraps schedule_image_item_layout, a LinearLayout holding one required ImageView, in a binding.
 * inflate creates the tree and passes it to bind, which finds the image by ID or throws naming its
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class ScheduleImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView scheduleImage;

  private ScheduleImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView scheduleImage) {
    this.rootView = rootView;
    this.scheduleImage = scheduleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching. Attaching happens through addView only when requested,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.schedule_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.schedule_image;
      // The search runs below rootView, so the ImageView must be a descendant of the root and not
      // the root itself.
      ImageView scheduleImage = ViewBindings.findChildViewById(rootView, id);
      if (scheduleImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ScheduleImageItemBinding((LinearLayout) rootView, scheduleImage);
    }
    // Only one lookup exists, so id here is always R.id.schedule_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
