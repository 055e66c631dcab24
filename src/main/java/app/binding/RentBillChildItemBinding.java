/*
 * Binds rent_bill_child_item_layout, a RelativeLayout root holding a CardView, an ImageView, four
 * TextViews and a Space, to typed fields for one bill row. Both inflate overloads end in bind,
 * which resolves the seven children one by one in a fixed order. The first null lookup stops the
 * walk and becomes an exception naming that id; the private constructor runs only when all seven
 * are found, so a returned binding never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

/**
 * A view binding for {@link androidx.viewbinding.ViewBinding}
 */
public final class RentBillChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView rentBillItemCardview;

  @NonNull
  public final ImageView rentBillItemImage;

  @NonNull
  public final TextView rentBillItemMoney;

  @NonNull
  public final TextView rentBillItemPayTo;

  @NonNull
  public final TextView rentBillItemTime;

  @NonNull
  public final TextView rentBillItemTitle;

  /**
   * The Space child is required like the others, so bind fails when the layout lacks it even
   * though it shows no content.
   */
  @NonNull
  public final Space spaceItem;

  private RentBillChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView rentBillItemCardview, @NonNull ImageView rentBillItemImage,
      @NonNull TextView rentBillItemMoney, @NonNull TextView rentBillItemPayTo,
      @NonNull TextView rentBillItemTime, @NonNull TextView rentBillItemTitle,
      @NonNull Space spaceItem) {
    this.rootView = rootView;
    this.rentBillItemCardview = rentBillItemCardview;
    this.rentBillItemImage = rentBillItemImage;
    this.rentBillItemMoney = rentBillItemMoney;
    this.rentBillItemPayTo = rentBillItemPayTo;
    this.rentBillItemTime = rentBillItemTime;
    this.rentBillItemTitle = rentBillItemTitle;
    this.spaceItem = spaceItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentBillChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentBillChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when attachToParent is true; attaching after inflating
    // keeps the inflate result the row root instead of the parent, which the inflater would return
    // if asked to attach.
    View root = inflater.inflate(R.layout.rent_bill_child_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentBillChildItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run cardview, image, money, pay_to, time, title and space in that order; a layout
    // lacking both money and time reports only rent_bill_item_money, the earlier of the two.
    missingId: {
      id = R.id.rent_bill_item_cardview;
      CardView rentBillItemCardview = ViewBindings.findChildViewById(rootView, id);
      if (rentBillItemCardview == null) {
        break missingId;
      }

      id = R.id.rent_bill_item_image;
      ImageView rentBillItemImage = ViewBindings.findChildViewById(rootView, id);
      if (rentBillItemImage == null) {
        break missingId;
      }

      id = R.id.rent_bill_item_money;
      TextView rentBillItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (rentBillItemMoney == null) {
        break missingId;
      }

      id = R.id.rent_bill_item_pay_to;
      TextView rentBillItemPayTo = ViewBindings.findChildViewById(rootView, id);
      if (rentBillItemPayTo == null) {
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

      id = R.id.space_item;
      Space spaceItem = ViewBindings.findChildViewById(rootView, id);
      if (spaceItem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child check has passed, so a
      // root of another type fails with a ClassCastException.
      return new RentBillChildItemBinding((RelativeLayout) rootView, rentBillItemCardview,
          rentBillItemImage, rentBillItemMoney, rentBillItemPayTo, rentBillItemTime,
          rentBillItemTitle, spaceItem);
    }
    // This line runs only when a lookup came back null; getResourceName turns the int id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
