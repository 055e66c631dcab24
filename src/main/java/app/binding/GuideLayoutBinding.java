/*
 * Binds fifteen views of the guide layout: five FrameLayouts, five ImageViews and five TextViews,
 * numbered 1 to 5. Other bindings here get their own root; inflate here instead adds the layout's
 * content straight into a caller-supplied parent and then binds that parent, so getRoot returns
 * the parent. bind checks the ids in field order, first all frames, then the buttons, then the
 * jump texts, and it throws for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class GuideLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed to inflate, or whatever
   * view was handed to bind, with no cast to a layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout guide1Layout;

  @NonNull
  public final FrameLayout guide2Layout;

  @NonNull
  public final FrameLayout guide3Layout;

  @NonNull
  public final FrameLayout guide4Layout;

  @NonNull
  public final FrameLayout guide5Layout;

  @NonNull
  public final ImageView guideBtn1;

  @NonNull
  public final ImageView guideBtn2;

  @NonNull
  public final ImageView guideBtn3;

  @NonNull
  public final ImageView guideBtn4;

  @NonNull
  public final ImageView guideBtn5;

  @NonNull
  public final TextView guideJump1;

  @NonNull
  public final TextView guideJump2;

  @NonNull
  public final TextView guideJump3;

  @NonNull
  public final TextView guideJump4;

  @NonNull
  public final TextView guideJump5;

  /**
   * Private, so only bind creates instances, and only after all fifteen lookups returned non-null
   * views.
   */
  private GuideLayoutBinding(@NonNull View rootView, @NonNull FrameLayout guide1Layout,
      @NonNull FrameLayout guide2Layout, @NonNull FrameLayout guide3Layout,
      @NonNull FrameLayout guide4Layout, @NonNull FrameLayout guide5Layout,
      @NonNull ImageView guideBtn1, @NonNull ImageView guideBtn2, @NonNull ImageView guideBtn3,
      @NonNull ImageView guideBtn4, @NonNull ImageView guideBtn5, @NonNull TextView guideJump1,
      @NonNull TextView guideJump2, @NonNull TextView guideJump3, @NonNull TextView guideJump4,
      @NonNull TextView guideJump5) {
    this.rootView = rootView;
    this.guide1Layout = guide1Layout;
    this.guide2Layout = guide2Layout;
    this.guide3Layout = guide3Layout;
    this.guide4Layout = guide4Layout;
    this.guide5Layout = guide5Layout;
    this.guideBtn1 = guideBtn1;
    this.guideBtn2 = guideBtn2;
    this.guideBtn3 = guideBtn3;
    this.guideBtn4 = guideBtn4;
    this.guideBtn5 = guideBtn5;
    this.guideJump1 = guideJump1;
    this.guideJump2 = guideJump2;
    this.guideJump3 = guideJump3;
    this.guideJump4 = guideJump4;
    this.guideJump5 = guideJump5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists: the content must go into an existing parent, so no form inflates
   * detached or leaves attaching to the caller.
   */
  @NonNull
  public static GuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite the annotation, so a null parent fails here with the message "parent"
    // rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent immediately. Its return value is
    // ignored because the views are found again by searching parent.
    inflater.inflate(R.layout.guide_layout, parent);
    // Binding parent means the lookups search everything under parent, and getRoot later returns
    // parent itself.
    return bind(parent);
  }

  @NonNull
  public static GuideLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fifteen sequential lookups. For example, if guide_btn2 and guide_jump4 are both absent, the
    // exception names guide_btn2, because buttons are checked before jump texts.
    missingId: {
      id = R.id.guide1_layout;
      FrameLayout guide1Layout = ViewBindings.findChildViewById(rootView, id);
      if (guide1Layout == null) {
        break missingId;
      }

      id = R.id.guide2_layout;
      FrameLayout guide2Layout = ViewBindings.findChildViewById(rootView, id);
      if (guide2Layout == null) {
        break missingId;
      }

      id = R.id.guide3_layout;
      FrameLayout guide3Layout = ViewBindings.findChildViewById(rootView, id);
      if (guide3Layout == null) {
        break missingId;
      }

      id = R.id.guide4_layout;
      FrameLayout guide4Layout = ViewBindings.findChildViewById(rootView, id);
      if (guide4Layout == null) {
        break missingId;
      }

      id = R.id.guide5_layout;
      FrameLayout guide5Layout = ViewBindings.findChildViewById(rootView, id);
      if (guide5Layout == null) {
        break missingId;
      }

      id = R.id.guide_btn1;
      ImageView guideBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (guideBtn1 == null) {
        break missingId;
      }

      id = R.id.guide_btn2;
      ImageView guideBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (guideBtn2 == null) {
        break missingId;
      }

      id = R.id.guide_btn3;
      ImageView guideBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (guideBtn3 == null) {
        break missingId;
      }

      id = R.id.guide_btn4;
      ImageView guideBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (guideBtn4 == null) {
        break missingId;
      }

      id = R.id.guide_btn5;
      ImageView guideBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (guideBtn5 == null) {
        break missingId;
      }

      id = R.id.guide_jump1;
      TextView guideJump1 = ViewBindings.findChildViewById(rootView, id);
      if (guideJump1 == null) {
        break missingId;
      }

      id = R.id.guide_jump2;
      TextView guideJump2 = ViewBindings.findChildViewById(rootView, id);
      if (guideJump2 == null) {
        break missingId;
      }

      id = R.id.guide_jump3;
      TextView guideJump3 = ViewBindings.findChildViewById(rootView, id);
      if (guideJump3 == null) {
        break missingId;
      }

      id = R.id.guide_jump4;
      TextView guideJump4 = ViewBindings.findChildViewById(rootView, id);
      if (guideJump4 == null) {
        break missingId;
      }

      id = R.id.guide_jump5;
      TextView guideJump5 = ViewBindings.findChildViewById(rootView, id);
      if (guideJump5 == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as root, unlike the
      // bindings that cast to a specific layout class.
      return new GuideLayoutBinding(rootView, guide1Layout, guide2Layout, guide3Layout, guide4Layout,
          guide5Layout, guideBtn1, guideBtn2, guideBtn3, guideBtn4, guideBtn5, guideJump1,
          guideJump2, guideJump3, guideJump4, guideJump5);
    }
    // id holds whichever of the fifteen lookups failed; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
