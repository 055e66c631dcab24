/*
 * Binds life_detail_item_adapter, whose root is a RecyclerView with no bound children, so the same
 * RecyclerView serves as both getRoot and the list field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velmenix.bonny.R;

public final class LifeDetailItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  @NonNull
  public final RecyclerView list;

  private LifeDetailItemBinding(@NonNull RecyclerView root, @NonNull RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static LifeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so a given parent only supplies layout params; attaching
    // happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.life_detail_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeDetailItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException unless the inflated root is a RecyclerView; list and
    // root then point to the same object.
    RecyclerView list = (RecyclerView) rootView;

    return new LifeDetailItemBinding((RecyclerView) rootView, list);
  }
}
