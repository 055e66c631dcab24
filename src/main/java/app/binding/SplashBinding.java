/*
 * Binds activity_splash: a FrameLayout root with a FrameLayout line_layout, two plain views
 * line_two and line_three, and a NoScrollViewPager. bind finds the four children in order and
 * throws on the first missing id. On success it passes the pager twice, so vpSplashContent and
 * viewPager point at the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.NoScrollViewPager;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lineLayout;

  /**
   * Typed as plain View, so these ids accept any widget class.
   */
  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final NoScrollViewPager vpSplashContent;

  /**
   * Same view as {@link #vpSplashContent}, under the name the code reads it by.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private SplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout lineLayout,
      @NonNull View lineThree, @NonNull View lineTwo, @NonNull NoScrollViewPager vpSplashContent,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.lineLayout = lineLayout;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.vpSplashContent = vpSplashContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The addView below attaches the root only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the one to report.
    int id;
    // Four lookups feed five child fields; there is no separate lookup for viewPager, so a missing
    // pager is reported under vp_splash_content.
    missingId: {
      id = R.id.line_layout;
      FrameLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.vp_splash_content;
      NoScrollViewPager vpSplashContent = ViewBindings.findChildViewById(rootView, id);
      if (vpSplashContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and the repeated argument fills viewPager from the same
      // found view, so code using either name sees the same pager state.
      return new SplashBinding((FrameLayout) rootView, lineLayout, lineThree, lineTwo,
          vpSplashContent,
          vpSplashContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
