/*
 * Holds typed references to the eleven identified views of an item layout whose root is a
 * LinearLayout: an ImageView, a CardView, eight TextViews and a nested LinearLayout. Both inflate
 * overloads end in bind, which resolves the children in field order and calls the private
 * constructor only when all eleven exist. Any public field read from a returned binding is
 * therefore non-null. On the first missing child, bind throws NullPointerException carrying that
 * child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class OrderLifeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from lifeOrderItemTime: each is bound to its own id, life_item_time versus
   * life_order_item_time, so the two must not be swapped.
   */
  @NonNull
  public final TextView lifeItemTime;

  @NonNull
  public final ImageView lifeOrderImage;

  /**
   * Typed as the androidx CardView, so bind throws ClassCastException if the view at this id is of
   * an unrelated class.
   */
  @NonNull
  public final CardView lifeOrderImageLayout;

  @NonNull
  public final TextView lifeOrderItemServiceName;

  @NonNull
  public final TextView lifeOrderItemServicePrice;

  @NonNull
  public final TextView lifeOrderItemStatus;

  @NonNull
  public final TextView lifeOrderItemTime;

  @NonNull
  public final TextView lifeOrderItemTitle;

  @NonNull
  public final TextView lifeOrderLook;

  @NonNull
  public final TextView lifeOrderPay;

  @NonNull
  public final LinearLayout servicePriceLayout;

  /**
   * Private so that only bind can build a binding, which guarantees each argument was found first;
   * the constructor performs no checks of its own.
   */
  private OrderLifeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView lifeItemTime,
      @NonNull ImageView lifeOrderImage, @NonNull CardView lifeOrderImageLayout,
      @NonNull TextView lifeOrderItemServiceName, @NonNull TextView lifeOrderItemServicePrice,
      @NonNull TextView lifeOrderItemStatus, @NonNull TextView lifeOrderItemTime,
      @NonNull TextView lifeOrderItemTitle, @NonNull TextView lifeOrderLook,
      @NonNull TextView lifeOrderPay, @NonNull LinearLayout servicePriceLayout) {
    this.rootView = rootView;
    this.lifeItemTime = lifeItemTime;
    this.lifeOrderImage = lifeOrderImage;
    this.lifeOrderImageLayout = lifeOrderImageLayout;
    this.lifeOrderItemServiceName = lifeOrderItemServiceName;
    this.lifeOrderItemServicePrice = lifeOrderItemServicePrice;
    this.lifeOrderItemStatus = lifeOrderItemStatus;
    this.lifeOrderItemTime = lifeOrderItemTime;
    this.lifeOrderItemTitle = lifeOrderItemTitle;
    this.lifeOrderLook = lifeOrderLook;
    this.lifeOrderPay = lifeOrderPay;
    this.servicePriceLayout = servicePriceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLifeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the new root rather than parent;
   * parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static OrderLifeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_life_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLifeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so on a break it names the child that failed. For
    // example, if life_order_look is absent, eight lookups succeed first and the exception names
    // life_order_look.
    missingId: {
      id = R.id.life_item_time;
      TextView lifeItemTime = ViewBindings.findChildViewById(rootView, id);
      if (lifeItemTime == null) {
        break missingId;
      }

      id = R.id.life_order_image;
      ImageView lifeOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderImage == null) {
        break missingId;
      }

      id = R.id.life_order_image_layout;
      CardView lifeOrderImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderImageLayout == null) {
        break missingId;
      }

      id = R.id.life_order_item_service_name;
      TextView lifeOrderItemServiceName = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderItemServiceName == null) {
        break missingId;
      }

      id = R.id.life_order_item_service_price;
      TextView lifeOrderItemServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderItemServicePrice == null) {
        break missingId;
      }

      id = R.id.life_order_item_status;
      TextView lifeOrderItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderItemStatus == null) {
        break missingId;
      }

      id = R.id.life_order_item_time;
      TextView lifeOrderItemTime = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderItemTime == null) {
        break missingId;
      }

      id = R.id.life_order_item_title;
      TextView lifeOrderItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderItemTitle == null) {
        break missingId;
      }

      id = R.id.life_order_look;
      TextView lifeOrderLook = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderLook == null) {
        break missingId;
      }

      id = R.id.life_order_pay;
      TextView lifeOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (lifeOrderPay == null) {
        break missingId;
      }

      // Last lookup; passing it means all eleven children exist and the constructor can be called.
      id = R.id.service_price_layout;
      LinearLayout servicePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceLayout == null) {
        break missingId;
      }

      // Only here is the root's type checked: a root that is not a LinearLayout fails with
      // ClassCastException.
      return new OrderLifeItemBinding((LinearLayout) rootView, lifeItemTime, lifeOrderImage,
          lifeOrderImageLayout, lifeOrderItemServiceName, lifeOrderItemServicePrice,
          lifeOrderItemStatus, lifeOrderItemTime, lifeOrderItemTitle, lifeOrderLook, lifeOrderPay,
          servicePriceLayout);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
