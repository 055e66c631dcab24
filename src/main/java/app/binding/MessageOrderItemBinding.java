/*
 * Binds one message_order_item_layout row. inflate builds the tree, and bind looks up six required
 * children in a fixed order before casting the root to RelativeLayout. Fields are final and set
 * once in the private constructor, so a binding always holds all six views. The first missing id
 * stops the chain and is reported by resource name in a NullPointerException.
 */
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

public final class MessageOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageBtn;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final View messageItem;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  private MessageOrderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView messageBtn,
      @NonNull TextView messageContent, @NonNull ImageView messageImg, @NonNull View messageItem,
      @NonNull TextView messageTime, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageBtn = messageBtn;
    this.messageContent = messageContent;
    this.messageImg = messageImg;
    this.messageItem = messageItem;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if given, only shapes the root's
    // layout params. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the constructor's parameter order. When several views are absent, only the
    // first one checked appears in the error, for example message_btn before message_content.
    missingId: {
      id = R.id.message_btn;
      TextView messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_img;
      ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.message_item;
      // message_item is read as a plain View, so a widget of any type with that id passes this
      // check, and callers get no type-specific methods on the field.
      View messageItem = ViewBindings.findChildViewById(rootView, id);
      if (messageItem == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // Getting here means all six lookups returned non-null, which is what the @NonNull promise
      // on every field relies on. A root that is not a RelativeLayout throws ClassCastException at
      // this cast.
      return new MessageOrderItemBinding((RelativeLayout) rootView, messageBtn, messageContent,
          messageImg, messageItem, messageTime, messageTitle);
    }
    // id holds whichever constant was assigned just before the failing check, so the message names
    // exactly one view even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
