/*
 * Wraps a hint layout whose LinearLayout root is the only view exposed; no children are looked up,
 * so bind succeeds for any non-null LinearLayout.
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

public final class HouseBillHintIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HouseBillHintIncludeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseBillHintIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseBillHintIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so attaching happens only through addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.house_bill_hint_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseBillHintIncludeBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored without
    // any error; the check makes it fail at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout.
    return new HouseBillHintIncludeBinding((LinearLayout) rootView);
  }
}
