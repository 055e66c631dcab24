/*
 * Binds the order screen layout, which holds a ViewPager, an order-message icon and a
 * MagicIndicator tab strip. inflate builds the tree and passes its root to bind, which looks the
 * three children up in a fixed order and stops at the first one absent with a NullPointerException
 * naming it. The pager and the indicator are each stored under two field names that hold the same
 * instance, so either name reaches the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velmenix.bonny.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager mViewpager;

  @NonNull
  public final ImageView orderMessage;

  @NonNull
  public final MagicIndicator tablayout;

  /**
   * Same view as {@link #tablayout}, under the name the code reads it by.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  /**
   * Same view as {@link #mViewpager}, under the name the code reads it by.
   */
  @NonNull
  public final ViewPager viewPager;

  private HomeOrderBinding(@NonNull LinearLayout rootView, @NonNull ViewPager mViewpager,
      @NonNull ImageView orderMessage, @NonNull MagicIndicator tablayout,
      @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mViewpager = mViewpager;
    this.orderMessage = orderMessage;
    this.tablayout = tablayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOrderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id still in id.
    int id;
    missingId: {
      // The check order is pager, message icon, indicator; if several are absent, only the first
      // in this order appears in the message.
      id = R.id.mViewpager;
      ViewPager mViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mViewpager == null) {
        break missingId;
      }

      id = R.id.order_message;
      ImageView orderMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderMessage == null) {
        break missingId;
      }

      id = R.id.tablayout;
      MagicIndicator tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's order: tablayout fills both tablayout and
      // tabLayout, and mViewpager fills both mViewpager and viewPager. The two pairs have
      // different types, so swapping them would not compile.
      return new HomeOrderBinding((LinearLayout) rootView, mViewpager, orderMessage, tablayout,
          tablayout, mViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
