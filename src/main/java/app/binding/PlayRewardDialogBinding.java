/*
 * Binds play_reward_dialog_layout to typed fields. inflate builds the tree and passes its root to
 * bind. bind finds ten children by id: a close ImageView, five TextViews, an EditText and three
 * LinearLayouts. It returns a binding holding them with the LinearLayout root, or throws naming
 * the first id it did not find. The private constructor sets every field once, so no field of a
 * returned binding is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class PlayRewardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is found under the id cloase, not close; the field name does not follow that id.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView price100;

  @NonNull
  public final TextView price20;

  @NonNull
  public final TextView price50;

  /**
   * The lookup result is assigned to an EditText, so a view of another class carrying price_edit
   * fails with ClassCastException in bind rather than being stored.
   */
  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final LinearLayout priceEditLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceOther;

  @NonNull
  public final LinearLayout priceOtherLayout;

  @NonNull
  public final TextView reward;

  private PlayRewardDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView price100, @NonNull TextView price20, @NonNull TextView price50,
      @NonNull EditText priceEdit, @NonNull LinearLayout priceEditLayout,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceOther,
      @NonNull LinearLayout priceOtherLayout, @NonNull TextView reward) {
    this.rootView = rootView;
    this.close = close;
    this.price100 = price100;
    this.price20 = price20;
    this.price50 = price50;
    this.priceEdit = priceEdit;
    this.priceEditLayout = priceEditLayout;
    this.priceLayout = priceLayout;
    this.priceOther = priceOther;
    this.priceOtherLayout = priceOtherLayout;
    this.reward = reward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only provides layout
    // parameters. Attaching happens through the addView call below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.play_reward_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayRewardDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, starting with cloase and ending with reward. A break leaves id
    // at the failing lookup and skips to the throw. For example, if only price_other is missing,
    // the first seven lookups succeed and the message names price_other.
    missingId: {
      id = R.id.cloase;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.price_100;
      TextView price100 = ViewBindings.findChildViewById(rootView, id);
      if (price100 == null) {
        break missingId;
      }

      id = R.id.price_20;
      TextView price20 = ViewBindings.findChildViewById(rootView, id);
      if (price20 == null) {
        break missingId;
      }

      id = R.id.price_50;
      TextView price50 = ViewBindings.findChildViewById(rootView, id);
      if (price50 == null) {
        break missingId;
      }

      id = R.id.price_edit;
      EditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.price_edit_layout;
      LinearLayout priceEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceEditLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_other;
      TextView priceOther = ViewBindings.findChildViewById(rootView, id);
      if (priceOther == null) {
        break missingId;
      }

      id = R.id.price_other_layout;
      LinearLayout priceOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceOtherLayout == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      // Several arguments share a type, so swapping two of them here would still compile but bind
      // a field to the wrong view; their order must match the constructor's parameters. The cast
      // requires a LinearLayout root.
      return new PlayRewardDialogBinding((LinearLayout) rootView, close, price100, price20, price50,
          priceEdit, priceEditLayout, priceLayout, priceOther, priceOtherLayout, reward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
