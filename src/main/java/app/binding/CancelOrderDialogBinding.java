/*
 * Wraps the cancel-order dialog layout and exposes its RecyclerView, two text views and one
 * EditText as typed fields on a LinearLayout root. inflate builds the tree and hands it to bind,
 * which looks up the four views in a fixed order. bind either returns a fully filled binding or
 * throws with the name of the first id it could not resolve.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

/**
 * A view binding class for the layout {@code @layout/cancel_order_dialog_layout.xml}.
 */
public final class CancelOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cancelRv;

  @NonNull
  public final TextView enterCancelTv;

  @NonNull
  public final TextView noCancelTv;

  /**
   * The view with the other_reason_edit id must be an EditText, or bind fails with a
   * ClassCastException at that assignment.
   */
  @NonNull
  public final EditText otherReasonEdit;

  private CancelOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cancelRv, @NonNull TextView enterCancelTv,
      @NonNull TextView noCancelTv, @NonNull EditText otherReasonEdit) {
    this.rootView = rootView;
    this.cancelRv = cancelRv;
    this.enterCancelTv = enterCancelTv;
    this.noCancelTv = noCancelTv;
    this.otherReasonEdit = otherReasonEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to size the root. The attach is left to the check below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cancel_order_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If cancel_rv is found but enter_cancel_tv is not, id still holds the enter_cancel_tv value
    // at the break, and the last two lookups are skipped.
    missingId: {
      id = R.id.cancel_rv;
      RecyclerView cancelRv = ViewBindings.findChildViewById(rootView, id);
      if (cancelRv == null) {
        break missingId;
      }

      id = R.id.enter_cancel_tv;
      TextView enterCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (enterCancelTv == null) {
        break missingId;
      }

      id = R.id.no_cancel_tv;
      TextView noCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (noCancelTv == null) {
        break missingId;
      }

      id = R.id.other_reason_edit;
      EditText otherReasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonEdit == null) {
        break missingId;
      }

      return new CancelOrderDialogBinding((LinearLayout) rootView, cancelRv, enterCancelTv,
          noCancelTv, otherReasonEdit);
    }
    // getResourceName turns the numeric id into its package, type and entry name so the message
    // can be read. If these resources do not know the id, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
