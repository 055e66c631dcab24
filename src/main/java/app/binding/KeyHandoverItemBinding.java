/*
 * Holds the views of the key_handover_item_layout tree: a ConstraintLayout root with eleven text
 * views, one image and a nested RecyclerView. inflate creates the tree and hands it to bind, which
 * looks each child up by id in a fixed order. bind either returns a binding with all thirteen
 * references set or throws on the first id it cannot find. Callers read the public fields, which
 * are final, so the references never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class KeyHandoverItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectResonText;

  @NonNull
  public final TextView connectResonTv;

  @NonNull
  public final TextView connectVoucherText;

  @NonNull
  public final TextView keyNumText;

  @NonNull
  public final TextView keyNumTv;

  @NonNull
  public final TextView newHoldText;

  @NonNull
  public final TextView newHoldTv;

  @NonNull
  public final TextView oldHoldText;

  @NonNull
  public final TextView oldHoldTv;

  @NonNull
  public final ImageView scheduleItemImage;

  @NonNull
  public final TextView scheduleItemLine;

  /**
   * A nested list inside the item; bind only finds it and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView scheduleItemRecyclerview;

  @NonNull
  public final TextView scheduleItemTitle;

  /**
   * Private, so instances come only from bind, and every field then holds a view that a lookup
   * actually returned.
   */
  private KeyHandoverItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectResonText, @NonNull TextView connectResonTv,
      @NonNull TextView connectVoucherText, @NonNull TextView keyNumText,
      @NonNull TextView keyNumTv, @NonNull TextView newHoldText, @NonNull TextView newHoldTv,
      @NonNull TextView oldHoldText, @NonNull TextView oldHoldTv,
      @NonNull ImageView scheduleItemImage, @NonNull TextView scheduleItemLine,
      @NonNull RecyclerView scheduleItemRecyclerview, @NonNull TextView scheduleItemTitle) {
    this.rootView = rootView;
    this.connectResonText = connectResonText;
    this.connectResonTv = connectResonTv;
    this.connectVoucherText = connectVoucherText;
    this.keyNumText = keyNumText;
    this.keyNumTv = keyNumTv;
    this.newHoldText = newHoldText;
    this.newHoldTv = newHoldTv;
    this.oldHoldText = oldHoldText;
    this.oldHoldTv = oldHoldTv;
    this.scheduleItemImage = scheduleItemImage;
    this.scheduleItemLine = scheduleItemLine;
    this.scheduleItemRecyclerview = scheduleItemRecyclerview;
    this.scheduleItemTitle = scheduleItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyHandoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyHandoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent supplies only layout params; attaching happens
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.key_handover_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyHandoverItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw below. A successful run returns from inside the block, so the throw is not
    // reached.
    missingId: {
      // Lookups run in this order and stop at the first miss: if both connect_reson_tv and
      // key_num_tv are absent, the message names only connect_reson_tv.
      id = R.id.connect_reson_text;
      TextView connectResonText = ViewBindings.findChildViewById(rootView, id);
      if (connectResonText == null) {
        break missingId;
      }

      id = R.id.connect_reson_tv;
      TextView connectResonTv = ViewBindings.findChildViewById(rootView, id);
      if (connectResonTv == null) {
        break missingId;
      }

      id = R.id.connect_voucher_text;
      TextView connectVoucherText = ViewBindings.findChildViewById(rootView, id);
      if (connectVoucherText == null) {
        break missingId;
      }

      id = R.id.key_num_text;
      TextView keyNumText = ViewBindings.findChildViewById(rootView, id);
      if (keyNumText == null) {
        break missingId;
      }

      id = R.id.key_num_tv;
      TextView keyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (keyNumTv == null) {
        break missingId;
      }

      id = R.id.new_hold_text;
      TextView newHoldText = ViewBindings.findChildViewById(rootView, id);
      if (newHoldText == null) {
        break missingId;
      }

      id = R.id.new_hold_tv;
      TextView newHoldTv = ViewBindings.findChildViewById(rootView, id);
      if (newHoldTv == null) {
        break missingId;
      }

      id = R.id.old_hold_text;
      TextView oldHoldText = ViewBindings.findChildViewById(rootView, id);
      if (oldHoldText == null) {
        break missingId;
      }

      id = R.id.old_hold_tv;
      TextView oldHoldTv = ViewBindings.findChildViewById(rootView, id);
      if (oldHoldTv == null) {
        break missingId;
      }

      id = R.id.schedule_item_image;
      ImageView scheduleItemImage = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemImage == null) {
        break missingId;
      }

      id = R.id.schedule_item_line;
      TextView scheduleItemLine = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemLine == null) {
        break missingId;
      }

      id = R.id.schedule_item_recyclerview;
      // The generic return of findChildViewById takes its type from the assignment. A view of
      // another class under this id fails with ClassCastException instead of taking the missing-id
      // path.
      RecyclerView scheduleItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.schedule_item_title;
      TextView scheduleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here after all lookups succeed.
      return new KeyHandoverItemBinding((ConstraintLayout) rootView, connectResonText,
          connectResonTv, connectVoucherText, keyNumText, keyNumTv, newHoldText, newHoldTv,
          oldHoldText, oldHoldTv, scheduleItemImage, scheduleItemLine, scheduleItemRecyclerview,
          scheduleItemTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
