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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;
import com.velmenix.bonny.widget.pullrefresh.XpullDownView;

/**
 * Binding for order_child_detail_act; every listed view is required, and the three include
 * bindings wrap nested layouts bound from their own roots.
 */
public final class OrderChildDetailBinding implements ViewBinding {
  @NonNull
  private final WindowView root;

  @NonNull
  public final RecyclerView additionRecyclerView;

  @NonNull
  public final OrderDetailBottomBinding bottomInclude;

  @NonNull
  public final HouseItemContentBinding houseInclude;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView lookFileText;

  @NonNull
  public final OrderNumBinding numInclude;

  @NonNull
  public final TextView orderDownTime;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final ImageView projectServiceImage;

  @NonNull
  public final TextView projectServicePrice;

  @NonNull
  public final TextView projectServiceState;

  @NonNull
  public final TextView projectServiceTime;

  @NonNull
  public final TextView projectServiceTitle;

  @NonNull
  public final TextView projectServiceType;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final XpullDownView pullDownView;

  /**
   * Same view as {@link #additionRecyclerView}, under the name the code reads it by.
   */
  @NonNull
  public final RecyclerView additionServiceList;

  /**
   * Same view as {@link #bottomInclude}, under the name the code reads it by.
   */
  @NonNull
  public final OrderDetailBottomBinding bottomBar;

  /**
   * Same view as {@link #projectServiceImage}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * Same view as {@link #orderDownTime}, under the name the code reads it by.
   */
  @NonNull
  public final TextView createTimeText;

  /**
   * Same view as {@link #questionRecyclerView}, under the name the code reads it by.
   */
  @NonNull
  public final RecyclerView demandList;

  /**
   * Same view as {@link #houseInclude}, under the name the code reads it by.
   */
  @NonNull
  public final HouseItemContentBinding houseInfo;

  /**
   * Same view as {@link #numInclude}, under the name the code reads it by.
   */
  @NonNull
  public final OrderNumBinding orderNoBar;

  /**
   * Same view as {@link #orderNumber}, under the name the code reads it by.
   */
  @NonNull
  public final TextView orderTypeText;

  /**
   * Same view as {@link #itemLayout}, under the name the code reads it by.
   */
  @NonNull
  public final RelativeLayout parentOrderLayout;

  /**
   * Same view as {@link #projectServicePrice}, under the name the code reads it by.
   */
  @NonNull
  public final TextView parentPriceText;

  /**
   * Same view as {@link #projectServiceTime}, under the name the code reads it by.
   */
  @NonNull
  public final TextView parentTimeText;

  /**
   * Same view as {@link #projectServiceTitle}, under the name the code reads it by.
   */
  @NonNull
  public final TextView parentTitleText;

  /**
   * Same view as {@link #projectServiceState}, under the name the code reads it by.
   */
  @NonNull
  public final TextView priceLabelText;

  /**
   * Same view as {@link #pullDownView}, under the name the code reads it by.
   */
  @NonNull
  public final XpullDownView refreshLayout;

  /**
   * Same view as {@link #projectServiceType}, under the name the code reads it by.
   */
  @NonNull
  public final TextView specNameText;

  /**
   * Same view as {@link #serviceTitle}, under the name the code reads it by.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Same view as {@link #payPrice}, under the name the code reads it by.
   */
  @NonNull
  public final TextView totalPriceText;

  private OrderChildDetailBinding(@NonNull WindowView root,
      @NonNull RecyclerView additionRecyclerView, @NonNull OrderDetailBottomBinding bottomInclude,
      @NonNull HouseItemContentBinding houseInclude, @NonNull RelativeLayout itemLayout,
      @NonNull TextView lookFileText, @NonNull OrderNumBinding numInclude,
      @NonNull TextView orderDownTime, @NonNull TextView orderNumber, @NonNull TextView payPrice,
      @NonNull ImageView projectServiceImage, @NonNull TextView projectServicePrice,
      @NonNull TextView projectServiceState, @NonNull TextView projectServiceTime,
      @NonNull TextView projectServiceTitle, @NonNull TextView projectServiceType,
      @NonNull RecyclerView questionRecyclerView, @NonNull LinearLayout remarkLayout,
      @NonNull TextView remarkText, @NonNull TextView serviceTitle,
      @NonNull XpullDownView pullDownView,
      @NonNull RecyclerView additionServiceList,
      @NonNull OrderDetailBottomBinding bottomBar,
      @NonNull ImageView coverImage,
      @NonNull TextView createTimeText,
      @NonNull RecyclerView demandList,
      @NonNull HouseItemContentBinding houseInfo,
      @NonNull OrderNumBinding orderNoBar,
      @NonNull TextView orderTypeText,
      @NonNull RelativeLayout parentOrderLayout,
      @NonNull TextView parentPriceText,
      @NonNull TextView parentTimeText,
      @NonNull TextView parentTitleText,
      @NonNull TextView priceLabelText,
      @NonNull XpullDownView refreshLayout,
      @NonNull TextView specNameText,
      @NonNull TextView titleText,
      @NonNull TextView totalPriceText) {
    this.root = root;
    this.additionRecyclerView = additionRecyclerView;
    this.bottomInclude = bottomInclude;
    this.houseInclude = houseInclude;
    this.itemLayout = itemLayout;
    this.lookFileText = lookFileText;
    this.numInclude = numInclude;
    this.orderDownTime = orderDownTime;
    this.orderNumber = orderNumber;
    this.payPrice = payPrice;
    this.projectServiceImage = projectServiceImage;
    this.projectServicePrice = projectServicePrice;
    this.projectServiceState = projectServiceState;
    this.projectServiceTime = projectServiceTime;
    this.projectServiceTitle = projectServiceTitle;
    this.projectServiceType = projectServiceType;
    this.questionRecyclerView = questionRecyclerView;
    this.remarkLayout = remarkLayout;
    this.remarkText = remarkText;
    this.serviceTitle = serviceTitle;
    this.pullDownView = pullDownView;
    this.additionServiceList = additionServiceList;
    this.bottomBar = bottomBar;
    this.coverImage = coverImage;
    this.createTimeText = createTimeText;
    this.demandList = demandList;
    this.houseInfo = houseInfo;
    this.orderNoBar = orderNoBar;
    this.orderTypeText = orderTypeText;
    this.parentOrderLayout = parentOrderLayout;
    this.parentPriceText = parentPriceText;
    this.parentTimeText = parentTimeText;
    this.parentTitleText = parentTitleText;
    this.priceLabelText = priceLabelText;
    this.refreshLayout = refreshLayout;
    this.specNameText = specNameText;
    this.titleText = titleText;
    this.totalPriceText = totalPriceText;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return root;
  }

