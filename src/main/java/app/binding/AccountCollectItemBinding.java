/*
 * Binds the views of one collected-item layout, a RelativeLayout root holding a card, an image and
 * three text views, to typed final fields. Callers either go through an inflate overload, which
 * always ends in bind, or pass an already inflated root straight to bind. bind looks up each child
 * by id in a fixed order and stops at the first absent one, throwing a NullPointerException that
 * names it. Otherwise every field is set once and never changes.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class AccountCollectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final TextView collectTag;

  @NonNull
  public final TextView collectTime;

  @NonNull
  public final TextView collectTitle;

  private AccountCollectItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView collectImage, @NonNull RelativeLayout collectLayout,
      @NonNull TextView collectTag, @NonNull TextView collectTime, @NonNull TextView collectTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.collectImage = collectImage;
    this.collectLayout = collectLayout;
    this.collectTag = collectTag;
    this.collectTime = collectTime;
    this.collectTitle = collectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent,
    // and the caller must add it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params shape the root; attachToRoot stays false, so
    // adding is left to the addView call below.
    View root = inflater.inflate(R.layout.account_collect_item_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCollectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and each one overwrites id before it runs. If cardview is found
    // but collect_image is not, id still holds R.id.collect_image when the break lands below, and
    // that name goes into the message.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.collect_image;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      // The root is used as collectLayout without a lookup; the cast throws ClassCastException
      // unless the inflated root is a RelativeLayout.
      RelativeLayout collectLayout = (RelativeLayout) rootView;

      id = R.id.collect_tag;
      TextView collectTag = ViewBindings.findChildViewById(rootView, id);
      if (collectTag == null) {
        break missingId;
      }

      id = R.id.collect_time;
      TextView collectTime = ViewBindings.findChildViewById(rootView, id);
      if (collectTime == null) {
        break missingId;
      }

      id = R.id.collect_title;
      TextView collectTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectTitle == null) {
        break missingId;
      }

      return new AccountCollectItemBinding((RelativeLayout) rootView, cardview, collectImage,
          collectLayout, collectTag, collectTime, collectTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
