package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A view binding class for the layout <code>house_item_content_layout</code>.
 */
public final class HouseItemContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView houseItemAdr;

  @NonNull
  public final ImageView houseItemArrow;

  @NonNull
  public final TextView houseItemEstate;

  @NonNull
  public final TextView houseItemName;

  @NonNull
  public final TagFlowLayout houseItemTaglayout;

  /**
   * container and rootView receive the same object, so both fields name the root layout.
   */
  /**
   * Same view as {@link #houseItemEstate}, under the name the code reads it by.
   */
  @NonNull
  public final TextView checkDate;

  /**
   * Same view as {@link #houseItemAdr}, under the name the code reads it by.
   */
  @NonNull
  public final TextView city;

  /**
   * Same view as {@link #container}, under the name the code reads it by.
   */
  @NonNull
  public final RelativeLayout houseLayout;

  /**
   * Same view as {@link #houseItemName}, under the name the code reads it by.
   */
  @NonNull
  public final TextView houseName;

  /**
   * Same view as {@link #houseItemArrow}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView houseTypeView;

  /**
   * Same view as {@link #houseItemTaglayout}, under the name the code reads it by.
   */
  @NonNull
  public final TagFlowLayout labelRecycler;

  /**
   * Same view as {@link #houseItemArrow}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView changeHouseBtn;

  /**
   * Same view as {@link #houseItemAdr}, under the name the code reads it by.
   */
  @NonNull
  public final TextView houseCity;

  /**
   * Same view as {@link #houseItemEstate}, under the name the code reads it by.
   */
  @NonNull
  public final TextView houseCheck;

  /**
   * Same view as {@link #houseItemTaglayout}, under the name the code reads it by.
   */
  @NonNull
  public final TagFlowLayout houseTags;

  /**
   * Same view as {@link #houseItemArrow}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView houseArrowView;

  /**
   * Same view as {@link #houseItemName}, under the name the code reads it by.
   */
  @NonNull
  public final TextView houseNameText;

  /**
   * Same view as {@link #houseItemAdr}, under the name the code reads it by.
   */
  @NonNull
  public final TextView cityText;

  /**
   * Same view as {@link #houseItemEstate}, under the name the code reads it by.
   */
  @NonNull
  public final TextView checkText;

  /**
   * Same view as {@link #houseItemTaglayout}, under the name the code reads it by.
   */
  @NonNull
  public final TagFlowLayout labelList;

  private HouseItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView houseItemAdr,
      @NonNull ImageView houseItemArrow, @NonNull TextView houseItemEstate,
      @NonNull TextView houseItemName, @NonNull TagFlowLayout houseItemTaglayout,
      @NonNull TextView checkDate,
      @NonNull TextView city,
      @NonNull RelativeLayout houseLayout,
      @NonNull TextView houseName,
      @NonNull ImageView houseTypeView,
      @NonNull TagFlowLayout labelRecycler,
      @NonNull ImageView changeHouseBtn,
      @NonNull TextView houseCity,
      @NonNull TextView houseCheck,
      @NonNull TagFlowLayout houseTags,
      @NonNull ImageView houseArrowView,
      @NonNull TextView houseNameText,
      @NonNull TextView cityText,
      @NonNull TextView checkText,
      @NonNull TagFlowLayout labelList) {
    this.rootView = rootView;
    this.container = container;
    this.houseItemAdr = houseItemAdr;
    this.houseItemArrow = houseItemArrow;
    this.houseItemEstate = houseItemEstate;
    this.houseItemName = houseItemName;
    this.houseItemTaglayout = houseItemTaglayout;
    this.checkDate = checkDate;
    this.city = city;
    this.houseLayout = houseLayout;
    this.houseName = houseName;
    this.houseTypeView = houseTypeView;
    this.labelRecycler = labelRecycler;
    this.changeHouseBtn = changeHouseBtn;
    this.houseCity = houseCity;
    this.houseCheck = houseCheck;
    this.houseTags = houseTags;
    this.houseArrowView = houseArrowView;
    this.houseNameText = houseNameText;
    this.cityText = cityText;
    this.checkText = checkText;
    this.labelList = labelList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root with no parent and no parent layout parameters.
   */
  @NonNull
  public static HouseItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root can be bound directly.
    View root = inflater.inflate(R.layout.house_item_content_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseItemContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, so it needs no lookup and can never be reported as missing.
      // A root that is not a RelativeLayout throws ClassCastException here, before any lookup
      // runs.
      RelativeLayout container = (RelativeLayout) rootView;

      // The remaining five views are searched under the root in this order, and the first absent
      // one is reported.
      id = R.id.house_item_adr;
      TextView houseItemAdr = ViewBindings.findChildViewById(rootView, id);
      if (houseItemAdr == null) {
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

      id = R.id.house_item_name;
      TextView houseItemName = ViewBindings.findChildViewById(rootView, id);
      if (houseItemName == null) {
        break missingId;
      }

      id = R.id.house_item_taglayout;
      TagFlowLayout houseItemTaglayout = ViewBindings.findChildViewById(rootView, id);
      if (houseItemTaglayout == null) {
        break missingId;
      }

      // The cast repeats the one above, so container and rootView refer to the same view.
      return new HouseItemContentBinding((RelativeLayout) rootView, container, houseItemAdr,
          houseItemArrow, houseItemEstate, houseItemName, houseItemTaglayout,
          houseItemEstate, houseItemAdr, container, houseItemName, houseItemArrow,
          houseItemTaglayout, houseItemArrow, houseItemAdr, houseItemEstate, houseItemTaglayout,
          houseItemArrow, houseItemName, houseItemAdr, houseItemEstate, houseItemTaglayout);
    }
    // Resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
