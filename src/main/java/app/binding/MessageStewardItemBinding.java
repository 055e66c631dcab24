/*
 * Holds the views of one message_steward_item_layout row, rooted in a LinearLayout: a title,
 * content, time, a button-like text view and two plain views. inflate builds the row and passes it
 * to bind. bind looks up all six children by ID, in the same order as the fields, and returns a
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing ID.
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

public final class MessageStewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, like messageItem, so only methods declared on View are available without
   * a cast.
   */
  @NonNull
  public final View messageBadge;

  @NonNull
  public final TextView messageBtn;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final View messageItem;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  private MessageStewardItemBinding(@NonNull LinearLayout rootView, @NonNull View messageBadge,
      @NonNull TextView messageBtn, @NonNull TextView messageContent, @NonNull View messageItem,
      @NonNull TextView messageTime, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageBadge = messageBadge;
    this.messageBtn = messageBtn;
    this.messageContent = messageContent;
    this.messageItem = messageItem;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageStewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageStewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated row itself is returned; addView below attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.message_steward_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageStewardItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps out of this block to the error path, carrying in id the last ID that was
    // tried.
    missingId: {
      id = R.id.message_badge;
      View messageBadge = ViewBindings.findChildViewById(rootView, id);
      if (messageBadge == null) {
        break missingId;
      }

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

      id = R.id.message_item;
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

      // Reached only when all six lookups succeed; the cast requires the row's root to be a
      // LinearLayout.
      return new MessageStewardItemBinding((LinearLayout) rootView, messageBadge, messageBtn,
          messageContent, messageItem, messageTime, messageTitle);
    }
    // For example, if message_time is missing, message_badge through message_item were already
    // found, id equals R.id.message_time, and the message ends with its package:id/message_time
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
