/*
 * Binds the other_school_act layout, whose root is a WindowView, to three fields: two TextViews
 * and an EditText under school_name. inflate builds the tree and defers to bind. bind checks
 * address, enter and school_name in that order and throws on the first one missing, with that id's
 * resource name in the message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public final class OtherSchoolBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText schoolName;

  private OtherSchoolBinding(@NonNull WindowView rootView, @NonNull TextView address,
      @NonNull TextView enter, @NonNull EditText schoolName) {
    this.rootView = rootView;
    this.address = address;
    this.enter = enter;
    this.schoolName = schoolName;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added by hand, so the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.other_school_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSchoolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.school_name;
      // An EditText rather than a TextView like the two above, so callers can read input typed
      // into school_name.
      EditText schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views.
      return new OtherSchoolBinding((WindowView) rootView, address, enter, schoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
