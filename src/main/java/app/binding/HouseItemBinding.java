/*
 * Binds house_item_layout, a LinearLayout root whose ten required descendants become public final
 * fields: two cards, an info container, two images, three text views, a tag flow layout and an
 * advice row. Both inflate overloads route through bind, which looks up each id once in a fixed
 * order. It stops at the first absent view and throws with that id's resource name; otherwise it
 * passes all ten views to the private constructor. The fields are final, so a binding stays tied
 * to the view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class HouseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final RelativeLayout houseInfoLayout;

  @NonNull
  public final ImageView houseItemArrow;

  @NonNull
  public final TextView houseItemEstate;

  @NonNull
  public final TextView houseItemHint;

  @NonNull
  public final ImageView houseItemImage;

  @NonNull
  public final CardView houseItemImageLayout;

  @NonNull
  public final TextView houseItemName;

  @NonNull
  public final TagFlowLayout houseItemTagLayout;

  @NonNull
  public final LinearLayout lookHouseAdvice;

  private HouseItemBinding(@NonNull LinearLayout root, @NonNull CardView cardLayout,
      @NonNull RelativeLayout houseInfoLayout, @NonNull ImageView houseItemArrow,
      @NonNull TextView houseItemEstate, @NonNull TextView houseItemHint,
      @NonNull ImageView houseItemImage, @NonNull CardView houseItemImageLayout,
      @NonNull TextView houseItemName, @NonNull TagFlowLayout houseItemTagLayout,
      @NonNull LinearLayout lookHouseAdvice) {
    this.root = root;
    this.cardLayout = cardLayout;
    this.houseInfoLayout = houseInfoLayout;
    this.houseItemArrow = houseItemArrow;
    this.houseItemEstate = houseItemEstate;
    this.houseItemHint = houseItemHint;
    this.houseItemImage = houseItemImage;
    this.houseItemImageLayout = houseItemImageLayout;
    this.houseItemName = houseItemName;
    this.houseItemTagLayout = houseItemTagLayout;
    this.lookHouseAdvice = lookHouseAdvice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params without
    // adding the view; the optional addView below does the attaching and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.house_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break from any check skips the constructor call, so control reaches the throw after the
    // block with id still set to the missing view; for example, if house_item_hint is absent,
    // cardlayout through house_item_estate were found and the message names house_item_hint.
    missingId: {
      id = R.id.cardlayout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.house_info_layout;
      RelativeLayout houseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseInfoLayout == null) {
        break missingId;
      }

      id = R.id.house_item_arrow;
      ImageView houseItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (houseItemArrow == null) {
        break missingId;
      }

      id = R.id.house_item_estate;
      TextView houseItemEstate = ViewBindings.findChildViewById(rootView, id);
      if (houseItemEstate == null) {
        break missingId;
      }

      id = R.id.house_item_hint;
      TextView houseItemHint = ViewBindings.findChildViewById(rootView, id);
      if (houseItemHint == null) {
        break missingId;
      }

      id = R.id.house_item_image;
      ImageView houseItemImage = ViewBindings.findChildViewById(rootView, id);
      if (houseItemImage == null) {
        break missingId;
      }

      id = R.id.house_item_image_layout;
      CardView houseItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseItemImageLayout == null) {
        break missingId;
      }

      id = R.id.house_item_name;
      TextView houseItemName = ViewBindings.findChildViewById(rootView, id);
      if (houseItemName == null) {
        break missingId;
      }

      // TagFlowLayout comes from an external flow-layout library; because findChildViewById is
      // generic, a view of another type under this id fails with ClassCastException at this
      // assignment.
      id = R.id.house_item_taglayout;
      TagFlowLayout houseItemTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseItemTagLayout == null) {
        break missingId;
      }

      id = R.id.look_house_advice;
      LinearLayout lookHouseAdvice = ViewBindings.findChildViewById(rootView, id);
      if (lookHouseAdvice == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout.
      return new HouseItemBinding((LinearLayout) rootView, cardLayout, houseInfoLayout,
          houseItemArrow, houseItemEstate, houseItemHint, houseItemImage, houseItemImageLayout,
          houseItemName, houseItemTagLayout, lookHouseAdvice);
    }
    // This is reached only through a break; getResourceName reports the id in its full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
