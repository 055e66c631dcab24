/*
 * Holds a MaterialCalendarView, next and previous image views and a date text view for the select
 * date dialog layout, rooted at a LinearLayout. inflate creates the tree and calls bind. bind
 * checks each view in turn and returns a binding only when all four are present; otherwise it
 * throws with the resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * A view binding class for the layout {@code @layout/select_date_dialog_layout.xml}.
 */
public final class SelectDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under calendarView must be a MaterialCalendarView, since the typed assignment in bind
   * throws ClassCastException for any other class.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final TextView showDateText;

  private SelectDateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ImageView nextButton,
      @NonNull ImageView previousButton, @NonNull TextView showDateText) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.showDateText = showDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_date_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go calendar, next, previous, then date text: if next and previous are both absent,
    // the error names only the next id, because the break skips every later lookup.
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.show_date;
      TextView showDateText = ViewBindings.findChildViewById(rootView, id);
      if (showDateText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException instead of
      // the missing-view exception.
      return new SelectDateDialogBinding((LinearLayout) rootView, calendarView, nextButton,
          previousButton, showDateText);
    }
    // If the id is unknown to these resources, getResourceName throws Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
