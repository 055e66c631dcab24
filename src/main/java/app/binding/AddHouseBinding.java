/*
 * Wraps the view tree inflated from add_house_layout so callers reach its LinearLayout root
 * through getRoot. Both inflate overloads end in bind, which looks up no child views and only
 * checks the root for null before casting it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velmenix.bonny.R;

public final class AddHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AddHouseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params; the view is added
    // below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.add_house_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHouseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AddHouseBinding((LinearLayout) rootView);
  }
}
