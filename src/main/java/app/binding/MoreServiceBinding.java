/*
 * Binds more_service_act_layout: a LinearLayout root holding an ImageView, a MagicIndicator and a
 * ViewPager. bind resolves the three by id in that order. It either returns a binding with all
 * three set or throws a NullPointerException whose message names the first id not found.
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

public final class MoreServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final MagicIndicator serviceMagicindicator;

  @NonNull
  public final ViewPager viewPager;

  private MoreServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull MagicIndicator serviceMagicindicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.serviceMagicindicator = serviceMagicindicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; the false
    // passed to the inflater keeps the two steps apart.
    View root = inflater.inflate(R.layout.more_service_act_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the one to report.
    int id;
    // Each id is stored before its lookup so that on break the throw reports exactly that id; for
    // example, a layout lacking only view_pager yields a message naming view_pager after backImage
    // and service_magicindicator were found.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.service_magicindicator;
      MagicIndicator serviceMagicindicator = ViewBindings.findChildViewById(rootView, id);
      if (serviceMagicindicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The result is taken as the androidx ViewPager class, so a view of another class under this
      // id throws ClassCastException on assignment.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout root is some other
      // view group.
      return new MoreServiceBinding((LinearLayout) rootView, backImage, serviceMagicindicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
