/*
 * Binds the school_order_detail_info_layout, whose root is a NestedScrollView, and exposes its
 * lists, text views, image and included order-number sub-layout. inflate builds the tree and calls
 * bind. bind finds each required child by ID, wraps num_include in an OrderNumBinding and throws a
 * NullPointerException naming the first missing ID. The lookups run in a different order from the
 * field declarations, so the ID reported on failure is the first absent one in lookup order. The
 * scrollView field is the root itself, not a child found by ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class SchoolOrderDetailInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under R.id.mAdditionService, so the field name and the layout ID differ; the layout must
   * be searched for that ID when changing this view.
   */
  @NonNull
  public final TextView additionService;

  @NonNull
  public final RecyclerView additionRecyclerView;

  @NonNull
  public final View collectItemView;

  @NonNull
  public final RecyclerView collectRecyclerView;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final TextView discountPrice;

  /**
   * A binding for the included order-number sub-layout; its own fields reach the views inside the
   * include.
   */
  @NonNull
  public final OrderNumBinding numInclude;

  @NonNull
  public final TextView orderDownTime;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView projectServicePrice;

  /**
   * The same object as the root returned by getRoot; bind never searches for it by ID.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView serviceImg;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView serviceType;

  /**
   * Found under R.id.textView, so the field name gives no hint of the ID in the layout.
   */
  @NonNull
  public final TextView infoTextView;

  /**
   * Parameters follow the field order, not bind's lookup order. Many are TextViews, so swapping
   * two arguments compiles but wires a field to the wrong view.
   */
  private SchoolOrderDetailInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView additionService, @NonNull RecyclerView additionRecyclerView,
      @NonNull View collectItemView, @NonNull RecyclerView collectRecyclerView,
      @NonNull TextView collectTitle, @NonNull TextView discountPrice,
      @NonNull OrderNumBinding numInclude, @NonNull TextView orderDownTime,
      @NonNull TextView payPrice, @NonNull TextView projectServicePrice,
      @NonNull NestedScrollView scrollView, @NonNull ImageView serviceImg,
      @NonNull TextView servicePrice, @NonNull TextView serviceTitle, @NonNull TextView serviceType,
      @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.additionService = additionService;
    this.additionRecyclerView = additionRecyclerView;
    this.collectItemView = collectItemView;
    this.collectRecyclerView = collectRecyclerView;
    this.collectTitle = collectTitle;
    this.discountPrice = discountPrice;
    this.numInclude = numInclude;
    this.orderDownTime = orderDownTime;
    this.payPrice = payPrice;
    this.projectServicePrice = projectServicePrice;
    this.scrollView = scrollView;
    this.serviceImg = serviceImg;
    this.servicePrice = servicePrice;
    this.serviceTitle = serviceTitle;
    this.serviceType = serviceType;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the NestedScrollView root is returned; a non-null parent only
    // supplies its layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.school_order_detail_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolOrderDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups begin with the lists and collect views; any null result jumps straight to the
      // error path with id set to that ID.
      id = R.id.addition_recyclerView;
      RecyclerView additionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionRecyclerView == null) {
        break missingId;
      }

      id = R.id.collect_item_view;
      View collectItemView = ViewBindings.findChildViewById(rootView, id);
      if (collectItemView == null) {
        break missingId;
      }

      id = R.id.collect_recyclerview;
      RecyclerView collectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectRecyclerView == null) {
        break missingId;
      }

      id = R.id.collect_title;
      TextView collectTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectTitle == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      // The sixth lookup, although additionService is the first field. A missing view here is
      // reported only after the five lookups above have succeeded.
      id = R.id.mAdditionService;
      TextView additionService = ViewBindings.findChildViewById(rootView, id);
      if (additionService == null) {
        break missingId;
      }

      id = R.id.num_include;
      View numInclude = ViewBindings.findChildViewById(rootView, id);
      if (numInclude == null) {
        break missingId;
      }
      // OrderNumBinding.bind checks the included layout's own required views and can throw its own
      // missing-view error before the lookups below run.
      OrderNumBinding binding_numInclude = OrderNumBinding.bind(numInclude);

      id = R.id.order_down_time;
      TextView orderDownTime = ViewBindings.findChildViewById(rootView, id);
      if (orderDownTime == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.project_service_price;
      TextView projectServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (projectServicePrice == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast and reused. A root of any other class throws
      // ClassCastException here, before any later missing view could be reported.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.service_img;
      ImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root field and scrollView hold the same
      // NestedScrollView.
      return new SchoolOrderDetailInfoBinding((NestedScrollView) rootView, additionService,
          additionRecyclerView, collectItemView, collectRecyclerView, collectTitle, discountPrice,
          binding_numInclude, orderDownTime, payPrice, projectServicePrice, scrollView, serviceImg,
          servicePrice, serviceTitle, serviceType, infoTextView);
    }
    // For example, if mAdditionService were missing, the five earlier lookups succeed, id holds
    // R.id.mAdditionService, and the message names that ID even though the field is called
    // additionService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
