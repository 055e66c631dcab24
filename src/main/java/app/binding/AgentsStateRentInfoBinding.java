/*
 * Holds typed references to the views of the rent information layout, so callers read them as
 * fields instead of looking each one up by id. Both inflate overloads end in bind, which looks up
 * each required child, stops at the first one absent, and passes every found view to the private
 * constructor. The root itself must be a LinearLayout, because bind casts it. The one-argument
 * inflate passes no parent and no attach, so the result stays detached until the caller adds
 * getRoot to a hierarchy.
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

public final class AgentsStateRentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rentInfoAmount;

  /**
   * Not a child view: bind casts the root into this field, so it holds the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rentInfoLayout;

  @NonNull
  public final TextView rentInfoLeaseTv;

  @NonNull
  public final TextView rentInfoLookContract;

  @NonNull
  public final TextView rentInfoLookHistory;

  @NonNull
  public final TextView rentInfoPeriodTv;

  @NonNull
  public final TextView rentInfoRenterTv;

  @NonNull
  public final TextView rentInfoUnit;

  private AgentsStateRentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rentInfoAmount, @NonNull LinearLayout rentInfoLayout,
      @NonNull TextView rentInfoLeaseTv, @NonNull TextView rentInfoLookContract,
      @NonNull TextView rentInfoLookHistory, @NonNull TextView rentInfoPeriodTv,
      @NonNull TextView rentInfoRenterTv, @NonNull TextView rentInfoUnit) {
    this.rootView = rootView;
    this.rentInfoAmount = rentInfoAmount;
    this.rentInfoLayout = rentInfoLayout;
    this.rentInfoLeaseTv = rentInfoLeaseTv;
    this.rentInfoLookContract = rentInfoLookContract;
    this.rentInfoLookHistory = rentInfoLookHistory;
    this.rentInfoPeriodTv = rentInfoPeriodTv;
    this.rentInfoRenterTv = rentInfoRenterTv;
    this.rentInfoUnit = rentInfoUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentsStateRentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentsStateRentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done separately below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.agents_state_rent_info_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentsStateRentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.rent_info_amount;
      TextView rentInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (rentInfoAmount == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be the view the exception
      // reports. The cast throws ClassCastException when the layout root is another type, even
      // after the first lookup succeeded.
      LinearLayout rentInfoLayout = (LinearLayout) rootView;

      id = R.id.rent_info_lease_tv;
      TextView rentInfoLeaseTv = ViewBindings.findChildViewById(rootView, id);
      if (rentInfoLeaseTv == null) {
        break missingId;
      }

      id = R.id.rent_info_look_contract;
      TextView rentInfoLookContract = ViewBindings.findChildViewById(rootView, id);
      if (rentInfoLookContract == null) {
        break missingId;
      }

      id = R.id.rent_info_look_history;
      TextView rentInfoLookHistory = ViewBindings.findChildViewById(rootView, id);
      if (rentInfoLookHistory == null) {
        break missingId;
      }

      id = R.id.rent_info_period_tv;
      TextView rentInfoPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (rentInfoPeriodTv == null) {
        break missingId;
      }

      id = R.id.rent_info_renter_tv;
      TextView rentInfoRenterTv = ViewBindings.findChildViewById(rootView, id);
      if (rentInfoRenterTv == null) {
        break missingId;
      }

      id = R.id.rent_info_unit;
      TextView rentInfoUnit = ViewBindings.findChildViewById(rootView, id);
      if (rentInfoUnit == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The constructor takes several TextViews
      // in a row, so swapping two arguments would still compile but bind the wrong fields.
      return new AgentsStateRentInfoBinding((LinearLayout) rootView, rentInfoAmount, rentInfoLayout,
          rentInfoLeaseTv, rentInfoLookContract, rentInfoLookHistory, rentInfoPeriodTv,
          rentInfoRenterTv, rentInfoUnit);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into the
    // full package, type and entry name for the message. For example, a missing rent_info_unit is
    // reported by name, while any earlier missing id stops the checks before that one is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
