/*
 * Binds select_time_layout, a LinearLayout root with cancel and enter texts, hour and minute
 * Wheel3dView wheels and a title text. inflate builds the tree, and bind looks up each child in
 * turn, returning the binding or throwing a NullPointerException naming the first missing id.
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
import com.velmenix.bonny.widget.wheel.Wheel3dView;

public final class SelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView enter;

  /**
   * hour and minute share the Wheel3dView type, so only their ids tell them apart; swapping the
   * ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final Wheel3dView hour;

  @NonNull
  public final Wheel3dView minute;

  @NonNull
  public final TextView title;

  private SelectTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView enter, @NonNull Wheel3dView hour, @NonNull Wheel3dView minute,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.enter = enter;
    this.hour = hour;
    this.minute = minute;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.select_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.hour;
      Wheel3dView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      Wheel3dView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      // Unlike the other four ids, title is read from androidx.loader.R rather than the app's R
      // class, so the lookup uses the value that class assigns.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five children were found before this point; the root is then cast, so it must be a
      // LinearLayout.
      return new SelectTimeBinding((LinearLayout) rootView, cancel, enter, hour, minute, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
