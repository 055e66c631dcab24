/*
 * Binds life_banner_include_layout, whose root is a FrameLayout, and exposes a CardView, a
 * HomeBanner and the LinearLayout named pointlayout. inflate creates the tree and passes it to
 * bind. bind looks the three children up in turn and throws a NullPointerException naming the
 * first absent id, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.HomeBanner;

public final class LifeBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final HomeBanner homeBannerTop;

  @NonNull
  public final LinearLayout pointlayout;

  private LifeBannerBinding(@NonNull FrameLayout rootView, @NonNull CardView bannerLayout,
      @NonNull HomeBanner homeBannerTop, @NonNull LinearLayout pointlayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.homeBannerTop = homeBannerTop;
    this.pointlayout = pointlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the explicit addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.life_banner_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the one to report.
    int id;
    // A break goes straight to the resource-name lookup, so the order of ids decides which view is
    // reported when several are absent: with both banner_layout and pointlayout missing, only
    // banner_layout is named.
    missingId: {
      id = R.id.banner_layout;
      CardView bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.home_banner_top;
      HomeBanner homeBannerTop = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerTop == null) {
        break missingId;
      }

      id = R.id.pointlayout;
      LinearLayout pointlayout = ViewBindings.findChildViewById(rootView, id);
      if (pointlayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new LifeBannerBinding((FrameLayout) rootView, bannerLayout, homeBannerTop,
          pointlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
