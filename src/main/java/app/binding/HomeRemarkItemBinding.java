/*
 * Binds one remark card: a CardView root holding content text, a round head image, a picture, an
 * item view and three user text fields. inflate creates the tree and hands its root to bind, which
 * resolves all seven children by id in field order. The first missing one ends bind with a
 * NullPointerException naming its resource, so every field of a returned binding is non-null. The
 * root itself must be a CardView for the final cast to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.CircleImageView;

public final class HomeRemarkItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View item;

  @NonNull
  public final TextView userAdr;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTag;

  private HomeRemarkItemBinding(@NonNull CardView rootView, @NonNull TextView content,
      @NonNull CircleImageView head, @NonNull ImageView image, @NonNull View item,
      @NonNull TextView userAdr, @NonNull TextView userName, @NonNull TextView userTag) {
    this.rootView = rootView;
    this.content = content;
    this.head = head;
    this.image = image;
    this.item = item;
    this.userAdr = userAdr;
    this.userName = userName;
    this.userTag = userTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRemarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRemarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the return value is the card itself; adding it to parent
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_remark_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRemarkItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id still in id.
    int id;
    missingId: {
      id = R.id.remark_item_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.remark_item_head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.remark_item_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remark_item_item;
      // item is kept as a plain View, so any view type with this id passes. The other lookups are
      // cast to their declared field types on assignment, so a wrong view type under one of those
      // ids throws ClassCastException rather than giving null.
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.remark_item_user_adr;
      TextView userAdr = ViewBindings.findChildViewById(rootView, id);
      if (userAdr == null) {
        break missingId;
      }

      id = R.id.remark_item_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.remark_item_user_tag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      // The cast to CardView is the only check on the root; a root of another type throws
      // ClassCastException even when all seven children were found.
      return new HomeRemarkItemBinding((CardView) rootView, content, head, image, item, userAdr,
          userName, userTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