  @NonNull
  public static OrderChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; attaching afterwards gives
    // the same tree as attaching during inflation.
    View root = inflater.inflate(R.layout.order_child_detail_act, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in turn and stops at the first one that is missing; no binding is
   * returned with a partly filled set of fields.
   */
  @NonNull
  public static OrderChildDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.addition_recyclerView;
      RecyclerView additionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_include;
      View bottomInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomInclude == null) {
        break missingId;
      }
      // The nested binding checks its own children, so a view missing inside the include fails
      // there with its own message, not the one below.
      OrderDetailBottomBinding bindingBottomInclude = OrderDetailBottomBinding.bind(bottomInclude);

      id = R.id.house_include;
      View houseInclude = ViewBindings.findChildViewById(rootView, id);
      if (houseInclude == null) {
        break missingId;
      }
      // Same as above: the house include is validated by its own bind before the remaining lookups
      // run.
      HouseItemContentBinding bindingHouseInclude = HouseItemContentBinding.bind(houseInclude);

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.look_file_tv;
      TextView lookFileText = ViewBindings.findChildViewById(rootView, id);
      if (lookFileText == null) {
        break missingId;
      }

      id = R.id.num_include;
      View numInclude = ViewBindings.findChildViewById(rootView, id);
      if (numInclude == null) {
        break missingId;
      }
      // The order number include is bound immediately, so its failure aborts this bind before the
      // later ids are tried.
      OrderNumBinding bindingNumInclude = OrderNumBinding.bind(numInclude);

      id = R.id.order_down_time;
      TextView orderDownTime = ViewBindings.findChildViewById(rootView, id);
      if (orderDownTime == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.project_service_img;
      ImageView projectServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (projectServiceImage == null) {
        break missingId;
      }

      id = R.id.project_service_price;
      TextView projectServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (projectServicePrice == null) {
        break missingId;
      }

      id = R.id.project_service_state;
      TextView projectServiceState = ViewBindings.findChildViewById(rootView, id);
      if (projectServiceState == null) {
        break missingId;
      }

      id = R.id.project_service_time;
      TextView projectServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (projectServiceTime == null) {
        break missingId;
      }

      id = R.id.project_service_title;
      TextView projectServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectServiceTitle == null) {
        break missingId;
      }

      id = R.id.project_service_type;
      TextView projectServiceType = ViewBindings.findChildViewById(rootView, id);
      if (projectServiceType == null) {
        break missingId;
      }

      id = R.id.question_recyclerview;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.xPullDown;
      XpullDownView pullDownView = ViewBindings.findChildViewById(rootView, id);
      if (pullDownView == null) {
        break missingId;
      }

      // The cast to WindowView throws ClassCastException if the layout root has a different type,
      // even after every child was found.
      return new OrderChildDetailBinding((WindowView) rootView, additionRecyclerView,
          bindingBottomInclude, bindingHouseInclude, itemLayout, lookFileText, bindingNumInclude,
          orderDownTime, orderNumber, payPrice, projectServiceImage, projectServicePrice,
          projectServiceState, projectServiceTime, projectServiceTitle, projectServiceType,
          questionRecyclerView, remarkLayout, remarkText, serviceTitle, pullDownView,
          additionRecyclerView, bindingBottomInclude, projectServiceImage, orderDownTime,
          questionRecyclerView, bindingHouseInclude, bindingNumInclude, orderNumber, itemLayout,
          projectServicePrice, projectServiceTime, projectServiceTitle, projectServiceState,
          pullDownView, projectServiceType, serviceTitle, payPrice);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message;
    // it throws Resources.NotFoundException for an id that is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
