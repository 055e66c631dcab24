/*
 * Holds the views of one key_select_item_layout row, rooted in a LinearLayout: an address
 * container plus four text views for hint, price, subtitle and title. inflate builds the row and
 * passes it to bind. bind finds each of the five children by ID, in the same order as the fields,
 * and stops at the first one missing with a NullPointerException that names it.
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

public final class KeySelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout keyAdrLayout;

  @NonNull
  public final TextView keyHint;

  @NonNull
  public final TextView keyPrice;

  @NonNull
  public final TextView keySubTitle;

  @NonNull
  public final TextView keyTitle;

  private KeySelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout keyAdrLayout, @NonNull TextView keyHint, @NonNull TextView keyPrice,
      @NonNull TextView keySubTitle, @NonNull TextView keyTitle) {
    this.rootView = rootView;
    this.keyAdrLayout = keyAdrLayout;
    this.keyHint = keyHint;
    this.keyPrice = keyPrice;
    this.keySubTitle = keySubTitle;
    this.keyTitle = keyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, LayoutInflater uses it to create the row's layout params. Attaching
    // is left to the addView below, so the method returns the row itself, not the parent.
    View root = inflater.inflate(R.layout.key_select_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeySelectItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in constructor-argument order. If key_price is missing, key_adr_layout and
    // key_hint have already been found, and the error names key_price.
    missingId: {
      id = R.id.key_adr_layout;
      LinearLayout keyAdrLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyAdrLayout == null) {
        break missingId;
      }

      id = R.id.key_hint;
      TextView keyHint = ViewBindings.findChildViewById(rootView, id);
      if (keyHint == null) {
        break missingId;
      }

      id = R.id.key_price;
      TextView keyPrice = ViewBindings.findChildViewById(rootView, id);
      if (keyPrice == null) {
        break missingId;
      }

      id = R.id.key_sub_title;
      TextView keySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (keySubTitle == null) {
        break missingId;
      }

      id = R.id.key_title;
      TextView keyTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be one or a
      // ClassCastException is thrown here.
      return new KeySelectItemBinding((LinearLayout) rootView, keyAdrLayout, keyHint, keyPrice,
          keySubTitle, keyTitle);
    }
    // Resolves the ID still held in id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
