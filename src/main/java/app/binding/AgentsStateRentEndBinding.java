/*
 * Binds the views of agents_state_rent_end_include. Both inflate overloads build the view tree and
 * then call bind. bind looks up sixteen required children by id and stores them, together with the
 * root, in final fields. It either returns a fully filled binding or throws a NullPointerException
 * naming the first id it could not find. The root must be a LinearLayout, because it is returned
 * by getRoot and also exposed as container, so callers reach every view through the public fields
 * after a factory call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class AgentsStateRentEndBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot; it holds the same LinearLayout as the public container
   * field, because bind passes the root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView channelRv;

  @NonNull
  public final TextView rentAmountText;

  @NonNull
  public final LinearLayout rentOutChannelLayout;

  @NonNull
  public final TextView rentOutCurrentState;

  @NonNull
  public final TextView rentOutDay;

  /**
   * Not looked up by id: bind fills it with the root itself, so for every instance container and
   * getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView rentOutLookBill;

  @NonNull
  public final TextView rentOutMoreRecord;

  /**
   * Filled from the id rent_out_rengting_layout, so the field name and its id do not match; search
   * for that id when editing the layout.
   */
  @NonNull
  public final LinearLayout rentOutRentingLayout;

  @NonNull
  public final TextView rentOutStartEndTime;

  @NonNull
  public final LinearLayout rentOutStateLayout;

  @NonNull
  public final TextView rentOutTime;

  @NonNull
  public final TextView rentOutTotalMoneyText;

  @NonNull
  public final TextView rentOutType;

  @NonNull
  public final TextView rentOutTypeAmount;

  @NonNull
  public final TextView rentOutTypeOther;

  @NonNull
  public final TextView rentOutUnit;

  /**
   * Private so that instances come only from bind, which has already proved every argument
   * non-null; the constructor only stores them.
   */
  private AgentsStateRentEndBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView channelRv,
      @NonNull TextView rentAmountText, @NonNull LinearLayout rentOutChannelLayout,
      @NonNull TextView rentOutCurrentState, @NonNull TextView rentOutDay,
      @NonNull LinearLayout container, @NonNull TextView rentOutLookBill,
      @NonNull TextView rentOutMoreRecord, @NonNull LinearLayout rentOutRentingLayout,
      @NonNull TextView rentOutStartEndTime, @NonNull LinearLayout rentOutStateLayout,
      @NonNull TextView rentOutTime, @NonNull TextView rentOutTotalMoneyText,
      @NonNull TextView rentOutType, @NonNull TextView rentOutTypeAmount,
      @NonNull TextView rentOutTypeOther, @NonNull TextView rentOutUnit) {
    this.rootView = rootView;
    this.channelRv = channelRv;
    this.rentAmountText = rentAmountText;
    this.rentOutChannelLayout = rentOutChannelLayout;
    this.rentOutCurrentState = rentOutCurrentState;
    this.rentOutDay = rentOutDay;
    this.container = container;
    this.rentOutLookBill = rentOutLookBill;
    this.rentOutMoreRecord = rentOutMoreRecord;
    this.rentOutRentingLayout = rentOutRentingLayout;
    this.rentOutStartEndTime = rentOutStartEndTime;
    this.rentOutStateLayout = rentOutStateLayout;
    this.rentOutTime = rentOutTime;
    this.rentOutTotalMoneyText = rentOutTotalMoneyText;
    this.rentOutType = rentOutType;
    this.rentOutTypeAmount = rentOutTypeAmount;
    this.rentOutTypeOther = rentOutTypeOther;
    this.rentOutUnit = rentOutUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentsStateRentEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and left unattached,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentsStateRentEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.agents_state_rent_end_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails as soon as it is
    // inflated rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static AgentsStateRentEndBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // Labelled block: each failed lookup does break missingId, which skips the return and lands on
    // the throw with id still holding the failed resource id.
    missingId: {
      id = R.id.channel_rv;
      RecyclerView channelRv = ViewBindings.findChildViewById(rootView, id);
      if (channelRv == null) {
        break missingId;
      }

      id = R.id.rent_amount_text;
      TextView rentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (rentAmountText == null) {
        break missingId;
      }

      id = R.id.rent_out_channel_layout;
      LinearLayout rentOutChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentOutChannelLayout == null) {
        break missingId;
      }

      id = R.id.rent_out_current_state;
      TextView rentOutCurrentState = ViewBindings.findChildViewById(rootView, id);
      if (rentOutCurrentState == null) {
        break missingId;
      }

      id = R.id.rent_out_day;
      TextView rentOutDay = ViewBindings.findChildViewById(rootView, id);
      if (rentOutDay == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here,
      // after five lookups have run and before the remaining eleven.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rent_out_look_bill;
      TextView rentOutLookBill = ViewBindings.findChildViewById(rootView, id);
      if (rentOutLookBill == null) {
        break missingId;
      }

      id = R.id.rent_out_more_record;
      TextView rentOutMoreRecord = ViewBindings.findChildViewById(rootView, id);
      if (rentOutMoreRecord == null) {
        break missingId;
      }

      id = R.id.rent_out_rengting_layout;
      LinearLayout rentOutRentingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentOutRentingLayout == null) {
        break missingId;
      }

      id = R.id.rent_out_start_end_time;
      TextView rentOutStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rentOutStartEndTime == null) {
        break missingId;
      }

      id = R.id.rent_out_state_layout;
      LinearLayout rentOutStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentOutStateLayout == null) {
        break missingId;
      }

      id = R.id.rent_out_time;
      TextView rentOutTime = ViewBindings.findChildViewById(rootView, id);
      if (rentOutTime == null) {
        break missingId;
      }

      id = R.id.rent_out_total_money_text;
      TextView rentOutTotalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (rentOutTotalMoneyText == null) {
        break missingId;
      }

      id = R.id.rent_out_type;
      TextView rentOutType = ViewBindings.findChildViewById(rootView, id);
      if (rentOutType == null) {
        break missingId;
      }

      id = R.id.rent_out_type_amount;
      TextView rentOutTypeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rentOutTypeAmount == null) {
        break missingId;
      }

      id = R.id.rent_out_type_other;
      TextView rentOutTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (rentOutTypeOther == null) {
        break missingId;
      }

      id = R.id.rent_out_unit;
      TextView rentOutUnit = ViewBindings.findChildViewById(rootView, id);
      if (rentOutUnit == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views; rootView is cast again for
      // the private root, which is the same object as container.
      return new AgentsStateRentEndBinding((LinearLayout) rootView, channelRv, rentAmountText,
          rentOutChannelLayout, rentOutCurrentState, rentOutDay, container, rentOutLookBill,
          rentOutMoreRecord, rentOutRentingLayout, rentOutStartEndTime, rentOutStateLayout,
          rentOutTime, rentOutTotalMoneyText, rentOutType, rentOutTypeAmount, rentOutTypeOther,
          rentOutUnit);
    }
    // Example: if channel_rv and rent_amount_text are found but rent_out_channel_layout is not, id
    // still holds rent_out_channel_layout and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
