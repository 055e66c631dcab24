/*
 * Binds the visit_date_dialog_layout tree: a LinearLayout root holding a MaterialCalendarView,
 * close, previous and next ImageViews, and three TextViews. inflate builds the tree and passes its
 * root to bind. bind looks up seven ids in order and returns an instance only when every view
 * exists. The first missing view stops the search and is named in a NullPointerException.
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

public final class VisitDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView showDate;

  @NonNull
  public final TextView title;

  private VisitDateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ImageView closeIv,
      @NonNull ImageView next, @NonNull ImageView previous, @NonNull TextView serviceName,
      @NonNull TextView showDate, @NonNull TextView title) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.closeIv = closeIv;
    this.next = next;
    this.previous = previous;
    this.serviceName = serviceName;
    this.showDate = showDate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller must place getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.visit_date_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitDateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. If both next and previous are missing, the
    // message names next, because next is checked first and previous is never tried.
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.show_date;
      TextView showDate = ViewBindings.findChildViewById(rootView, id);
      if (showDate == null) {
        break missingId;
      }

      // The title id is taken from androidx.loader's R class rather than the app's. The search
      // matches whichever view in this tree carries that id value, and a miss reports that
      // resource's name.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast comes last, after all seven lookups succeed; a root that is not a LinearLayout
      // throws a ClassCastException.
      return new VisitDateDialogBinding((LinearLayout) rootView, calendarView, closeIv, next,
          previous, serviceName, showDate, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
