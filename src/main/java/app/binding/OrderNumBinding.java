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

/**
 * A view binding for {@link androidx.viewbinding.ViewBinding}
 */
public final class OrderNumBinding implements ViewBinding {
  /**
   * Binds the order number include: a LinearLayout root holding the order number text and a copy
   * text view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderCopy;

  @NonNull
  public final TextView orderNum;

  /**
   * Same view as {@link #orderCopy}, under the name the code reads it by.
   */
  @NonNull
  public final TextView copyButton;

  /**
   * Same view as {@link #orderNum}, under the name the code reads it by.
   */
  @NonNull
  public final TextView orderNoText;

  /**
   * Same view as {@link #orderNum}, under the name the code reads it by.
   */
  @NonNull
  public final TextView orderNoView;

  /**
   * Same view as {@link #orderCopy}, under the name the code reads it by.
   */
  @NonNull
  public final TextView copyOrderNum;

  private OrderNumBinding(@NonNull LinearLayout rootView, @NonNull TextView orderCopy,
      @NonNull TextView orderNum,
      @NonNull TextView copyButton,
      @NonNull TextView orderNoText,
      @NonNull TextView orderNoView,
      @NonNull TextView copyOrderNum) {
    this.rootView = rootView;
    this.orderCopy = orderCopy;
    this.orderNum = orderNum;
    this.copyButton = copyButton;
    this.orderNoText = orderNoText;
    this.orderNoView = orderNoView;
    this.copyOrderNum = copyOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only on request; a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.order_num_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderNumBinding bind(@NonNull View rootView) {
    int id;
    // If either view is missing, control leaves the block with id set to that view's ID, for the
    // error message.
    missingId: {
      id = R.id.order_copy;
      TextView orderCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderCopy == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new OrderNumBinding((LinearLayout) rootView, orderCopy, orderNum,
          orderCopy, orderNum, orderNum, orderCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
