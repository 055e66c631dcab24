/*
 * Holds the views of one rent_bill_item_layout tree, rooted in a CardView, so the code that fills
 * each item can reach them without lookups. inflate creates the tree and passes it to bind. bind
 * checks seven ids in a fixed order and throws a NullPointerException naming the first absent one.
 * The nested RecyclerView is only referenced here, and no adapter or layout manager is set on it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class RentBillItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Held as plain View, so any widget under rent_bill_item satisfies the lookup.
   */
  @NonNull
  public final View rentBillItem;

  @NonNull
  public final TextView rentBillItemBalance;

  @NonNull
  public final TextView rentBillItemExpend;

  @NonNull
  public final TextView rentBillItemIncome;

  /**
   * A list inside each bill item; whatever fills it has to be set up by the caller after binding.
   */
  @NonNull
  public final RecyclerView rentBillItemRv;

  @NonNull
  public final TextView rentBillItemTime;

  @NonNull
  public final TextView rentBillItemTitle;

  private RentBillItemBinding(@NonNull CardView rootView, @NonNull View rentBillItem,
      @NonNull TextView rentBillItemBalance, @NonNull TextView rentBillItemExpend,
      @NonNull TextView rentBillItemIncome, @NonNull RecyclerView rentBillItemRv,
      @NonNull TextView rentBillItemTime, @NonNull TextView rentBillItemTitle) {
    this.rootView = rootView;
    this.rentBillItem = rentBillItem;
    this.rentBillItemBalance = rentBillItemBalance;
    this.rentBillItemExpend = rentBillItemExpend;
    this.rentBillItemIncome = rentBillItemIncome;
    this.rentBillItemRv = rentBillItemRv;
    this.rentBillItemTime = rentBillItemTime;
    this.rentBillItemTitle = rentBillItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root; the overload
    // taking a parent is the one that gets params of that parent's type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_bill_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentBillItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so the exception after the block names the right
      // view: a tree missing only rent_bill_item_rv fails on the fifth check with id at
      // R.id.rent_bill_item_rv.
      id = R.id.rent_bill_item;
      View rentBillItem = ViewBindings.findChildViewById(rootView, id);
      if (rentBillItem == null) {
        break missingId;
      }

      id = R.id.rent_bill_item_balance;
      TextView rentBillItemBalance = ViewBindings.findChildViewById(rootView, id);
      if (rentBillItemBalance == null) {
        break missingId;
      }

      id = R.id.rent_bill_item_expend;
      TextView rentBillItemExpend = ViewBindings.findChildViewById(rootView, id);
      if (rentBillItemExpend == null) {
        break missingId;
      }

      id = R.id.rent_bill_item_income;
      TextView rentBillItemIncome = ViewBindings.findChildViewById(rootView, id);
      if (rentBillItemIncome == null) {
        break missingId;
      }

      id = R.id.rent_bill_item_rv;
      RecyclerView rentBillItemRv = ViewBindings.findChildViewById(rootView, id);
      if (rentBillItemRv == null) {
        break missingId;
      }

      id = R.id.rent_bill_item_time;
      TextView rentBillItemTime = ViewBindings.findChildViewById(rootView, id);
      if (rentBillItemTime == null) {
        break missingId;
      }

      id = R.id.rent_bill_item_title;
      TextView rentBillItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentBillItemTitle == null) {
        break missingId;
      }

      return new RentBillItemBinding((CardView) rootView, rentBillItem, rentBillItemBalance,
          rentBillItemExpend, rentBillItemIncome, rentBillItemRv, rentBillItemTime,
          rentBillItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
