/*
 * Fills the order detail info page from an OrderDetailBean.DataBean passed in the fragment
 * arguments under "info_bean", and also accepts later refreshes through showOrderDetail. Three
 * view bindings share one inflated root: the info layout plus the order state and key location
 * includes that are bound to it. showOrderDetail writes the house block, prices, coupon, order
 * number, extra services, key address, collected form fields, a pending-order countdown and the
 * offline code, and shows or hides each block according to its data. The countdown and its
 * state-change callback tie the page to its host activity, which must implement
 * OrderDetailListener.
 */
package com.velmenix.bonny.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.KeyLocationAdtIncludeBinding;
import app.binding.OrderDetailInfoBinding;
import app.binding.OrderStateIncludeBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.AdditionServiceAdapter;
import com.velmenix.bonny.adapter.HouseTagAdapter;
import com.velmenix.bonny.adapter.InfoDetailAdapter;
import com.velmenix.bonny.base.fragment.AbstractBaseFm;
import com.velmenix.bonny.bean.DownOrderBean;
import com.velmenix.bonny.bean.MyHouseBean;
import com.velmenix.bonny.bean.OrderDetailBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.DateUtils;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.MyCountDownTimer;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;

import java.util.List;

/**
 * 订单信息详情
 */
public class OrderDetailInfoFm extends AbstractBaseFm {

    /**
     * Order data read from the arguments in initData; showOrderDetail calls made from outside do
     * not update this field.
     */
    private OrderDetailBean.DataBean detailBean;
    private OrderDetailListener listener;
    /**
     * Pending-order countdown, kept in a field so it can be cancelled before a new one starts and
     * when the fragment is destroyed.
     */
    private MyCountDownTimer countDownTimer;


    private OrderDetailInfoBinding infoBinding;
    private OrderStateIncludeBinding statusBinding;
    private KeyLocationAdtIncludeBinding keyBinding;

    @Override
    protected View createRootView() {
        infoBinding = OrderDetailInfoBinding.inflate(getLayoutInflater());
        // The state and key bindings are bound to the same root, so their views are looked up
        // inside this one inflated layout rather than inflated a second time.
        statusBinding = OrderStateIncludeBinding.bind(infoBinding.getRoot());
        keyBinding = KeyLocationAdtIncludeBinding.bind(infoBinding.getRoot());
        return infoBinding.getRoot();
    }

