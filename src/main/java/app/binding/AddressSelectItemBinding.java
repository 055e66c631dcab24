/*
 * Wraps the address_select_item layout, whose root is itself a TextView, so the binding exposes
 * that one view both as its root and as text. Instances come only from bind, which both inflate
 * overloads call after inflating.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velmenix.bonny.R;

public final class AddressSelectItemBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  private AddressSelectItemBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static AddressSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params, because the view is never attached
    // during inflation; when attachToParent is true, parent must be non-null because addView is
    // called on it below.
    View root = inflater.inflate(R.layout.address_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text field and the root are the same object; this cast throws ClassCastException if
    // rootView is not a TextView.
    TextView text = (TextView) rootView;

    return new AddressSelectItemBinding((TextView) rootView, text);
  }
}
