/*
 * Binds life_xiaomi_item_layout_item, a LinearLayout root with the ImageView xiaomiImg and the
 * TextView xiaomiText, to fields an item can fill. Inflation leads into bind, which checks the
 * image first, then the text, and constructs the binding only when both exist.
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

/**
 * A view binding for {@link androidx.viewbinding.ViewBinding}
 */
public final class LifeXiaomiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView xiaomiImg;

  @NonNull
  public final TextView xiaomiText;

  private LifeXiaomiItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView xiaomiImg,
      @NonNull TextView xiaomiText) {
    this.rootView = rootView;
    this.xiaomiImg = xiaomiImg;
    this.xiaomiText = xiaomiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeXiaomiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeXiaomiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent without adding
    // it; the addView below does the attaching only when it is asked for.
    View root = inflater.inflate(R.layout.life_xiaomi_item_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeXiaomiItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup leaves this block with id set to the view that failed, so the
    // constructor is skipped.
    missingId: {
      id = R.id.xiaomi_img;
      ImageView xiaomiImg = ViewBindings.findChildViewById(rootView, id);
      if (xiaomiImg == null) {
        break missingId;
      }

      id = R.id.xiaomi_text;
      TextView xiaomiText = ViewBindings.findChildViewById(rootView, id);
      if (xiaomiText == null) {
        break missingId;
      }

      // The root and both children are held in final fields, so getRoot and the fields keep
      // pointing at the views that bind found.
      return new LifeXiaomiItemBinding((LinearLayout) rootView, xiaomiImg, xiaomiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
