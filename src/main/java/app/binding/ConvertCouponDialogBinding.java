/*
 * Binds a dialog layout whose LinearLayout root holds two TextViews and an EditText, exposing all
 * three as final typed fields. Both inflate overloads end in bind, which finds the children in
 * field order and builds the instance only when each exists. As a result, the public fields are
 * never null on a returned binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class ConvertCouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView enterTv;

  private ConvertCouponDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull EditText editText, @NonNull TextView enterTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.editText = editText;
    this.enterTv = enterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the call returns the new root rather than parent, then attaches
   * by hand; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ConvertCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.convert_coupon_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertCouponDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id tracks the current lookup so the error after the block names the first absent child. With
    // the enter view missing, cancel and editext are found first, and id holds the enter id when
    // the block exits.
    missingId: {
      id = R.id.cancel;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.editext;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enterTv = ViewBindings.findChildViewById(rootView, id);
      if (enterTv == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if rootView is any other view type, even
      // though all three children were found.
      return new ConvertCouponDialogBinding((LinearLayout) rootView, cancelTv, editText, enterTv);
    }
    // Reached only after a break; the resource name makes the message readable instead of showing
    // a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
