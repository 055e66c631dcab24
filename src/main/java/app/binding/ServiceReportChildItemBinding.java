/*
 * Binds service_report_child_item_layout, whose root must be a ConstraintLayout, and exposes five
 * children: two TextViews, an ImageView, a LinearLayout and a plain View. The inflate overloads
 * build the tree and hand the root to bind. bind resolves the children in a fixed order and stops
 * at the first one missing. The private constructor runs only after every lookup has succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class ServiceReportChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childItemName;

  @NonNull
  public final ImageView childItemScheduleImage;

  @NonNull
  public final LinearLayout childItemScheduleLayout;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a
   * ClassCastException in bind.
   */
  @NonNull
  public final View childItemScheduleTop;

  @NonNull
  public final TextView childItemTime;

  private ServiceReportChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childItemName, @NonNull ImageView childItemScheduleImage,
      @NonNull LinearLayout childItemScheduleLayout, @NonNull View childItemScheduleTop,
      @NonNull TextView childItemTime) {
    this.rootView = rootView;
    this.childItemName = childItemName;
    this.childItemScheduleImage = childItemScheduleImage;
    this.childItemScheduleLayout = childItemScheduleLayout;
    this.childItemScheduleTop = childItemScheduleTop;
    this.childItemTime = childItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceReportChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceReportChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, passing it while leaving attachToRoot false lets the inflater build
    // layout params that fit the parent. The root then keeps its size attributes even before
    // addView.
    View root = inflater.inflate(R.layout.service_report_child_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceReportChildItemBinding bind(@NonNull View rootView) {
    int id;
    // The order here decides the error message. If child_item_schedule_image and child_item_time
    // are both missing, the schedule image is checked second and fails first. id holds
    // child_item_schedule_image at the break, and that name is reported.
    missingId: {
      id = R.id.child_item_name;
      TextView childItemName = ViewBindings.findChildViewById(rootView, id);
      if (childItemName == null) {
        break missingId;
      }

      id = R.id.child_item_schedule_image;
      ImageView childItemScheduleImage = ViewBindings.findChildViewById(rootView, id);
      if (childItemScheduleImage == null) {
        break missingId;
      }

      id = R.id.child_item_schedule_layout;
      LinearLayout childItemScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (childItemScheduleLayout == null) {
        break missingId;
      }

      id = R.id.child_item_schedule_top;
      View childItemScheduleTop = ViewBindings.findChildViewById(rootView, id);
      if (childItemScheduleTop == null) {
        break missingId;
      }

      id = R.id.child_item_time;
      TextView childItemTime = ViewBindings.findChildViewById(rootView, id);
      if (childItemTime == null) {
        break missingId;
      }

      return new ServiceReportChildItemBinding((ConstraintLayout) rootView, childItemName,
          childItemScheduleImage, childItemScheduleLayout, childItemScheduleTop, childItemTime);
    }
    // Turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
