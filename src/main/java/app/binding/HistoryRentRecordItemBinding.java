/*
 * Binds one history rent-record item from history_rent_record_item_layout, whose root is a
 * RelativeLayout. bind looks up eleven required children by id and stores the root twice, as the
 * private root and as container. It then either returns the filled binding or throws a
 * NullPointerException naming the first id not found. inflate only creates the tree and, when
 * asked, attaches it before delegating to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class HistoryRentRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class under the id item; its type is never
   * checked.
   */
  @NonNull
  public final View item;

  @NonNull
  public final TextView rentInfoAmount;

  /**
   * Not looked up: it is the root view itself, so container and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView rentInfoLeaseTv;

  @NonNull
  public final TextView rentInfoLookContract;

  @NonNull
  public final TextView rentInfoPeriodTv;

  @NonNull
  public final TextView rentInfoRenterTv;

  @NonNull
  public final TextView rentInfoUnit;

  /**
   * cycleTv, tenantTv and termTv are filled from the ids zhouqi, zhuke and zhuqi, so these field
   * names do not match their ids; keep that mapping in mind when renaming either side.
   */
  @NonNull
  public final TextView cycleTv;

  @NonNull
  public final TextView tenantTv;

  @NonNull
  public final TextView termTv;

  private HistoryRentRecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull View item, @NonNull TextView rentInfoAmount,
      @NonNull RelativeLayout container, @NonNull TextView rentInfoLeaseTv,
      @NonNull TextView rentInfoLookContract, @NonNull TextView rentInfoPeriodTv,
      @NonNull TextView rentInfoRenterTv, @NonNull TextView rentInfoUnit, @NonNull TextView cycleTv,
      @NonNull TextView tenantTv, @NonNull TextView termTv) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.item = item;
    this.rentInfoAmount = rentInfoAmount;
    this.container = container;
    this.rentInfoLeaseTv = rentInfoLeaseTv;
    this.rentInfoLookContract = rentInfoLookContract;
    this.rentInfoPeriodTv = rentInfoPeriodTv;
    this.rentInfoRenterTv = rentInfoRenterTv;
    this.rentInfoUnit = rentInfoUnit;
    this.cycleTv = cycleTv;
    this.tenantTv = tenantTv;
    this.termTv = termTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryRentRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryRentRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.history_rent_record_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryRentRecordItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // Lookups run in a fixed order; the first absent required id is the one reported, even if
    // later ids are also absent.
    missingId: {
      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.rent_info_amount;
      TextView rentInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (rentInfoAmount == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, after the first three lookups and before the rest.
      RelativeLayout container = (RelativeLayout) rootView;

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

      id = R.id.zhouqi;
      TextView cycleTv = ViewBindings.findChildViewById(rootView, id);
      if (cycleTv == null) {
        break missingId;
      }

      id = R.id.zhuke;
      TextView tenantTv = ViewBindings.findChildViewById(rootView, id);
      if (tenantTv == null) {
        break missingId;
      }

      id = R.id.zhuqi;
      TextView termTv = ViewBindings.findChildViewById(rootView, id);
      if (termTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, which is why every
      // constructor parameter can be marked @NonNull.
      return new HistoryRentRecordItemBinding((RelativeLayout) rootView, infoLayout, item,
          rentInfoAmount, container, rentInfoLeaseTv, rentInfoLookContract, rentInfoPeriodTv,
          rentInfoRenterTv, rentInfoUnit, cycleTv, tenantTv, termTv);
    }
    // Example: with info_layout and item present but rent_info_amount absent, id is left at
    // rent_info_amount and the exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
