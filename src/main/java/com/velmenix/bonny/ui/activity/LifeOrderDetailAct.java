package com.velmenix.bonny.ui.activity;

import app.common.CancelReasons;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.LifeOrderDetailBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.LifeOrderDetailCouponAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.LifeOrderDetailBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.OrderDialogs;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;

import callback.HttpCallback;

import service.CustomerServiceHelper;

import java.util.ArrayList;

import app.api.OrderApi;

/**
 * Detail screen for one life-service order, keyed by the "order_id" extra: its state, the service,
 * its prices and the order number, with pay and cancel by state as in ConsultOrderDetailAct.
 */
public class LifeOrderDetailAct extends AbstractTopBarAct {
    private LifeOrderDetailBinding binding;
    private String orderId;
    private String orderState;
    private String orderType;
    private String goodsId;
    private double price;
    private Drawable completeIcon;
    private ArrayList<String> finishImages;
    private String finishContent;

    public static void start(Context context, String orderId) {
        Intent starter = new Intent(context, LifeOrderDetailAct.class);
        starter.putExtra("order_id", orderId);
        context.startActivity(starter);
    }

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.order_detail_text));
        addLeftImage(R.drawable.online_service_icon, this::onOnlineServiceClick);
        removeTopBarDivider();
    }

    @Override
    protected View getContentView() {
        binding = LifeOrderDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The content stays hidden until a load brings the order.
        onWindowShow();
        completeIcon = ContextCompat.getDrawable(context, R.drawable.reserve_compleate_icon);
        orderId = getIntent().getStringExtra("order_id");
        binding.lifeOrderDetailRv.setNestedScrollingEnabled(false);
        binding.lifeOrderDetailRv.setLayoutManager(new LinearLayoutManager(context));
        // life/order-detail sends no order notice, so its link is not offered.
        binding.orderNotice.setVisibility(View.GONE);
        bindListeners();
        loadDetail();
    }

    private void bindListeners() {
        binding.lifeOrderDetailLookResult.setOnClickListener(this::onLookResultClick);
        binding.orderNumInclude.copyOrderNum.setOnClickListener(this::onCopyOrderNoClick);
        binding.bottomInclude.stateButton.setOnClickListener(this::onStateButtonClick);
        binding.bottomInclude.payButton.setOnClickListener(this::onPayClick);
    }

    private void onOnlineServiceClick(TopBarItemView view) {
        new CustomerServiceHelper().open(this);
    }

    private void onLookResultClick(View view) {
        LookResultAct.start(context, finishContent, orderType, orderId, finishImages);
    }

    private void onCopyOrderNoClick(View view) {
        TextSpanUtils.copyToClipboard(binding.orderNumInclude.orderNum.getText().toString());
        ToastUtils.showLong(getString(R.string.copied_text));
    }

    private void onStateButtonClick(View view) {
        // Before a load has brought the order, the button does nothing.
        if (orderState == null) {
            return;
        }
        if ("20".equals(orderState) || "30".equals(orderState)) {
            OrderDialogs.showCancelOrderDialog(context, CancelReasons
                    .getOtherArrangementCancelReasons(), this::cancelOrder);
        } else {
            // Ordering again starts from the service's page.
            LifeDetailAct.launch(context, goodsId);
            finish();
        }
    }

    private void onPayClick(View view) {
        PayAct.start(this, orderId, price, "2", "1");
    }

    private void loadDetail() {
        OrderApi.getLifeOrderDetail(orderId, new HttpCallback<LifeOrderDetailBean>() {
            @Override
            public void onFailure(LifeOrderDetailBean bean) {
                setWindowListener(view -> loadDetail());
            }

            @Override
            public void onError(int code) {
                setWindowListener(view -> loadDetail());
            }

            @Override
            public void onSuccess(LifeOrderDetailBean bean) {
                LifeOrderDetailBean.DataBean data = bean.getData();
                if (data == null || data.getInfo() == null) {
                    return;
                }
                showWindowContent();
                showOrder(data.getInfo());
            }

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    private void showOrder(LifeOrderDetailBean.DataBean.InfoBean info) {
        // Gson reads a JSON array into an ArrayList.
        finishImages = (ArrayList<String>) info.getFinish_images();
        finishContent = info.getFinish_content();
        orderType = info.getType();
        goodsId = info.getGoodsid();

        binding.lifeOrderDetailState.setText(info.getStatename());
        binding.lifeOrderDetailStateContent.setText(info.getState_label());
        setTextOrHide(binding.lifeOrderDetailHint, info.getExpect_time());

        ImageLoader.loadImageOverrideSize(binding.lifeOrderDetailServiceImage, info.getGoods_pic());
        binding.lifeOrderDetailServiceName.setText(info.getGoods_name());
        setTextOrHide(binding.lifeOrderDetailServiceType, info.getPriceLabel());
        binding.lifeOrderDetailType.setText(info.getOperate());

        // The service price row and the coupon row show or hide together.
        String goodsPrice = info.getGoods_price();
        if (TextUtils.isEmpty(goodsPrice)) {
            binding.priceLayout.setVisibility(View.GONE);
            binding.couponInclude.itemLayout.setVisibility(View.GONE);
        } else {
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.couponInclude.itemLayout.setVisibility(View.VISIBLE);
            binding.lifeOrderItemDetailServicePrice.setText(TextSpanUtils.concatAll("\u00a5", goodsPrice));
            binding.couponInclude.itemPrice.setText(TextSpanUtils.concatAll("\u00a5", goodsPrice));
        }

        binding.lifeOrderDetailRv.setAdapter(new LifeOrderDetailCouponAdapter(info.getPrice_list()));

        String totalPrice = info.getPrice();
        if (TextUtils.isEmpty(totalPrice)) {
            binding.lifeOrderDetailTotalPrice.setText("");
        } else {
            price = Double.parseDouble(totalPrice);
            binding.lifeOrderDetailTotalPrice.setText(TextSpanUtils.concatAll("\u00a5", totalPrice));
        }

        binding.lifeOrderDetailDownTime.setText(TextSpanUtils.concatAll(getString(R.string.down_order_time_text), info.getCtime()));
        binding.orderNumInclude.orderNum.setText(info.getOrderno());

        // The states and their buttons are those of ConsultOrderDetailAct: 30 pays or cancels, 20
        // cancels, the others order again, and 99 (finished) shows the result.
        orderState = info.getState();
        boolean finished = "99".equals(orderState);
        boolean cancellable = "20".equals(orderState) || "30".equals(orderState);
        binding.bottomInclude.payButton.setVisibility("30".equals(orderState) ? View.VISIBLE : View.GONE);
        if (cancellable) {
            binding.bottomInclude.stateButton.setText(R.string.cancel_order_text);
            binding.bottomInclude.stateButton.setTextColor(ResourceUtils.getColor(R.color.color_9d9d9d));
            binding.bottomInclude.stateButton.setBackgroundResource(R.drawable.hollow_fillet_eeeeee_shape);
        } else {
            boolean closed = "-100".equals(orderState) || "-110".equals(orderState);
            binding.bottomInclude.stateButton.setText(closed ? R.string.anew_down_order_text : R.string.recur_one_order_text);
            binding.bottomInclude.stateButton.setTextColor(ResourceUtils.getColor(R.color.base_theme_color));
            binding.bottomInclude.stateButton.setBackgroundResource(R.drawable.hollow_fillet_base_theme_shape);
        }
        binding.lifeOrderDetailState.setTextColor(ResourceUtils.getColor(finished ? R.color.base_theme_color : R.color.color_262626));
        binding.lifeOrderDetailState.setCompoundDrawablesWithIntrinsicBounds(null, null, finished ? completeIcon : null, null);
        binding.lifeOrderDetailLookResult.setVisibility(finished ? View.VISIBLE : View.GONE);
    }

    private void setTextOrHide(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void cancelOrder(String reason) {
        OrderApi.cancelLifeOrder(orderId, reason, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The order is loaded again so that its new state restyles the buttons.
                loadDetail();
            }

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }
}
