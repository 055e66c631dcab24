/*
 * Wraps the load-end layout, whose root is itself a LinearLayout, so the binding exposes that one
 * view twice: as getRoot() and as layout. Both inflate overloads end in bind, which checks only
 * for null and then casts.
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

public final class BaseLoadEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  private BaseLoadEndBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent. The
    // root is then added by hand when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.base_load_end_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadEndBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: the root must itself be a LinearLayout, or this cast throws
    // ClassCastException.
    LinearLayout layout = (LinearLayout) rootView;

    return new BaseLoadEndBinding((LinearLayout) rootView, layout);
  }
}
