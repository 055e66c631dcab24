/*
 * Gives typed access to the three text views of the data detail item layout. inflate creates the
 * tree and bind looks up each child in a fixed order, failing on the first that is absent, so a
 * returned binding has every field set.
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

public final class DataDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataContentText;

  @NonNull
  public final TextView dataLookFileText;

  @NonNull
  public final TextView dataTitleText;

  private DataDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataContentText, @NonNull TextView dataLookFileText,
      @NonNull TextView dataTitleText) {
    this.rootView = rootView;
    this.dataContentText = dataContentText;
    this.dataLookFileText = dataLookFileText;
    this.dataTitleText = dataTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root the parent's
    // layout params without adding it; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.data_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataDetailItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.content;
      TextView dataContentText = ViewBindings.findChildViewById(rootView, id);
      if (dataContentText == null) {
        break missingId;
      }

      id = R.id.look_file;
      TextView dataLookFileText = ViewBindings.findChildViewById(rootView, id);
      if (dataLookFileText == null) {
        break missingId;
      }

      // The title view is found with the id constant from androidx.loader's R class rather than
      // the app's own R.
      id = androidx.loader.R.id.title;
      TextView dataTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dataTitleText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // top view is not a LinearLayout.
      return new DataDetailItemBinding((LinearLayout) rootView, dataContentText, dataLookFileText,
          dataTitleText);
    }
    // For example, if content and look_file are found but title is not, id still holds the title
    // id, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
