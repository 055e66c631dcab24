/*
 * Binds the order details screen: a WindowView root holding an included bottom section, a
 * ViewPager and a MagicIndicator tab strip. bind finds the include by id and binds it in turn with
 * OrderDetailBottomBinding, before the pager and indicator are looked up. The indicator is offered
 * under two field names that point at one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class OrderDetailsActBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  /**
   * Holds the binding built from the view found at bottom_include, not the raw view.
   */
  @NonNull
  public final OrderDetailBottomBinding bottomInclude;

  @NonNull
  public final ViewPager detailViewpager;

  @NonNull
  public final MagicIndicator magicindicator;

  /**
   * Same view as {@link #magicindicator}, under the name the code reads it by.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  private OrderDetailsActBinding(@NonNull WindowView rootView,
      @NonNull OrderDetailBottomBinding bottomInclude, @NonNull ViewPager detailViewpager,
      @NonNull MagicIndicator magicindicator,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.bottomInclude = bottomInclude;
    this.detailViewpager = detailViewpager;
    this.magicindicator = magicindicator;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsActBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.bottom_include;
      View bottomInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomInclude == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method at once, before detail_viewpager is
      // checked.
      OrderDetailBottomBinding binding_bottomInclude = OrderDetailBottomBinding.bind(bottomInclude);

      id = R.id.detail_viewpager;
      ViewPager detailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (detailViewpager == null) {
        break missingId;
      }

      id = R.id.magicindicator;
      MagicIndicator magicindicator = ViewBindings.findChildViewById(rootView, id);
      if (magicindicator == null) {
        break missingId;
      }

      // magicindicator is passed twice, filling both indicator fields with the same instance.
      return new OrderDetailsActBinding((WindowView) rootView, binding_bottomInclude,
          detailViewpager, magicindicator,
          magicindicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
