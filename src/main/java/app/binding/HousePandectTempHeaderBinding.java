/*
 * Binds the views of house_pandect_temp_header_layout to typed fields, so callers reach its text
 * views and containers without calling findViewById themselves. Both inflate overloads inflate the
 * layout detached, optionally add it to a parent, and pass the root to bind. bind looks up each
 * required child by id in a fixed order. It stops at the first one not found and throws a
 * NullPointerException naming that id; otherwise it hands the views to the private constructor.
 * Each housePandectTemp view is stored twice, under its full field name and under a short alias,
 * so the two names always hold the same object; contactService and houseunitPandectContactItem
 * have no alias.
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

/**
 * Instances come only from bind, directly or through the inflate overloads, so every field is
 * filled from one lookup pass over the same root and holds a view that lookup actually found.
 */
public final class HousePandectTempHeaderBinding implements ViewBinding {
  /**
   * The inflated top view; the layout must keep a LinearLayout at its top because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id contact_service; unlike the housePandectTemp views it has no second, shorter field
   * name.
   */
  @NonNull
  public final TextView contactService;

  /**
   * Found by id house_pandect_contact_item and kept as a plain View, so callers must cast it
   * themselves to use anything beyond View methods.
   */
  @NonNull
  public final View houseunitPandectContactItem;

  /**
   * Shares its object with accreditEmail, so text set through either field shows on the one
   * on-screen view.
   */
  @NonNull
  public final TextView housePandectTempAccreditEmail;

  @NonNull
  public final TextView housePandectTempAccreditTips;

  @NonNull
  public final TextView housePandectTempAddress;

  @NonNull
  public final LinearLayout housePandectTempAddressLayout;

  @NonNull
  public final LinearLayout housePandectTempContactLayout;

  @NonNull
  public final TextView housePandectTempDeveloper;

  @NonNull
  public final TextView housePandectTempHouseAdr;

  @NonNull
  public final TextView housePandectTempHouseNum;

  @NonNull
  public final TextView housePandectTempHouseType;

  @NonNull
  public final TextView housePandectTempKeyClick;

  @NonNull
  public final TextView housePandectTempKeyGuide;

  @NonNull
  public final View housePandectTempKeyItem;

  @NonNull
  public final LinearLayout housePandectTempKeyLayout;

  @NonNull
  public final TextView housePandectTempKeyName;

  @NonNull
  public final TextView housePandectTempOwnerName;

  @NonNull
  public final TextView housePandectTempProjectName;

  /**
   * Backed by id house_pandect_temp_tranfer_date; its alias is spelled transferDate, and both
   * spellings reach the same view.
   */
  @NonNull
  public final TextView housePandectTempTranferDate;

  /**
   * Same view as {@link #housePandectTempAccreditEmail}, under the name the code reads it by.
   */
  @NonNull
  public final TextView accreditEmail;

  /**
   * Same view as {@link #housePandectTempAccreditTips}, under the name the code reads it by.
   */
  @NonNull
  public final TextView accreditTips;

  /**
   * Same view as {@link #housePandectTempAddress}, under the name the code reads it by.
   */
  @NonNull
  public final TextView address;

  /**
   * Same view as {@link #housePandectTempAddressLayout}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Same view as {@link #housePandectTempContactLayout}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout contactLayout;

  /**
   * Same view as {@link #housePandectTempDeveloper}, under the name the code reads it by.
   */
  @NonNull
  public final TextView developer;

  /**
   * Same view as {@link #housePandectTempHouseAdr}, under the name the code reads it by.
   */
  @NonNull
  public final TextView houseAdr;

  /**
   * Same view as {@link #housePandectTempHouseNum}, under the name the code reads it by.
   */
  @NonNull
  public final TextView houseNum;

  /**
   * Same view as {@link #housePandectTempHouseType}, under the name the code reads it by.
   */
  @NonNull
  public final TextView houseType;

  /**
   * Same view as {@link #housePandectTempKeyClick}, under the name the code reads it by.
   */
  @NonNull
  public final TextView keyClick;

  /**
   * Same view as {@link #housePandectTempKeyGuide}, under the name the code reads it by.
   */
  @NonNull
  public final TextView keyGuide;

  /**
   * Same view as {@link #housePandectTempKeyItem}, under the name the code reads it by.
   */
  @NonNull
  public final View keyItem;

