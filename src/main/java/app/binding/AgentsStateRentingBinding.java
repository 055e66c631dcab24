/*
 * Wraps the views of the agents_state_renting_include layout in one object, so callers reach its
 * eleven TextViews through final fields instead of repeated lookups. Both inflate overloads
 * inflate the layout and hand the resulting root to bind. bind looks up each child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. The
 * root must be a LinearLayout, since bind casts it, and the binding holds references only, setting
 * no text itself.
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

public final class AgentsStateRentingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView landAboutAmount;

  @NonNull
  public final TextView landAboutUnit;

  @NonNull
  public final TextView landIncomedAmount;

  @NonNull
  public final TextView landIncomedUnit;

  @NonNull
  public final TextView landIncomingAmount;

  @NonNull
  public final TextView landIncomingUnit;

  @NonNull
  public final TextView landRate;

  @NonNull
  public final TextView landType;

  @NonNull
  public final TextView rentLandDay;

  @NonNull
  public final TextView rentLandLookBill;

  @NonNull
  public final TextView rentLandStartEndTime;

  /**
   * Private so that instances come only from bind, which has already checked that none of the view
   * arguments is null.
   */
  private AgentsStateRentingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView landAboutAmount, @NonNull TextView landAboutUnit,
      @NonNull TextView landIncomedAmount, @NonNull TextView landIncomedUnit,
      @NonNull TextView landIncomingAmount, @NonNull TextView landIncomingUnit,
      @NonNull TextView landRate, @NonNull TextView landType, @NonNull TextView rentLandDay,
      @NonNull TextView rentLandLookBill, @NonNull TextView rentLandStartEndTime) {
    this.rootView = rootView;
    this.landAboutAmount = landAboutAmount;
    this.landAboutUnit = landAboutUnit;
    this.landIncomedAmount = landIncomedAmount;
    this.landIncomedUnit = landIncomedUnit;
    this.landIncomingAmount = landIncomingAmount;
    this.landIncomingUnit = landIncomingUnit;
    this.landRate = landRate;
    this.landType = landType;
    this.rentLandDay = rentLandDay;
    this.rentLandLookBill = rentLandLookBill;
    this.rentLandStartEndTime = rentLandStartEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentsStateRentingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has nothing to build layout params from and the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentsStateRentingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies matching layout params and the attaching is done by hand below; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.agents_state_renting_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentsStateRentingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id holds exactly the failing one: if
      // land_about_amount is found but land_about_unit is not, id is left at R.id.land_about_unit
      // and the later nine lookups never run.
      id = R.id.land_about_amount;
      TextView landAboutAmount = ViewBindings.findChildViewById(rootView, id);
      if (landAboutAmount == null) {
        break missingId;
      }

      id = R.id.land_about_unit;
      TextView landAboutUnit = ViewBindings.findChildViewById(rootView, id);
      if (landAboutUnit == null) {
        break missingId;
      }

      id = R.id.land_incomed_amount;
      TextView landIncomedAmount = ViewBindings.findChildViewById(rootView, id);
      if (landIncomedAmount == null) {
        break missingId;
      }

      id = R.id.land_incomed_unit;
      TextView landIncomedUnit = ViewBindings.findChildViewById(rootView, id);
      if (landIncomedUnit == null) {
        break missingId;
      }

      id = R.id.land_incoming_amount;
      TextView landIncomingAmount = ViewBindings.findChildViewById(rootView, id);
      if (landIncomingAmount == null) {
        break missingId;
      }

      id = R.id.land_incoming_unit;
      TextView landIncomingUnit = ViewBindings.findChildViewById(rootView, id);
      if (landIncomingUnit == null) {
        break missingId;
      }

      id = R.id.land_rate;
      TextView landRate = ViewBindings.findChildViewById(rootView, id);
      if (landRate == null) {
        break missingId;
      }

      id = R.id.land_type;
      TextView landType = ViewBindings.findChildViewById(rootView, id);
      if (landType == null) {
        break missingId;
      }

      id = R.id.rent_land_day;
      TextView rentLandDay = ViewBindings.findChildViewById(rootView, id);
      if (rentLandDay == null) {
        break missingId;
      }

      id = R.id.rent_land_look_bill;
      TextView rentLandLookBill = ViewBindings.findChildViewById(rootView, id);
      if (rentLandLookBill == null) {
        break missingId;
      }

      id = R.id.rent_land_start_end_time;
      TextView rentLandStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rentLandStartEndTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new AgentsStateRentingBinding((LinearLayout) rootView, landAboutAmount, landAboutUnit,
          landIncomedAmount, landIncomedUnit, landIncomingAmount, landIncomingUnit, landRate,
          landType, rentLandDay, rentLandLookBill, rentLandStartEndTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
