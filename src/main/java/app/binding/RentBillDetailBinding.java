/*
 * Binds rent_bill_detail_layout, whose root is a WindowView, to fourteen required children. Both
 * inflate overloads funnel into bind. bind checks each id in a fixed order and returns a fully
 * filled binding or throws a NullPointerException naming the first missing id. The fields are
 * final and set once in the private constructor, so a binding always refers to the tree it was
 * built from.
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
import com.velmenix.bonny.widget.WindowView;

public final class RentBillDetailBinding implements ViewBinding {
  /**
   * Private; bind fills it with the view it was given, cast to WindowView, and getRoot returns it.
   */
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final TextView currency;

  /**
   * The fields currency, image, detailLayout, money and type are filled from ids that carry a
   * bill_detail_ prefix, which the field names drop.
   */
  @NonNull
  public final ImageView image;

  /**
   * Typed CardView, so the view under bill_detail_layout must be a CardView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView detailLayout;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout explainLayout;

  @NonNull
  public final TextView explainTv;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView payTo;

  @NonNull
  public final LinearLayout payToLayout;

  /**
   * Typed LinearLayout, matching the lookup of voucher_tv in bind; code that uses it as a TextView
   * will not compile.
   */
  @NonNull
  public final LinearLayout voucherTv;

  private RentBillDetailBinding(@NonNull WindowView rootView, @NonNull TextView currency,
      @NonNull ImageView image, @NonNull CardView detailLayout, @NonNull TextView money,
      @NonNull TextView type, @NonNull TextView dateText, @NonNull TextView dateTv,
      @NonNull LinearLayout explainLayout, @NonNull TextView explainTv,
      @NonNull LinearLayout moneyLayout, @NonNull TextView numberTv, @NonNull TextView payTo,
      @NonNull LinearLayout payToLayout, @NonNull LinearLayout voucherTv) {
    this.rootView = rootView;
    this.currency = currency;
    this.image = image;
    this.detailLayout = detailLayout;
    this.money = money;
    this.type = type;
    this.dateText = dateText;
    this.dateTv = dateTv;
    this.explainLayout = explainLayout;
    this.explainTv = explainTv;
    this.moneyLayout = moneyLayout;
    this.numberTv = numberTv;
    this.payTo = payTo;
    this.payToLayout = payToLayout;
    this.voucherTv = voucherTv;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rent_bill_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentBillDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // Each of the fourteen lookups below that returns null breaks to the throw, with id still set
    // to that lookup's resource id.
    missingId: {
      id = R.id.bill_detail_currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.bill_detail_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.bill_detail_layout;
      CardView detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.bill_detail_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.bill_detail_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.explain_layout;
      LinearLayout explainLayout = ViewBindings.findChildViewById(rootView, id);
      if (explainLayout == null) {
        break missingId;
      }

      id = R.id.explain_tv;
      TextView explainTv = ViewBindings.findChildViewById(rootView, id);
      if (explainTv == null) {
        break missingId;
      }

      id = R.id.money_layout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.pay_to;
      TextView payTo = ViewBindings.findChildViewById(rootView, id);
      if (payTo == null) {
        break missingId;
      }

      id = R.id.pay_to_layout;
      LinearLayout payToLayout = ViewBindings.findChildViewById(rootView, id);
      if (payToLayout == null) {
        break missingId;
      }

      id = R.id.voucher_tv;
      LinearLayout voucherTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherTv == null) {
        break missingId;
      }

      // The root is cast to WindowView only here, after every child was found, so a missing child
      // is reported before a wrong root type.
      return new RentBillDetailBinding((WindowView) rootView, currency, image, detailLayout, money,
          type, dateText, dateTv, explainLayout, explainTv, moneyLayout, numberTv, payTo,
          payToLayout, voucherTv);
    }
    // Example: if the five bill_detail_ views exist but date_text does not, id holds date_text and
    // the message names it; later views such as voucher_tv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
