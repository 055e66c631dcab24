/*
 * Shows one fetched school order: status, service, prices, order number, creation time, cover
 * image, a school list and an optional collected-form list. The host passes the order as the
 * "info_bean" argument, which initData binds, and may call bindOrderInfo again after a reload. For
 * state "30" with a positive countdown, a timer writes into the header status line and, when it
 * ends, tells the host through OrderExpiredListener so it can reload.
 */
package com.velmenix.bonny.school;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.OrderStateIncludeBinding;
import app.binding.SchoolOrderDetailInfoBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.InfoDetailAdapter;
import com.velmenix.bonny.base.fragment.AbstractBaseFm;
import com.velmenix.bonny.bean.OrderDetailBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.school.adapter.SchoolDetailInfoAdapter;
import com.velmenix.bonny.school.bean.SchoolInfoBean;
import com.velmenix.bonny.school.bean.SchoolOrderDetailBean;
import com.velmenix.bonny.util.DateUtils;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.MyCountDownTimer;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;

import java.util.List;

public class SchoolOrderDetailInfoFm extends AbstractBaseFm {

    private SchoolOrderDetailInfoBinding infoBinding;

    /**
     * Bound to the same root as infoBinding, so it reaches the order-state header views included
     * in that layout rather than inflating them again.
     */
    private OrderStateIncludeBinding headerBinding;

    private OrderExpiredListener listener;
    /**
     * At most one timer runs: bindOrderInfo cancels the old one before starting another, and
     * onDestroy cancels it.
     */
    private MyCountDownTimer countDownTimer;
    private SchoolOrderDetailBean.DataBean orderBean;


    @Override
    protected View createRootView() {
        infoBinding = SchoolOrderDetailInfoBinding.inflate(getLayoutInflater());
        headerBinding = OrderStateIncludeBinding.bind(infoBinding.getRoot());
        return infoBinding.getRoot();
    }

    @Override
    protected void initViews() {
        // The copy button copies whatever order number bindOrderInfo last wrote into the text
        // view.
        infoBinding.numInclude.copyButton.setOnClickListener(this::copyOrderNo);
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // The key matches the one the activity uses; with no arguments or no parcel the views
            // stay unbound.
            orderBean = args.getParcelable("info_bean");
        }
        if (orderBean != null) {
            bindOrderInfo(orderBean);
        }
    }

    private void copyOrderNo(View view) {
        String numText = infoBinding.numInclude.orderNoText.getText().toString();
        TextSpanUtils.copyToClipboard(numText);
        ToastUtils.showLong(getString(R.string.copied_text));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to implement OrderExpiredListener; any other host throws
        // ClassCastException at attach time.
        listener = (OrderExpiredListener) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it no longer writes into this fragment's views or reports
        // expiry after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void notifyOrderExpired() {
        listener.onOrderExpired();
    }

    /**
     * Public so the host can rebind a reloaded order into this same instance; each call overwrites
     * the shown values. If info is null nothing changes, not even a running timer.
     */
    public void bindOrderInfo(SchoolOrderDetailBean.DataBean data) {
        SchoolOrderDetailBean.DataBean.InfoBean orderInfo = data.getInfo();
        if (orderInfo != null) {
            headerBinding.orderStatus.setText(orderInfo.getStatename());
            infoBinding.serviceTitle.setText(orderInfo.getTitle());
            infoBinding.serviceType.setText(orderInfo.getSpecname());
            // Prices are the server strings after a yuan sign; servicePrice and payPrice both show
            // getPrice, and the discount gets a minus, e.g. "5" shows as "-¥5".
            infoBinding.projectServicePrice.setText(String.format("¥%s", orderInfo.getGoods_price()));
            infoBinding.servicePrice.setText(String.format("¥%s", orderInfo.getPrice()));
            infoBinding.discountPrice.setText(String.format("-¥%s", orderInfo.getDiscount()));
            infoBinding.payPrice.setText(String.format("¥%s", orderInfo.getPrice()));
            infoBinding.numInclude.orderNoText.setText(orderInfo.getOrderno());
            infoBinding.orderDownTime.setText(DateUtils.formatMillis(orderInfo.getCtime(), "yyyy-MM-dd HH:mm:ss"));
            ImageLoader.loadImage(infoBinding.serviceImg, orderInfo.getCover_map());

            //学校列表
            List<SchoolInfoBean.DataBean.SchoolBean> testAdditionBeans = orderInfo.getSchool();
            // A null or empty school list hides the whole section.
            if (!ListUtil.isEmpty(testAdditionBeans)) {
                infoBinding.additionService.setVisibility(View.VISIBLE);
                // Vertical scrolling is turned off for this list so it does not scroll by itself
                // inside the page.
                infoBinding.additionRecyclerView.setLayoutManager(new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                SchoolDetailInfoAdapter testAdditionAdapter = new SchoolDetailInfoAdapter(testAdditionBeans);
                infoBinding.additionRecyclerView.setAdapter(testAdditionAdapter);
            } else {
                infoBinding.additionService.setVisibility(View.GONE);
            }

            //收集表单信息
            String formName = orderInfo.getCollect_form_name();
            List<OrderDetailBean.DataBean.CollectItemBean> collectList = orderInfo.getCollect_form();
            // The form section shows only with both a title and at least one item; missing either
            // hides title, item view and list together.
            if (!TextUtils.isEmpty(formName) && !ListUtil.isEmpty(collectList)) {
                infoBinding.collectRecyclerView.setVisibility(View.VISIBLE);
                infoBinding.collectItemView.setVisibility(View.VISIBLE);
                infoBinding.collectTitle.setVisibility(View.VISIBLE);
                infoBinding.collectTitle.setText(formName);
                infoBinding.collectRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                infoBinding.collectRecyclerView.setNestedScrollingEnabled(false);
                // Items of type 3 get item type 3 and all others item type 1 before the list
                // reaches the adapter.
                for (OrderDetailBean.DataBean.CollectItemBean collectItemBean : collectList) {
                    if (collectItemBean.getType() == 3) {
                        collectItemBean.setItemType(3);
                    } else {
                        collectItemBean.setItemType(1);
                    }
                }
                InfoDetailAdapter collectAdapter = new InfoDetailAdapter(collectList);
                infoBinding.collectRecyclerView.setAdapter(collectAdapter);
            } else {
                infoBinding.collectItemView.setVisibility(View.GONE);
                infoBinding.collectTitle.setVisibility(View.GONE);
                infoBinding.collectRecyclerView.setVisibility(View.GONE);
            }

            // Cancelled before the state check, so rebinding any order stops the old countdown
            // even when no new one starts.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            String state = orderInfo.getState();
            headerBinding.orderStatusTime.setText(orderInfo.getStatetitle());
            if ("30".equals(state)) {
                //待支付
                int countdown = orderInfo.getCountdown();
                // A zero or negative countdown starts no timer, so the state title stays and no
                // expiry is reported.
                if (countdown > 0) {
                    countDownTimer = new MyCountDownTimer(countdown, headerBinding.orderStatusTime, MyCountDownTimer.Type.ORDER, SchoolOrderDetailInfoFm.this::notifyOrderExpired);
                    countDownTimer.start();
                }
            }
        }
    }

    public interface OrderExpiredListener {
        void onOrderExpired();
    }
}