    @Override
    protected void initViews() {
        // Tapping the order number copies the text currently shown in orderNoText, so it copies
        // whatever that view holds at tap time.
        infoBinding.orderNumInclude.orderNoView.setOnClickListener(this::copyOrderNo);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, or no bean under this key, nothing is filled until
            // showOrderDetail is called from outside.
            detailBean = bundle.getParcelable("info_bean");
        }
        if (detailBean != null) {
            showOrderDetail(detailBean);
        }
    }

    /**
     * 拷贝订单号
     */
    private void copyOrderNo(View view) {
        String copyText = infoBinding.orderNumInclude.orderNoText.getText().toString();
        TextSpanUtils.copyToClipboard(copyText);
        ToastUtils.showLong(getString(R.string.copied_text));
    }

    /**
     * 显示订单详情
     */
    public void showOrderDetail(OrderDetailBean.DataBean bean) {
        // With no room data the house fields keep whatever they showed before.
        MyHouseBean.DataBean house = bean.getRoom();
        if (house != null) {
            infoBinding.houseInclude.houseName.setText(house.getHousename());
            // The house type view is hidden on this page whenever room data is present.
            infoBinding.houseInclude.houseTypeView.setVisibility(View.GONE);
            infoBinding.houseInclude.city.setText(house.getCity());
            infoBinding.houseInclude.checkDate.setText(house.getCheck());
            List<String> tags = house.getLabels();
            if (ListUtil.isEmpty(tags)) {
                infoBinding.houseInclude.labelRecycler.setVisibility(View.GONE);
            } else {
                infoBinding.houseInclude.labelRecycler.setVisibility(View.VISIBLE);
                HouseTagAdapter houseTagAdapter = new HouseTagAdapter(tags);
                infoBinding.houseInclude.labelRecycler.setAdapter(houseTagAdapter);
            }
        }

        // Everything below depends on the info part; when it is null every other view keeps its
        // earlier values and only the house block above may change.
        OrderDetailBean.DataBean.InfoBean infoBean = bean.getInfo();
        if (infoBean != null) {
            String symbol = infoBean.getCurrency_symbol();
            // A room_related value of "0" marks an order with no house, so both house blocks are
            // hidden.
            boolean isConsultOrder = infoBean.getRoom_related().equals("0");
            if (isConsultOrder) {
                infoBinding.houseInclude.houseLayout.setVisibility(View.GONE);
                infoBinding.houseDetailItem.setVisibility(View.GONE);
            } else {
                infoBinding.houseInclude.houseLayout.setVisibility(View.VISIBLE);
                infoBinding.houseDetailItem.setVisibility(View.VISIBLE);
            }

            statusBinding.orderStatus.setText(infoBean.getStatename());
            infoBinding.infoInclude.infoTitle.setText(infoBean.getTitle());
            infoBinding.infoInclude.specName.setText(infoBean.getSpecname());
            infoBinding.infoInclude.priceLabel.setText(infoBean.getPriceLabel());
            // Amounts are joined after the currency symbol, so a symbol "¥" with a goods price of
            // 99 reads "¥99"; String.format("%s") also turns a null value into the text "null".
            infoBinding.infoInclude.goodsPrice.setText(TextSpanUtils.concatAll(
                    symbol, String.format("%s", infoBean.getGoods_price())));
            // The discount carries a leading minus, so a discount of 10 with "¥" reads "-¥10".
            infoBinding.discountPrice.setText(TextSpanUtils.concatAll("-", symbol, String.format("%s", infoBean.getDiscount())));
            infoBinding.payPrice.setText(TextSpanUtils.concatAll(symbol, String.format("%s", infoBean.getPrice())));
            infoBinding.servicePriceInclude.servicePrice.setText(TextSpanUtils.concatAll(symbol, String.format("%s", infoBean.getSericeprice())));

            String couponTitle = infoBean.getDiscountlabel();
            // The coupon row appears only when the order has a non-empty coupon label.
            if (TextUtils.isEmpty(couponTitle)) {
                infoBinding.couponPriceLayout.setVisibility(View.GONE);
            } else {
                infoBinding.couponPriceLayout.setVisibility(View.VISIBLE);
                infoBinding.serviceCouponText.setText(TextSpanUtils.concatAll("-", symbol, infoBean.getDiscount_price()));
                infoBinding.serviceCouponText.setText(couponTitle);
            }

            infoBinding.orderNumInclude.orderNoText.setText(infoBean.getOrderno());

            // The creation time is formatted to the second with this pattern and placed after the
            // order-time label.
            infoBinding.orderDownTime.setText(TextSpanUtils.concatAll(getString(R.string.down_order_time_text),
                    DateUtils.formatMillis(infoBean.getCtime(), "yyyy-MM-dd HH:mm:ss")));

            ImageLoader.loadImage(infoBinding.infoInclude.coverImage, infoBean.getCover_map());

            //加项服务
            List<DownOrderBean.DataBean.GoodsBean.PricelistBean> additionList = infoBean.getPricelist();
            if (!ListUtil.isEmpty(additionList)) {
                infoBinding.additionInclude.additionLayout.setVisibility(View.VISIBLE);
                // Vertical scrolling is turned off so the extra-service list lays out at full
                // height inside the page instead of scrolling by itself; each call sets a new
                // layout manager and a new adapter.
                infoBinding.additionInclude.additionRecycler.setLayoutManager(new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                AdditionServiceAdapter additionServiceAdapter = new AdditionServiceAdapter(additionList, symbol);
                infoBinding.additionInclude.additionRecycler.setAdapter(additionServiceAdapter);
            } else {
                infoBinding.additionInclude.additionLayout.setVisibility(View.GONE);
            }

            //钥匙地址
            String keyType = infoBean.getKeytype();
            String haveKey = infoBean.getHavekey();
            String keyAdress = infoBean.getKeyaddress();
            List<OrderDetailBean.DataBean.InfoBean.KeylistBean> keyList = infoBean.getKeylist();
            // The key block needs a non-empty key list, a non-empty key type and havekey equal to
            // "1"; if any of these is missing, both key views are hidden.
            if (!ListUtil.isEmpty(keyList) && !TextUtils.isEmpty(keyType) && haveKey.equals("1")) {
                keyBinding.keyLayout.setVisibility(View.VISIBLE);
                infoBinding.keyLayoutItem.setVisibility(View.VISIBLE);
                // Only the first entry of the key list is displayed.
                OrderDetailBean.DataBean.InfoBean.KeylistBean keylistBean = keyList.get(0);
                keyBinding.keyName.setText(keylistBean.getName());
                // Removes any drawables set around the price text in the key include.
                keyBinding.keyPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                keyBinding.keyPrice.setText(TextSpanUtils.concatAll(
                        symbol, String.format("%s", keylistBean.getPrice())));
                // The key address row appears only for key types "1" and "2".
                if (keyType.equals("1") || keyType.equals("2")) {
                    keyBinding.keyLocationLayout.setVisibility(View.VISIBLE);
                    keyBinding.keyLocationAdr.setText(keyAdress);
                } else {
                    keyBinding.keyLocationLayout.setVisibility(View.GONE);
                }
            } else {
                keyBinding.keyLayout.setVisibility(View.GONE);
                infoBinding.keyLayoutItem.setVisibility(View.GONE);
            }

            //收集信息
            String collectTitle = infoBean.getCollect_form_name();
            List<OrderDetailBean.DataBean.CollectItemBean> collectItemBeans = infoBean.getCollect_form();
            // Collected form fields are shown only when there is both a title and at least one
            // item.
            if (!TextUtils.isEmpty(collectTitle) && !ListUtil.isEmpty(collectItemBeans)) {
                infoBinding.collectLayout.setVisibility(View.VISIBLE);
                infoBinding.collectTitle.setText(collectTitle);
                infoBinding.collectRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                // Nested scrolling is off so this list moves with the page instead of scrolling on
                // its own.
                infoBinding.collectRecyclerView.setNestedScrollingEnabled(false);
                // Items are changed in place before the adapter receives them: type 3 gets item
                // type 3 and every other type gets item type 1.
                for (OrderDetailBean.DataBean.CollectItemBean item : collectItemBeans) {
                    if (item.getType() == 3) {
                        item.setItemType(3);
                    } else {
                        item.setItemType(1);
                    }
                }
                InfoDetailAdapter infoDetailAdapter = new InfoDetailAdapter(collectItemBeans);
                infoBinding.collectRecyclerView.setAdapter(infoDetailAdapter);
            } else {
                infoBinding.collectLayout.setVisibility(View.GONE);
            }

            //倒计时走起
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            String orderState = infoBean.getState();
            // The state title is set first; a running countdown then writes into this same view.
            statusBinding.orderStatusTime.setText(infoBean.getStatetitle());
            // Only state "30" with a positive countdown starts a timer; in every other case the
            // title stays as set.
            if ("30".equals(orderState)) {
                int countDown = infoBean.getCountdown();
                if (countDown > 0) {
                    countDownTimer = new MyCountDownTimer(countDown, statusBinding.orderStatusTime, MyCountDownTimer.Type.ORDER,
                            this::onCountdownFinished
                    );
                    countDownTimer.start();
                }
            }

            //线下核销码
            String coupon = infoBean.getOffline_coupon();
            // The offline code is hidden when it is blank.
            if (TextSpanUtils.isBlank(coupon)) {
                infoBinding.infoInclude.offlineCoupon.setVisibility(View.GONE);
            } else {
                infoBinding.infoInclude.offlineCoupon.setVisibility(View.VISIBLE);
                infoBinding.infoInclude.offlineCoupon.setText(coupon);
            }
        }
    }

    /**
     * Tells the host with change code 1 that the order state changed once the countdown ends.
     */
    private void onCountdownFinished() {
        listener.onOrderStateChanged(1);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement OrderDetailListener; any other host makes this cast
        // throw ClassCastException.
        listener = (OrderDetailListener) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer from updating views or calling the listener after the
        // fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Implemented by the activity that hosts this page and OrderDetailServiceFm; the int tells
     * which change happened: 1 when the countdown here ends, 2 after a rating is submitted on the
     * service page.
     */
    public interface OrderDetailListener {
        void onOrderStateChanged(int change);
    }
}
