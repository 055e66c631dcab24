/*
 * Binds one use_coupon_dialog_item_layout entry. inflate builds the tree, and bind looks up eleven
 * required children in constructor order before casting the root to RelativeLayout. The returned
 * object holds each child as a final field. The first id found missing ends the chain and is
 * reported by resource name in a NullPointerException, so a binding never exists with any field
 * unset.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class UseCouponDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView getCouponImg;

  @NonNull
  public final LinearLayout getCouponLayout;

  @NonNull
  public final TextView getCouponName;

  @NonNull
  public final TextView getCouponNum;

  @NonNull
  public final TextView getCouponPrice;

  @NonNull
  public final TextView getCouponPriceSub;

  @NonNull
  public final TextView getCouponTime;

  @NonNull
  public final TextView getCouponTv;

  @NonNull
  public final TextView getCouponType;

  /**
   * Located by the id line rather than a name matching this field. If that view is missing, the
   * error names line, not lineImage.
   */
  @NonNull
  public final ImageView lineImage;

  /**
   * Located by the id pricelayout, all lower case. The layout must keep exactly that id, or every
   * bind call fails with this resource named.
   */
  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Seven TextView parameters sit side by side, as do the two ImageView and two LinearLayout
   * pairs. A reordered argument list would still compile and bind a field to the wrong view, so
   * the call in bind must match this order exactly.
   */
  private UseCouponDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView getCouponImg, @NonNull LinearLayout getCouponLayout,
      @NonNull TextView getCouponName, @NonNull TextView getCouponNum,
      @NonNull TextView getCouponPrice, @NonNull TextView getCouponPriceSub,
      @NonNull TextView getCouponTime, @NonNull TextView getCouponTv,
      @NonNull TextView getCouponType, @NonNull ImageView lineImage,
      @NonNull LinearLayout priceLayout) {
    this.rootView = rootView;
    this.getCouponImg = getCouponImg;
    this.getCouponLayout = getCouponLayout;
    this.getCouponName = getCouponName;
    this.getCouponNum = getCouponNum;
    this.getCouponPrice = getCouponPrice;
    this.getCouponPriceSub = getCouponPriceSub;
    this.getCouponTime = getCouponTime;
    this.getCouponTv = getCouponTv;
    this.getCouponType = getCouponType;
    this.lineImage = lineImage;
    this.priceLayout = priceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseCouponDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseCouponDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so parent only lends layout params. The addView below handles attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.use_coupon_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseCouponDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checking starts with get_coupon_img. For example, if get_coupon_name and line are both
      // absent, the chain stops at get_coupon_name, the third lookup, and only that id is
      // reported.
      id = R.id.get_coupon_img;
      ImageView getCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (getCouponImg == null) {
        break missingId;
      }

      id = R.id.get_coupon_layout;
      LinearLayout getCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (getCouponLayout == null) {
        break missingId;
      }

      id = R.id.get_coupon_name;
      TextView getCouponName = ViewBindings.findChildViewById(rootView, id);
      if (getCouponName == null) {
        break missingId;
      }

      id = R.id.get_coupon_num;
      TextView getCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (getCouponNum == null) {
        break missingId;
      }

      id = R.id.get_coupon_price;
      TextView getCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (getCouponPrice == null) {
        break missingId;
      }

      id = R.id.get_coupon_price_sub;
      TextView getCouponPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (getCouponPriceSub == null) {
        break missingId;
      }

      id = R.id.get_coupon_time;
      TextView getCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (getCouponTime == null) {
        break missingId;
      }

      id = R.id.get_coupon_tv;
      TextView getCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (getCouponTv == null) {
        break missingId;
      }

      id = R.id.get_coupon_type;
      TextView getCouponType = ViewBindings.findChildViewById(rootView, id);
      if (getCouponType == null) {
        break missingId;
      }

      // The tenth and eleventh lookups come after all nine get_coupon ids, so a missing line or
      // pricelayout is only reported once every get_coupon view is present.
      id = R.id.line;
      ImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.pricelayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. A root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new UseCouponDialogItemBinding((RelativeLayout) rootView, getCouponImg, getCouponLayout,
          getCouponName, getCouponNum, getCouponPrice, getCouponPriceSub, getCouponTime,
          getCouponTv, getCouponType, lineImage, priceLayout);
    }
    // id holds the constant from the check that failed, so the message names that one view by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
