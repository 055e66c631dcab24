/*
 * Binds pay_compleate_layout, whose root is the app's WindowView, and exposes twenty-three child
 * views: texts, images, and the linear, constraint and relative layouts that group them. The two
 * inflate overloads create the view tree and pass its root to bind. bind looks the children up one
 * by one in field order and builds the binding only after each lookup has returned a view. A
 * missing child stops the sequence at once and raises a NullPointerException naming that child's
 * resource, so a binding never holds a null field. Nothing is cached between calls; each inflate
 * or bind produces a new binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public final class PayCompleteBinding implements ViewBinding {
  /**
   * Typed as WindowView rather than a platform layout, so getRoot gives callers that widget's own
   * API.
   */
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final TextView backHome;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final TextView copyWx;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView keyAddress;

  @NonNull
  public final TextView lookOrder;

  @NonNull
  public final TextView needMaterials;

  @NonNull
  public final TextView orderSuccessMoney;

  @NonNull
  public final TextView orderSuccessNumber;

  @NonNull
  public final TextView orderSuccessTitle;

  @NonNull
  public final ConstraintLayout scheduleLayout;

  @NonNull
  public final RelativeLayout schoolLayout;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView13Copy;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  /**
   * Private; bind is the only caller and passes the views in the same order the fields are
   * declared.
   */
  private PayCompleteBinding(@NonNull WindowView rootView, @NonNull TextView backHome,
      @NonNull LinearLayout copyLayout, @NonNull TextView copyWx, @NonNull ImageView image,
      @NonNull ImageView imageView3, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull TextView keyAddress, @NonNull TextView lookOrder, @NonNull TextView needMaterials,
      @NonNull TextView orderSuccessMoney, @NonNull TextView orderSuccessNumber,
      @NonNull TextView orderSuccessTitle, @NonNull ConstraintLayout scheduleLayout,
      @NonNull RelativeLayout schoolLayout, @NonNull TextView textView13,
      @NonNull TextView textView13Copy, @NonNull TextView textView30, @NonNull TextView textView33,
      @NonNull TextView textView41, @NonNull TextView textView43, @NonNull TextView textView45,
      @NonNull TextView textView46) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.copyLayout = copyLayout;
    this.copyWx = copyWx;
    this.image = image;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.keyAddress = keyAddress;
    this.lookOrder = lookOrder;
    this.needMaterials = needMaterials;
    this.orderSuccessMoney = orderSuccessMoney;
    this.orderSuccessNumber = orderSuccessNumber;
    this.orderSuccessTitle = orderSuccessTitle;
    this.scheduleLayout = scheduleLayout;
    this.schoolLayout = schoolLayout;
    this.textView13 = textView13;
    this.textView13Copy = textView13Copy;
    this.textView30 = textView30;
    this.textView33 = textView33;
    this.textView41 = textView41;
    this.textView43 = textView43;
    this.textView45 = textView45;
    this.textView46 = textView46;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates under parent without attaching, so the returned view is the WindowView root itself,
    // which the cast in bind needs; attaching here would make inflate return parent and hand that
    // to bind instead.
    View root = inflater.inflate(R.layout.pay_compleate_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Worked case: if copy_wx is missing, back_home and copy_layout have already been found, id
    // equals R.id.copy_wx at the break, and the message reads Missing required view with ID:
    // followed by the full resource name of copy_wx.
    missingId: {
      // First lookup; an absent back_home ends binding before any other view is searched.
      id = R.id.back_home;
      TextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.copy_layout;
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.copy_wx;
      TextView copyWx = ViewBindings.findChildViewById(rootView, id);
      if (copyWx == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.key_address;
      TextView keyAddress = ViewBindings.findChildViewById(rootView, id);
      if (keyAddress == null) {
        break missingId;
      }

      id = R.id.look_order;
      TextView lookOrder = ViewBindings.findChildViewById(rootView, id);
      if (lookOrder == null) {
        break missingId;
      }

      id = R.id.need_materials;
      TextView needMaterials = ViewBindings.findChildViewById(rootView, id);
      if (needMaterials == null) {
        break missingId;
      }

      id = R.id.order_success_money;
      TextView orderSuccessMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessMoney == null) {
        break missingId;
      }

      id = R.id.order_success_number;
      TextView orderSuccessNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessNumber == null) {
        break missingId;
      }

      id = R.id.order_success_title;
      TextView orderSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessTitle == null) {
        break missingId;
      }

      id = R.id.schedule_layout;
      // The generic lookup is typed by the assignment, so a view under schedule_layout that is not
      // a ConstraintLayout fails with ClassCastException rather than reaching the null check.
      ConstraintLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.school_layout;
      RelativeLayout schoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13Copy = ViewBindings.findChildViewById(rootView, id);
      if (textView13Copy == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      // Last lookup; passing its null check is what allows the return below.
      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      // Every view was found, so the constructor receives only non-null arguments; the root cast
      // throws ClassCastException if the layout root is not a WindowView.
      return new PayCompleteBinding((WindowView) rootView, backHome, copyLayout, copyWx, image,
          imageView3, imageView5, imageView6, keyAddress, lookOrder, needMaterials,
          orderSuccessMoney, orderSuccessNumber, orderSuccessTitle, scheduleLayout, schoolLayout,
          textView13, textView13Copy, textView30, textView33, textView41, textView43, textView45,
          textView46);
    }
    // Reached only through a break; id holds the failed lookup, and getResourceName turns it into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
