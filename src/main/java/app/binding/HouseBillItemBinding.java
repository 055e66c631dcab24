/*
 * Holds typed references to eleven child views of house_bill_item_layout, plus its LinearLayout
 * root, so a caller reads each widget without doing its own lookups. Either inflate overload
 * builds the tree and hands it to bind. bind fetches every child by id in a fixed order and fails
 * at the first one it cannot find. The fields are final and set once in the private constructor,
 * so each binding reflects exactly one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class HouseBillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseBillItemDate;

  @NonNull
  public final ImageView houseBillItemIcon;

  @NonNull
  public final CardView houseBillItemLayout;

  @NonNull
  public final TextView houseBillItemLookReceipt;

  @NonNull
  public final TextView houseBillItemMoney;

  @NonNull
  public final TextView houseBillItemSubstitute;

  @NonNull
  public final TextView houseBillItemTitle;

  @NonNull
  public final TextView houseBillItemUnit;

  @NonNull
  public final TextView packUp;

  @NonNull
  public final TextView remark;

  /**
   * rule is typed as plain View, so whatever widget class sits under that id is accepted.
   */
  @NonNull
  public final View rule;

  private HouseBillItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView houseBillItemDate, @NonNull ImageView houseBillItemIcon,
      @NonNull CardView houseBillItemLayout, @NonNull TextView houseBillItemLookReceipt,
      @NonNull TextView houseBillItemMoney, @NonNull TextView houseBillItemSubstitute,
      @NonNull TextView houseBillItemTitle, @NonNull TextView houseBillItemUnit,
      @NonNull TextView packUp, @NonNull TextView remark, @NonNull View rule) {
    this.rootView = rootView;
    this.houseBillItemDate = houseBillItemDate;
    this.houseBillItemIcon = houseBillItemIcon;
    this.houseBillItemLayout = houseBillItemLayout;
    this.houseBillItemLookReceipt = houseBillItemLookReceipt;
    this.houseBillItemMoney = houseBillItemMoney;
    this.houseBillItemSubstitute = houseBillItemSubstitute;
    this.houseBillItemTitle = houseBillItemTitle;
    this.houseBillItemUnit = houseBillItemUnit;
    this.packUp = packUp;
    this.remark = remark;
    this.rule = rule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent generate the root's layout
    // params while leaving the adding to the next step; if attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.house_bill_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseBillItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the one to report.
    int id;
    // Any break skips the return and falls through to the throw below, with id still holding the
    // view just searched for. Example: if house_bill_item_icon is absent, the date lookup
    // succeeds, id becomes R.id.house_bill_item_icon, the break fires, and the message names that
    // resource.
    missingId: {
      id = R.id.house_bill_item_date;
      // findChildViewById searches beneath rootView, so a rootView that is not a ViewGroup yields
      // null here and the date id is the one reported.
      TextView houseBillItemDate = ViewBindings.findChildViewById(rootView, id);
      if (houseBillItemDate == null) {
        break missingId;
      }

      id = R.id.house_bill_item_icon;
      ImageView houseBillItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (houseBillItemIcon == null) {
        break missingId;
      }

      id = R.id.house_bill_item_layout;
      CardView houseBillItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseBillItemLayout == null) {
        break missingId;
      }

      id = R.id.house_bill_item_look_receipt;
      TextView houseBillItemLookReceipt = ViewBindings.findChildViewById(rootView, id);
      if (houseBillItemLookReceipt == null) {
        break missingId;
      }

      id = R.id.house_bill_item_money;
      TextView houseBillItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (houseBillItemMoney == null) {
        break missingId;
      }

      id = R.id.house_bill_item_substitute;
      TextView houseBillItemSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (houseBillItemSubstitute == null) {
        break missingId;
      }

      id = R.id.house_bill_item_title;
      TextView houseBillItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseBillItemTitle == null) {
        break missingId;
      }

      id = R.id.house_bill_item_unit;
      TextView houseBillItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (houseBillItemUnit == null) {
        break missingId;
      }

      id = R.id.pack_up;
      TextView packUp = ViewBindings.findChildViewById(rootView, id);
      if (packUp == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rule;
      View rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a tree with another root type fails here with
      // ClassCastException even though every child was found.
      return new HouseBillItemBinding((LinearLayout) rootView, houseBillItemDate, houseBillItemIcon,
          houseBillItemLayout, houseBillItemLookReceipt, houseBillItemMoney,
          houseBillItemSubstitute, houseBillItemTitle, houseBillItemUnit, packUp, remark, rule);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // itself throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
