/*
 * Binds payment_detail_no_data_layout, a LinearLayout root with one TextView that callers reach
 * through rentRecordNoData. inflate builds the layout and passes its root to bind. bind performs
 * the single lookup and throws if it fails.
 */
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

public final class PaymentDetailNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rentRecordNoData;

  private PaymentDetailNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rentRecordNoData) {
    this.rootView = rootView;
    this.rentRecordNoData = rentRecordNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view this binding was built from, which is the one to pass to setContentView or
    // add to a container.
    return rootView;
  }

  @NonNull
  public static PaymentDetailNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_detail_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any exception thrown below always names rent_record_no_data.
      id = R.id.rent_record_no_data;
      TextView rentRecordNoData = ViewBindings.findChildViewById(rootView, id);
      if (rentRecordNoData == null) {
        break missingId;
      }

      return new PaymentDetailNoDataBinding((LinearLayout) rootView, rentRecordNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