  /**
   * Same view as {@link #housePandectTempKeyLayout}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout keyLayout;

  /**
   * Same view as {@link #housePandectTempKeyName}, under the name the code reads it by.
   */
  @NonNull
  public final TextView keyName;

  /**
   * Same view as {@link #housePandectTempOwnerName}, under the name the code reads it by.
   */
  @NonNull
  public final TextView ownerName;

  /**
   * Same view as {@link #housePandectTempProjectName}, under the name the code reads it by.
   */
  @NonNull
  public final TextView projectName;

  /**
   * Same view as {@link #housePandectTempTranferDate}, under the name the code reads it by.
   */
  @NonNull
  public final TextView transferDate;

  /**
   * Takes the root, then the looked-up views, then the same views again for the alias fields. bind
   * passes matching arguments in matching positions, so reordering parameters here without
   * changing bind would wire aliases to the wrong views.
   */
  private HousePandectTempHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactService, @NonNull View houseunitPandectContactItem,
      @NonNull TextView housePandectTempAccreditEmail,
      @NonNull TextView housePandectTempAccreditTips, @NonNull TextView housePandectTempAddress,
      @NonNull LinearLayout housePandectTempAddressLayout,
      @NonNull LinearLayout housePandectTempContactLayout,
      @NonNull TextView housePandectTempDeveloper, @NonNull TextView housePandectTempHouseAdr,
      @NonNull TextView housePandectTempHouseNum, @NonNull TextView housePandectTempHouseType,
      @NonNull TextView housePandectTempKeyClick, @NonNull TextView housePandectTempKeyGuide,
      @NonNull View housePandectTempKeyItem, @NonNull LinearLayout housePandectTempKeyLayout,
      @NonNull TextView housePandectTempKeyName, @NonNull TextView housePandectTempOwnerName,
      @NonNull TextView housePandectTempProjectName, @NonNull TextView housePandectTempTranferDate,
      @NonNull TextView accreditEmail,
      @NonNull TextView accreditTips,
      @NonNull TextView address,
      @NonNull LinearLayout addressLayout,
      @NonNull LinearLayout contactLayout,
      @NonNull TextView developer,
      @NonNull TextView houseAdr,
      @NonNull TextView houseNum,
      @NonNull TextView houseType,
      @NonNull TextView keyClick,
      @NonNull TextView keyGuide,
      @NonNull View keyItem,
      @NonNull LinearLayout keyLayout,
      @NonNull TextView keyName,
      @NonNull TextView ownerName,
      @NonNull TextView projectName,
      @NonNull TextView transferDate) {
    this.rootView = rootView;
    this.contactService = contactService;
    this.houseunitPandectContactItem = houseunitPandectContactItem;
    this.housePandectTempAccreditEmail = housePandectTempAccreditEmail;
    this.housePandectTempAccreditTips = housePandectTempAccreditTips;
    this.housePandectTempAddress = housePandectTempAddress;
    this.housePandectTempAddressLayout = housePandectTempAddressLayout;
    this.housePandectTempContactLayout = housePandectTempContactLayout;
    this.housePandectTempDeveloper = housePandectTempDeveloper;
    this.housePandectTempHouseAdr = housePandectTempHouseAdr;
    this.housePandectTempHouseNum = housePandectTempHouseNum;
    this.housePandectTempHouseType = housePandectTempHouseType;
    this.housePandectTempKeyClick = housePandectTempKeyClick;
    this.housePandectTempKeyGuide = housePandectTempKeyGuide;
    this.housePandectTempKeyItem = housePandectTempKeyItem;
    this.housePandectTempKeyLayout = housePandectTempKeyLayout;
    this.housePandectTempKeyName = housePandectTempKeyName;
    this.housePandectTempOwnerName = housePandectTempOwnerName;
    this.housePandectTempProjectName = housePandectTempProjectName;
    this.housePandectTempTranferDate = housePandectTempTranferDate;
    // From here on the alias fields receive the same references that bind already passed for the
    // housePandectTemp fields above.
    this.accreditEmail = accreditEmail;
    this.accreditTips = accreditTips;
    this.address = address;
    this.addressLayout = addressLayout;
    this.contactLayout = contactLayout;
    this.developer = developer;
    this.houseAdr = houseAdr;
    this.houseNum = houseNum;
    this.houseType = houseType;
    this.keyClick = keyClick;
    this.keyGuide = keyGuide;
    this.keyItem = keyItem;
    this.keyLayout = keyLayout;
    this.keyName = keyName;
    this.ownerName = ownerName;
    this.projectName = projectName;
    this.transferDate = transferDate;
  }

  /**
   * Returns the LinearLayout that bind received, typed narrower than View so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the view is not attached; the caller must add it to a container to show it.
   */
  @NonNull
  public static HousePandectTempHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since the root is then
   * added to it with addView.
   */
  @NonNull
  public static HousePandectTempHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent instead of the
    // inflated root, and bind would then search the wrong view. The parent is still passed so the
    // root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.house_pandect_temp_header_layout, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's own top view; addView
    // places it as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw here, possibly after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. It throws NullPointerException if any required id is
   * missing, and ClassCastException if a view has an unexpected type or the root is not a
   * LinearLayout.
   */
  @NonNull
  public static HousePandectTempHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Success returns from inside this labelled block, so the code after it runs only after a
    // break. For example, if house_pandect_temp_address were absent, id would hold that id and
    // none of the lookups after it would run.
    missingId: {
      // id is reassigned before each lookup so that it names the view being searched when a break
      // happens.
      id = R.id.contact_service;
      // The generic result is cast to TextView on assignment, so a view with this id but another
      // widget type throws ClassCastException here instead of breaking out.
      TextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      // Assigned to plain View, so any widget type with this id passes the check.
      id = R.id.house_pandect_contact_item;
      View houseunitPandectContactItem = ViewBindings.findChildViewById(rootView, id);
      if (houseunitPandectContactItem == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_accredit_email;
      TextView housePandectTempAccreditEmail = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempAccreditEmail == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_accredit_tips;
      TextView housePandectTempAccreditTips = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempAccreditTips == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_address;
      TextView housePandectTempAddress = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempAddress == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_address_layout;
      LinearLayout housePandectTempAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempAddressLayout == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_contact_layout;
      LinearLayout housePandectTempContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempContactLayout == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_developer;
      TextView housePandectTempDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempDeveloper == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_house_adr;
      TextView housePandectTempHouseAdr = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempHouseAdr == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_house_num;
      TextView housePandectTempHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempHouseNum == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_house_type;
      TextView housePandectTempHouseType = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempHouseType == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_key_click;
      TextView housePandectTempKeyClick = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempKeyClick == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_key_guide;
      TextView housePandectTempKeyGuide = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempKeyGuide == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_key_item;
      View housePandectTempKeyItem = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempKeyItem == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_key_layout;
      LinearLayout housePandectTempKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempKeyLayout == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_key_name;
      TextView housePandectTempKeyName = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempKeyName == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_owner_name;
      TextView housePandectTempOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempOwnerName == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_project_name;
      TextView housePandectTempProjectName = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempProjectName == null) {
        break missingId;
      }

      id = R.id.house_pandect_temp_tranfer_date;
      TextView housePandectTempTranferDate = ViewBindings.findChildViewById(rootView, id);
      if (housePandectTempTranferDate == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeded. The first group of arguments fills
      // the full names, and the second repeats the same locals, in the same order, for the
      // aliases.
      return new HousePandectTempHeaderBinding((LinearLayout) rootView, contactService,
          houseunitPandectContactItem, housePandectTempAccreditEmail, housePandectTempAccreditTips,
          housePandectTempAddress, housePandectTempAddressLayout, housePandectTempContactLayout,
          housePandectTempDeveloper, housePandectTempHouseAdr, housePandectTempHouseNum,
          housePandectTempHouseType, housePandectTempKeyClick, housePandectTempKeyGuide,
          housePandectTempKeyItem, housePandectTempKeyLayout, housePandectTempKeyName,
          housePandectTempOwnerName, housePandectTempProjectName, housePandectTempTranferDate,
          housePandectTempAccreditEmail, housePandectTempAccreditTips, housePandectTempAddress,
          housePandectTempAddressLayout, housePandectTempContactLayout, housePandectTempDeveloper,
          housePandectTempHouseAdr, housePandectTempHouseNum, housePandectTempHouseType,
          housePandectTempKeyClick, housePandectTempKeyGuide, housePandectTempKeyItem,
          housePandectTempKeyLayout, housePandectTempKeyName, housePandectTempOwnerName,
          housePandectTempProjectName, housePandectTempTranferDate);
    }
    // getResourceName turns the int id into its package:type/entry text, so the message shows a
    // readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout lacking one of these ids fails at once rather than later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
