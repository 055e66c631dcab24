/*
 * Binds the views of the add_house_temp_act layout to typed fields, so callers can reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child in a fixed order and stops at the first one that
 * is absent. When every lookup succeeds, bind passes the root and the children to the private
 * constructor, so each public field of a returned instance is non-null. When a lookup fails, bind
 * throws a NullPointerException naming that resource, and no instance is made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class AddHouseTempBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, and it is typed as
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addhouseAdr;

  @NonNull
  public final View addhouseAdrItem;

  @NonNull
  public final TextView addhouseHouseNumTv;

  @NonNull
  public final EditText addhouseNameEdit;

  @NonNull
  public final ImageView addhouseNameEditImage;

  @NonNull
  public final View addhouseNameEditItem;

  @NonNull
  public final EditText addhouseNumEdit;

  @NonNull
  public final ImageView addhouseNumEditImage;

  @NonNull
  public final View addhouseNumEditItem;

  @NonNull
  public final EditText addhouseOwnerName;

  @NonNull
  public final ImageView addhouseOwnerNameImage;

  @NonNull
  public final View addhouseOwnerNameItem;

  @NonNull
  public final TextView addhouseSave;

  @NonNull
  public final TextView addhouseType;

  @NonNull
  public final View addhouseTypeItem;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RelativeLayout contactService;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked against null. The constructor itself does no checks.
   */
  private AddHouseTempBinding(@NonNull LinearLayout rootView, @NonNull TextView addhouseAdr,
      @NonNull View addhouseAdrItem, @NonNull TextView addhouseHouseNumTv,
      @NonNull EditText addhouseNameEdit, @NonNull ImageView addhouseNameEditImage,
      @NonNull View addhouseNameEditItem, @NonNull EditText addhouseNumEdit,
      @NonNull ImageView addhouseNumEditImage, @NonNull View addhouseNumEditItem,
      @NonNull EditText addhouseOwnerName, @NonNull ImageView addhouseOwnerNameImage,
      @NonNull View addhouseOwnerNameItem, @NonNull TextView addhouseSave,
      @NonNull TextView addhouseType, @NonNull View addhouseTypeItem, @NonNull ImageView backImage,
      @NonNull CardView cardview, @NonNull RelativeLayout contactService) {
    this.rootView = rootView;
    this.addhouseAdr = addhouseAdr;
    this.addhouseAdrItem = addhouseAdrItem;
    this.addhouseHouseNumTv = addhouseHouseNumTv;
    this.addhouseNameEdit = addhouseNameEdit;
    this.addhouseNameEditImage = addhouseNameEditImage;
    this.addhouseNameEditItem = addhouseNameEditItem;
    this.addhouseNumEdit = addhouseNumEdit;
    this.addhouseNumEditImage = addhouseNumEditImage;
    this.addhouseNumEditItem = addhouseNumEditItem;
    this.addhouseOwnerName = addhouseOwnerName;
    this.addhouseOwnerNameImage = addhouseOwnerNameImage;
    this.addhouseOwnerNameItem = addhouseOwnerNameItem;
    this.addhouseSave = addhouseSave;
    this.addhouseType = addhouseType;
    this.addhouseTypeItem = addhouseTypeItem;
    this.backImage = backImage;
    this.cardview = cardview;
    this.contactService = contactService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHouseTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // is not attached anywhere. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddHouseTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it.
    // attachToRoot is false so that the attach below adds the root exactly once, and so that the
    // returned View is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.add_house_temp_act, parent, false);
    // A true attachToParent needs a non-null parent: with inflate(inflater, null, true), the
    // addView call below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing it still throws, even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static AddHouseTempBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor and lands on the error path, with id still
    // holding the failed lookup. For example, if the addhouse_num_edit lookup returns null, the
    // six lookups before it have passed, the rest are never tried, and the message names
    // addhouse_num_edit.
    missingId: {
      id = R.id.addhouse_adr;
      TextView addhouseAdr = ViewBindings.findChildViewById(rootView, id);
      if (addhouseAdr == null) {
        break missingId;
      }

      id = R.id.addhouse_adr_item;
      View addhouseAdrItem = ViewBindings.findChildViewById(rootView, id);
      if (addhouseAdrItem == null) {
        break missingId;
      }

      id = R.id.addhouse_house_num_tv;
      TextView addhouseHouseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (addhouseHouseNumTv == null) {
        break missingId;
      }

      id = R.id.addhouse_name_edit;
      EditText addhouseNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (addhouseNameEdit == null) {
        break missingId;
      }

      id = R.id.addhouse_name_edit_image;
      ImageView addhouseNameEditImage = ViewBindings.findChildViewById(rootView, id);
      if (addhouseNameEditImage == null) {
        break missingId;
      }

      id = R.id.addhouse_name_edit_item;
      View addhouseNameEditItem = ViewBindings.findChildViewById(rootView, id);
      if (addhouseNameEditItem == null) {
        break missingId;
      }

      id = R.id.addhouse_num_edit;
      EditText addhouseNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (addhouseNumEdit == null) {
        break missingId;
      }

      id = R.id.addhouse_num_edit_image;
      ImageView addhouseNumEditImage = ViewBindings.findChildViewById(rootView, id);
      if (addhouseNumEditImage == null) {
        break missingId;
      }

      id = R.id.addhouse_num_edit_item;
      View addhouseNumEditItem = ViewBindings.findChildViewById(rootView, id);
      if (addhouseNumEditItem == null) {
        break missingId;
      }

      id = R.id.addhouse_owner_name;
      EditText addhouseOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (addhouseOwnerName == null) {
        break missingId;
      }

      id = R.id.addhouse_owner_name_image;
      ImageView addhouseOwnerNameImage = ViewBindings.findChildViewById(rootView, id);
      if (addhouseOwnerNameImage == null) {
        break missingId;
      }

      id = R.id.addhouse_owner_name_item;
      View addhouseOwnerNameItem = ViewBindings.findChildViewById(rootView, id);
      if (addhouseOwnerNameItem == null) {
        break missingId;
      }

      id = R.id.addhouse_save;
      TextView addhouseSave = ViewBindings.findChildViewById(rootView, id);
      if (addhouseSave == null) {
        break missingId;
      }

      id = R.id.addhouse_type;
      TextView addhouseType = ViewBindings.findChildViewById(rootView, id);
      if (addhouseType == null) {
        break missingId;
      }

      id = R.id.addhouse_type_item;
      View addhouseTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (addhouseTypeItem == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.contact_service;
      RelativeLayout contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      // The cast runs only after all eighteen child lookups succeed. If the root passed to bind is
      // not a LinearLayout, it fails with a ClassCastException rather than the
      // NullPointerException below.
      return new AddHouseTempBinding((LinearLayout) rootView, addhouseAdr, addhouseAdrItem,
          addhouseHouseNumTv, addhouseNameEdit, addhouseNameEditImage, addhouseNameEditItem,
          addhouseNumEdit, addhouseNumEditImage, addhouseNumEditItem, addhouseOwnerName,
          addhouseOwnerNameImage, addhouseOwnerNameItem, addhouseSave, addhouseType,
          addhouseTypeItem, backImage, cardview, contactService);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so in the example
    // above the message ends in id/addhouse_num_edit. It throws Resources.NotFoundException itself
    // if the id has no entry in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
