/*
 * Shows the order-submitted screen for the order id passed through launch. On start it calls
 * payFinish to learn the order's cid. It offers two buttons: one opens order details, the other
 * returns home. The details button posts a PayMsg on EventBus, then opens the school order screen
 * when cid is "26" and the general order screen otherwise.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.api.OrderApi;
import app.binding.SubmitCompleteBinding;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.RelationBean;
import com.velmenix.bonny.bean.eventbean.PayMsg;
import com.velmenix.bonny.school.SchoolOrderDetailsAct;

import callback.HttpCallback;

import org.greenrobot.eventbus.EventBus;

public class SubmitCompleteAct extends AbstractTopBarAct {

    private String orderId;
    private String cid;

    private SubmitCompleteBinding binding;

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.submit_success_text));
    }

    @Override
    protected View getContentView() {
        binding = SubmitCompleteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("order_id");
        bindClickListeners();
        loadRelation();
    }

    /**
     * Only the cid is kept from the response. If the data is absent or the request has not
     * completed, cid stays null. The loading indicator wraps the request through onBegin and
     * onFinish.
     */
    private void loadRelation() {
        OrderApi.payFinish(orderId, "", new HttpCallback<RelationBean>() {
            @Override
            public void onSuccess(RelationBean bean) {
                RelationBean.DataBean data = bean.getData();
                if (data != null) {
                    cid = data.getCid();
                }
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

    private void bindClickListeners() {
        binding.lookOrderButton.setOnClickListener(this::onDetailsClicked);
        binding.backHomeButton.setOnClickListener(this::onHomeClicked);
    }

    private void onDetailsClicked(View view) {
        PayMsg msg = new PayMsg("222");

        EventBus.getDefault().post(msg);

        // Comparing from the literal handles a null cid, which falls to the general order details
        // screen.
        if ("26".equals(cid)) {
            // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of the
            // details screen in the task.
            startActivity(new Intent(context, SchoolOrderDetailsAct.class).putExtra("order_id", orderId)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else {
            startActivity(new Intent(context, OrderDetailsAct.class).putExtra("order_id", orderId)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

        finish();
    }

    private void onHomeClicked(View view) {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    /**
     * Entry point for this screen. initData reads the id back under the same "order_id" key.
     */
    public static void launch(Context context, String orderId) {
        context.startActivity(new Intent(context, SubmitCompleteAct.class).putExtra("order_id", orderId));
    }
}
