/*
 * Gives typed, pre-checked references to the nine child views of a house detail layout whose root
 * is a WindowView. Callers either inflate the layout through one of the two inflate overloads or
 * hand an existing view to bind. Both inflate overloads end in bind, which resolves the children
 * one id at a time in a fixed order and stops at the first one missing. All fields are final and
 * set only in the private constructor, so a binding never changes which views it refers to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public final class HouseDetailAuditActBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same WindowView object that bind
   * cast from its argument.
   */
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final LinearLayout adrLayout;

  @NonNull
  public final TextView houseDetailAdr;

  @NonNull
  public final TextView developers;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView houseNumber;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final ImageView lookHouseAdvice;

  @NonNull
  public final TextView projectName;

  private HouseDetailAuditActBinding(@NonNull WindowView rootView,
      @NonNull LinearLayout adrLayout, @NonNull TextView houseDetailAdr,
      @NonNull TextView developers, @NonNull TextView location, @NonNull TextView houseNumber,
      @NonNull TextView owner, @NonNull TextView houseType, @NonNull ImageView lookHouseAdvice,
      @NonNull TextView projectName) {
    this.rootView = rootView;
    this.adrLayout = adrLayout;
    this.houseDetailAdr = houseDetailAdr;
    this.developers = developers;
    this.location = location;
    this.houseNumber = houseNumber;
    this.owner = owner;
    this.houseType = houseType;
    this.lookHouseAdvice = lookHouseAdvice;
    this.projectName = projectName;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseDetailAuditActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from. The returned root
    // is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseDetailAuditActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_detail_audit_act, parent, false);
    // If attachToParent is true and parent is null, this call throws a NullPointerException, so a
    // parent must be given whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseDetailAuditActBinding bind(@NonNull View rootView) {
    // Holds the id under test at each step. When a null check breaks out of the labelled block, id
    // still names the missing view, which is how the message below identifies it.
    int id;
    missingId: {
      id = R.id.adrLayout;
      LinearLayout adrLayout = ViewBindings.findChildViewById(rootView, id);
      if (adrLayout == null) {
        break missingId;
      }

      id = R.id.house_detail_adr;
      TextView houseDetailAdr = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailAdr == null) {
        break missingId;
      }

      id = R.id.house_developers;
      TextView developers = ViewBindings.findChildViewById(rootView, id);
      if (developers == null) {
        break missingId;
      }

      id = R.id.house_location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.house_number;
      TextView houseNumber = ViewBindings.findChildViewById(rootView, id);
      if (houseNumber == null) {
        break missingId;
      }

      id = R.id.house_owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.house_type;
      TextView houseType = ViewBindings.findChildViewById(rootView, id);
      if (houseType == null) {
        break missingId;
      }

      id = R.id.look_house_advice;
      ImageView lookHouseAdvice = ViewBindings.findChildViewById(rootView, id);
      if (lookHouseAdvice == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a WindowView. Any other root type throws
      // ClassCastException here, and only after all nine lookups have passed.
      return new HouseDetailAuditActBinding((WindowView) rootView, adrLayout, houseDetailAdr,
          developers, location, houseNumber, owner, houseType, lookHouseAdvice, projectName);
    }
    // Reached only through a break. The message carries the full resource name of the missing id.
    // For example, a layout lacking house_owner gets past the five earlier lookups and reports
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
