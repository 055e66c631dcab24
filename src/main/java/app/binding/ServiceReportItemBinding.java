/*
 * Gives typed access to a service report item layout with a LinearLayout root, image and detail
 * views, a nested RecyclerView and a RelativeLayout project section. inflate builds the tree and
 * passes it to bind, which looks up eleven children in order and throws on the first missing one.
 * The root is stored both as rootView and as orderImage, while the child with id order_image is
 * stored as orderItemImage, so field names do not follow the ids one to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class ServiceReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final LinearLayout orderImage;

  @NonNull
  public final ImageView orderItemImage;

  @NonNull
  public final TextView orderItemLookDetail;

  @NonNull
  public final RecyclerView orderItemRv;

  @NonNull
  public final TextView orderItemStatus;

  @NonNull
  public final TextView orderNumber;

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

  /**
   * Private; only bind calls it, passing the root twice, as rootView and orderImage.
   */
  private ServiceReportItemBinding(@NonNull LinearLayout rootView, @NonNull CardView imageCard, @NonNull LinearLayout orderImage,
      @NonNull ImageView orderItemImage, @NonNull TextView orderItemLookDetail,
      @NonNull RecyclerView orderItemRv, @NonNull TextView orderItemStatus,
      @NonNull TextView orderNumber, @NonNull TextView orderPrice, @NonNull TextView orderTime,
      @NonNull TextView orderTitle, @NonNull TextView orderType,
      @NonNull RelativeLayout projectLayout) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.orderImage = orderImage;
    this.orderItemImage = orderItemImage;
    this.orderItemLookDetail = orderItemLookDetail;
    this.orderItemRv = orderItemRv;
    this.orderItemStatus = orderItemStatus;
    this.orderNumber = orderNumber;
    this.orderPrice = orderPrice;
    this.orderTime = orderTime;
    this.orderTitle = orderTitle;
    this.orderType = orderType;
    this.projectLayout = projectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params without
    // attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_report_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceReportItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each lookup that fails breaks here with id left at that view, skipping the constructor call.
    missingId: {
      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // the root layout itself
      LinearLayout orderImage = (LinearLayout) rootView;

      // The root cast just above runs only after image_card was found, so a missing image_card is
      // reported before a wrong root type would be.
      id = R.id.order_image;
      ImageView orderItemImage = ViewBindings.findChildViewById(rootView, id);
      if (orderItemImage == null) {
        break missingId;
      }

      id = R.id.order_item_look_detail;
      TextView orderItemLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderItemLookDetail == null) {
        break missingId;
      }

      // orderItemRv is a RecyclerView inside the item; this binding sets neither adapter nor
      // layout manager, leaving both to the caller.
      id = R.id.order_item_rv;
      RecyclerView orderItemRv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemRv == null) {
        break missingId;
      }

      id = R.id.order_item_status;
      TextView orderItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderItemStatus == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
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
      // project_layout is the last lookup, so the constructor is reached only after all eleven
      // children are found.
      RelativeLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      // orderImage appears twice, first as the root and then in the orderImage slot, so getRoot()
      // and orderImage return the same LinearLayout.
      return new ServiceReportItemBinding(orderImage, imageCard, orderImage, orderItemImage,
          orderItemLookDetail, orderItemRv, orderItemStatus, orderNumber, orderPrice, orderTime,
          orderTitle, orderType, projectLayout);
    }
    // For example, if every view up to order_price exists but order_time does not, id holds the
    // order_time id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
