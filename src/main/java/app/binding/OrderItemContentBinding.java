/*
 * Binds the order_item_content_layout view tree, whose root is a RelativeLayout, to typed fields
 * for one entry in an order list. The inflate overloads inflate the layout detached, optionally
 * attach it, and then call bind. bind casts the root first, then finds each required child by id
 * in order, and throws a NullPointerException naming the first missing id.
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

/**
 * 订单列表单项item的内容布局
 */
public final class OrderItemContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView: bind passes the root once as rootView and again as
   * content, which makes it reachable as a public field.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CardView lifeOrderImageLayout;

  @NonNull
  public final TextView orderBtnLeft;

  @NonNull
  public final TextView orderBtnRight;

  @NonNull
  public final ImageView orderImage;

  /**
   * 订单状态
   */
  @NonNull
  public final TextView orderItemStatus;

  /**
   * 订单编号
   */
  @NonNull
  public final TextView orderNumber;

  /**
   * 订单费用
   */
  @NonNull
  public final TextView orderPrice;

  /**
   * 订单标题
   */
  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView orderType;

  private OrderItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull CardView lifeOrderImageLayout,
      @NonNull TextView orderBtnLeft, @NonNull TextView orderBtnRight,
      @NonNull ImageView orderImage, @NonNull TextView orderItemStatus,
      @NonNull TextView orderNumber, @NonNull TextView orderPrice, @NonNull TextView orderTitle,
      @NonNull TextView orderType) {
    this.rootView = rootView;
    this.content = content;
    this.lifeOrderImageLayout = lifeOrderImageLayout;
    this.orderBtnLeft = orderBtnLeft;
    this.orderBtnRight = orderBtnRight;
    this.orderImage = orderImage;
    this.orderItemStatus = orderItemStatus;
    this.orderNumber = orderNumber;
    this.orderPrice = orderPrice;
    this.orderTitle = orderTitle;
    this.orderType = orderType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemContentBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when every child id is present.
    RelativeLayout content = (RelativeLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Success returns from inside the block, so the code after it runs only after a break, with id
    // holding the id that was not found.
    missingId: {
      id = R.id.life_order_image_layout;
      CardView lifeOrderImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderImageLayout == null) {
        break missingId;
      }

      // Both button ids are required; a layout without either of them makes bind throw.
      id = R.id.order_btn_left;
      TextView orderBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnLeft == null) {
        break missingId;
      }

      id = R.id.order_btn_right;
      TextView orderBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnRight == null) {
        break missingId;
      }

      id = R.id.order_image;
      ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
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

      // Passes the root twice, first as rootView and then as content; the order must match the
      // constructor's parameters.
      return new OrderItemContentBinding((RelativeLayout) rootView, content, lifeOrderImageLayout,
          orderBtnLeft, orderBtnRight, orderImage, orderItemStatus, orderNumber, orderPrice,
          orderTitle, orderType);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
