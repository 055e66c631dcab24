/*
 * Binds the invite_friend_item_layout view tree to typed fields. inflate builds the tree from that
 * layout and hands its root to bind. bind looks up one CircleImageView and four TextViews by id,
 * then either returns a binding holding them with the root or throws, naming the first id it could
 * not find. The private constructor sets every field once, so a binding always holds all five
 * children together with the root it was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.CircleImageView;

public final class InviteFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView inviteImage;

  @NonNull
  public final TextView invitePrice;

  @NonNull
  public final TextView inviteTime;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final TextView inviteType;

  private InviteFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView inviteImage, @NonNull TextView invitePrice,
      @NonNull TextView inviteTime, @NonNull TextView inviteTitle, @NonNull TextView inviteType) {
    this.rootView = rootView;
    this.inviteImage = inviteImage;
    this.invitePrice = invitePrice;
    this.inviteTime = inviteTime;
    this.inviteTitle = inviteTitle;
    this.inviteType = inviteType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so a non-null parent only supplies
    // layout parameters. Attaching happens through addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.invite_friend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the constructor call and falls through to the throw, with id still set to the
    // lookup that failed. Lookups run in field order, so if invite_price and invite_time are both
    // absent the message names invite_price.
    missingId: {
      id = R.id.invite_image;
      CircleImageView inviteImage = ViewBindings.findChildViewById(rootView, id);
      if (inviteImage == null) {
        break missingId;
      }

      id = R.id.invite_price;
      TextView invitePrice = ViewBindings.findChildViewById(rootView, id);
      if (invitePrice == null) {
        break missingId;
      }

      id = R.id.invite_time;
      TextView inviteTime = ViewBindings.findChildViewById(rootView, id);
      if (inviteTime == null) {
        break missingId;
      }

      id = R.id.invite_title;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.invite_type;
      TextView inviteType = ViewBindings.findChildViewById(rootView, id);
      if (inviteType == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout; any other root type throws ClassCastException
      // here even after all five children were found.
      return new InviteFriendItemBinding((ConstraintLayout) rootView, inviteImage, invitePrice,
          inviteTime, inviteTitle, inviteType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
