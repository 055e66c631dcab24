/*
 * Binds the rent bill header layout, a LinearLayout root holding three TextViews. Both inflate
 * overloads inflate detached and return the result of bind. bind requires all three children,
 * checks them in a fixed order, and throws naming the first absent id.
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

public final class RentBillItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rentBillItemAlreadyIncome;

  @NonNull
  public final TextView rentBillItemTotalExpend;

  @NonNull
  public final TextView rentBillItemTotalIncome;

  private RentBillItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rentBillItemAlreadyIncome, @NonNull TextView rentBillItemTotalExpend,
      @NonNull TextView rentBillItemTotalIncome) {
    this.rootView = rootView;
    this.rentBillItemAlreadyIncome = rentBillItemAlreadyIncome;
    this.rentBillItemTotalExpend = rentBillItemTotalExpend;
    this.rentBillItemTotalIncome = rentBillItemTotalIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentBillItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentBillItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.rent_bill_item_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentBillItemHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Children are checked in this order: already_income, then total_expend, then total_income.
      // If both total views are missing, the message names only rent_bill_item_total_expend.
      id = R.id.rent_bill_item_already_income;
      TextView rentBillItemAlreadyIncome = ViewBindings.findChildViewById(rootView, id);
      if (rentBillItemAlreadyIncome == null) {
        break missingId;
      }

      id = R.id.rent_bill_item_total_expend;
      TextView rentBillItemTotalExpend = ViewBindings.findChildViewById(rootView, id);
      if (rentBillItemTotalExpend == null) {
        break missingId;
      }

      id = R.id.rent_bill_item_total_income;
      TextView rentBillItemTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (rentBillItemTotalIncome == null) {
        break missingId;
      }

      // The root is cast here, so the layout root must be a LinearLayout; all three TextViews are
      // non-null at this point.
      return new RentBillItemHeaderBinding((LinearLayout) rootView, rentBillItemAlreadyIncome,
          rentBillItemTotalExpend, rentBillItemTotalIncome);
    }
    // Only reached after a failed lookup; id holds that lookup's value, and getResourceName gives
    // its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
