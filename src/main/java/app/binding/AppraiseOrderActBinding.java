/*
 * Holds direct references to the views of the appraise_order_act layout, so callers can reach them
 * without repeated lookups. A binding is only ever built by bind, either on an existing view tree
 * or through inflate, which creates the tree first and then hands it to bind. bind looks up each
 * required child by ID in a fixed order and throws with the resource name of the first one it
 * cannot find. Otherwise it casts the root to WindowView and sets every final field once, so the
 * binding never changes afterwards. Five views are also exposed under a second field name that
 * refers to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Every reference is resolved once, in bind, and there are no setters. To work with a different
 * view tree, create a new binding with bind or inflate.
 */
public final class AppraiseOrderActBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and returned by getRoot as a WindowView, so callers
   * need no cast.
   */
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final EditText ratingEdit;

  @NonNull
  public final RecyclerView ratingRecyclerView;

  @NonNull
  public final TextView ratingSubmit;

  @NonNull
  public final TagFlowLayout ratingTaglayout;

  @NonNull
  public final TextView ratingTitle;

  /**
   * Same view as {@link #orderPrice}, under the name the code reads it by.
   */
  @NonNull
  public final TextView orderPriceText;

  /**
   * Same view as {@link #orderTime}, under the name the code reads it by.
   */
  @NonNull
  public final TextView orderTimeText;

  /**
   * Same view as {@link #orderTitle}, under the name the code reads it by.
   */
  @NonNull
  public final TextView orderTitleText;

  /**
   * Same view as {@link #orderType}, under the name the code reads it by.
   */
  @NonNull
  public final TextView orderTypeText;

  /**
   * Same view as {@link #ratingTaglayout}, under the name the code reads it by.
   */
  @NonNull
  public final TagFlowLayout ratingTagLayout;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * The last five parameters receive the same objects as orderPrice, orderTime, orderTitle,
   * orderType and ratingTaglayout, in that order.
   */
  private AppraiseOrderActBinding(@NonNull WindowView rootView, @NonNull CardView imageCard,
      @NonNull ImageView orderImage, @NonNull TextView orderPrice, @NonNull TextView orderTime,
      @NonNull TextView orderTitle, @NonNull TextView orderType,
      @NonNull RelativeLayout projectLayout, @NonNull RatingBar ratingBar,
      @NonNull EditText ratingEdit, @NonNull RecyclerView ratingRecyclerView,
      @NonNull TextView ratingSubmit, @NonNull TagFlowLayout ratingTaglayout,
      @NonNull TextView ratingTitle,
      @NonNull TextView orderPriceText,
      @NonNull TextView orderTimeText,
      @NonNull TextView orderTitleText,
      @NonNull TextView orderTypeText,
      @NonNull TagFlowLayout ratingTagLayout) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.orderImage = orderImage;
    this.orderPrice = orderPrice;
    this.orderTime = orderTime;
    this.orderTitle = orderTitle;
    this.orderType = orderType;
    this.projectLayout = projectLayout;
    this.ratingBar = ratingBar;
    this.ratingEdit = ratingEdit;
    this.ratingRecyclerView = ratingRecyclerView;
    this.ratingSubmit = ratingSubmit;
    this.ratingTaglayout = ratingTaglayout;
    this.ratingTitle = ratingTitle;
    this.orderPriceText = orderPriceText;
    this.orderTimeText = orderTimeText;
    this.orderTitleText = orderTitleText;
    this.orderTypeText = orderTypeText;
    this.ratingTagLayout = ratingTagLayout;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppraiseOrderActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root. The root's layout
    // attributes therefore take effect only once it is added to a container that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppraiseOrderActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, so the returned view is this layout's root and not the
    // parent. The parent is passed only so the inflater can create matching LayoutParams.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.appraise_order_act, parent, false);
    // When attachToParent is true the parent must be non-null; addView on a null parent throws
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppraiseOrderActBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names exactly the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, and falling out of it means a required
    // view is absent. Success returns from inside the block.
    missingId: {
      // Lookups run in a fixed order. If both order_price and rating_bar were absent, the
      // exception would name order_price, because it is checked first.
      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.order_image;
      ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.project_layout;
      RelativeLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_edit;
      EditText ratingEdit = ViewBindings.findChildViewById(rootView, id);
      if (ratingEdit == null) {
        break missingId;
      }

      id = R.id.rating_recyclerView;
      RecyclerView ratingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingRecyclerView == null) {
        break missingId;
      }

      id = R.id.rating_submit;
      TextView ratingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubmit == null) {
        break missingId;
      }

      id = R.id.rating_taglayout;
      TagFlowLayout ratingTaglayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingTaglayout == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a WindowView. orderPrice,
      // orderTime, orderTitle, orderType and ratingTaglayout are passed a second time to fill the
      // alias fields, so each pair holds one view object.
      return new AppraiseOrderActBinding((WindowView) rootView, imageCard, orderImage, orderPrice,
          orderTime, orderTitle, orderType, projectLayout, ratingBar, ratingEdit, ratingRecyclerView,
          ratingSubmit, ratingTaglayout, ratingTitle,
          orderPrice, orderTime, orderTitle, orderType, ratingTaglayout);
    }
    // Reached only when a lookup above returned null. getResourceName turns the numeric ID into
    // its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
