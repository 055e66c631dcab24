/*
 * Holds typed references to the seven child views of the address selector layout, whose root is a
 * LinearLayout, so callers need no findViewById calls of their own. Callers get an instance from
 * inflate, which builds the view tree from the layout resource and passes it to bind, or they call
 * bind on a tree they already have. bind resolves every view once and fails at once with the
 * resource name of the first view it cannot find, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.UninterceptableListView;

/**
 * A view binding class for the layout {@code @layout/address_selector.xml}.
 */
public final class AddressSelectorBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicator;

  /**
   * The view carrying the listView id must be this app widget class, because the typed assignment
   * in bind throws ClassCastException for any other class.
   */
  @NonNull
  public final UninterceptableListView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView countyText;

  @NonNull
  public final TextView provinceText;

  @NonNull
  public final TextView streetText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each field can
   * be marked non-null.
   */
  private AddressSelectorBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull UninterceptableListView listView, @NonNull ProgressBar progressBar,
      @NonNull TextView cityText, @NonNull TextView countyText, @NonNull TextView provinceText,
      @NonNull TextView streetText) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.listView = listView;
    this.progressBar = progressBar;
    this.cityText = cityText;
    this.countyText = countyText;
    this.provinceText = provinceText;
    this.streetText = streetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while the attach
    // is done by hand below; when attachToParent is true, parent must not be null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed: if
    // indicator and listView resolve but progressBar does not, the exception reports the
    // progressBar id and the four text views are never searched.
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.listView;
      UninterceptableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewCity;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.textViewCounty;
      TextView countyText = ViewBindings.findChildViewById(rootView, id);
      if (countyText == null) {
        break missingId;
      }

      id = R.id.textViewProvince;
      TextView provinceText = ViewBindings.findChildViewById(rootView, id);
      if (provinceText == null) {
        break missingId;
      }

      id = R.id.textViewStreet;
      TextView streetText = ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException
      // rather than the missing-view error.
      return new AddressSelectorBinding((LinearLayout) rootView, indicator, listView, progressBar,
          cityText, countyText, provinceText, streetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
