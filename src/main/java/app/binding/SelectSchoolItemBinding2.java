/*
 * Binds a list item layout whose RelativeLayout root holds an ImageView and a TextView, exposing
 * both as final fields. Inflation routes through bind, which finds the two children by id. It
 * throws NullPointerException naming the first missing one, so a returned binding always has both
 * fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class SelectSchoolItemBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id shcool_item_image, whose spelling differs from this field's name, so
   * search the layout by the id rather than the field name.
   */
  @NonNull
  public final ImageView schoolItemImage;

  @NonNull
  public final TextView schoolItemName;

  private SelectSchoolItemBinding2(@NonNull RelativeLayout rootView,
      @NonNull ImageView schoolItemImage, @NonNull TextView schoolItemName) {
    this.rootView = rootView;
    this.schoolItemImage = schoolItemImage;
    this.schoolItemName = schoolItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSchoolItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the new root; the manual addView requires a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static SelectSchoolItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_school_selected_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSchoolItemBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If shcool_item_name is absent, the image lookup succeeds first and id still holds the name's
    // id when the block exits, so the message names that child.
    missingId: {
      id = R.id.shcool_item_image;
      ImageView schoolItemImage = ViewBindings.findChildViewById(rootView, id);
      if (schoolItemImage == null) {
        break missingId;
      }

      id = R.id.shcool_item_name;
      TextView schoolItemName = ViewBindings.findChildViewById(rootView, id);
      if (schoolItemName == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException for any other root type, even after
      // both children were found.
      return new SelectSchoolItemBinding2((RelativeLayout) rootView, schoolItemImage,
          schoolItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
