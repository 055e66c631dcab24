/*
 * Binds submit_compleate_layout, whose root is a WindowView holding four required TextViews. bind
 * checks back_home, look_order, order_success_money and order_success_title in that order, then
 * throws a NullPointerException naming the first missing one. The back_home and look_order views
 * are also exposed as backHomeButton and lookOrderButton, which hold the same objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public final class SubmitCompleteBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final TextView backHome;

  @NonNull
  public final TextView lookOrder;

  @NonNull
  public final TextView orderSuccessMoney;

  @NonNull
  public final TextView orderSuccessTitle;

  /**
   * Same view as {@link #backHome}, under the name the code reads it by.
   */
  @NonNull
  public final TextView backHomeButton;

  /**
   * Same view as {@link #lookOrder}, under the name the code reads it by.
   */
  @NonNull
  public final TextView lookOrderButton;

  /**
   * The last two parameters repeat backHome and lookOrder for the alias fields. All six are
   * TextViews, so a swapped argument compiles silently and crosses two fields.
   */
  private SubmitCompleteBinding(@NonNull WindowView rootView, @NonNull TextView backHome,
      @NonNull TextView lookOrder, @NonNull TextView orderSuccessMoney,
      @NonNull TextView orderSuccessTitle,
      @NonNull TextView backHomeButton,
      @NonNull TextView lookOrderButton) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.lookOrder = lookOrder;
    this.orderSuccessMoney = orderSuccessMoney;
    this.orderSuccessTitle = orderSuccessTitle;
    this.backHomeButton = backHomeButton;
    this.lookOrderButton = lookOrderButton;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.submit_compleate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_home;
      TextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.look_order;
      TextView lookOrder = ViewBindings.findChildViewById(rootView, id);
      if (lookOrder == null) {
        break missingId;
      }

      id = R.id.order_success_money;
      TextView orderSuccessMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessMoney == null) {
        break missingId;
      }

      id = R.id.order_success_title;
      TextView orderSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessTitle == null) {
        break missingId;
      }

      // The root must be a WindowView or this cast throws. backHome and lookOrder are passed a
      // second time to fill the two alias fields.
      return new SubmitCompleteBinding((WindowView) rootView, backHome, lookOrder,
          orderSuccessMoney, orderSuccessTitle,
          backHome, lookOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
