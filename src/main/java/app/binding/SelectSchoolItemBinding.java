/*
 * Binds a school list item layout: a RelativeLayout root with an image, a name text and a
 * TagFlowLayout from the com.zhy flowlayout library. inflate builds the tree from the layout
 * resource and hands the root to bind. bind looks up the three ids in order and throws for the
 * first one missing, so a returned binding has every view set.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class SelectSchoolItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shcoolItemImage;

  @NonNull
  public final TextView shcoolItemName;

  /**
   * The field name differs from its layout id, which is shcool_item_taglayout; searching the
   * layout for tagLayout will not find it.
   */
  @NonNull
  public final TagFlowLayout tagLayout;

  private SelectSchoolItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shcoolItemImage, @NonNull TextView shcoolItemName,
      @NonNull TagFlowLayout tagLayout) {
    this.rootView = rootView;
    this.shcoolItemImage = shcoolItemImage;
    this.shcoolItemName = shcoolItemName;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, as a RecyclerView adapter or similar caller would need
    // before attaching the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays unattached unless attachToParent is true, in which case parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.select_school_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSchoolItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shcool_item_image;
      ImageView shcoolItemImage = ViewBindings.findChildViewById(rootView, id);
      if (shcoolItemImage == null) {
        break missingId;
      }

      id = R.id.shcool_item_name;
      TextView shcoolItemName = ViewBindings.findChildViewById(rootView, id);
      if (shcoolItemName == null) {
        break missingId;
      }

      id = R.id.shcool_item_taglayout;
      // If the view under this id is not a TagFlowLayout, the lookup's implicit cast throws
      // ClassCastException instead of the missing-view error.
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all three lookups succeed.
      return new SelectSchoolItemBinding((RelativeLayout) rootView, shcoolItemImage,
          shcoolItemName, tagLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
