/*
 * Shows the service orders for one house, using the house_id and house_title extras from the
 * Intent. The first load shows a loading dialog; a pull-to-refresh reloads the list without the
 * dialog, because the refresh header already shows progress. Tapping an item's child view opens
 * one of two order-detail screens, chosen by the order's type.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.XPullDownRecyclerviewBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.ServiceReportAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.ServiceReportBean;

import callback.HttpCallback;

import header.RefreshHeader;

import listener.OnRefreshListener;

import app.api.OrderApi;

public class ServiceReportAct extends AbstractTopBarAct {

    private XPullDownRecyclerviewBinding binding;
    private ServiceReportAdapter reportAdapter;

    @Override
    protected void initTitle() {
        // The title text comes entirely from the caller's house_title extra.
        setTitleText(getIntent().getStringExtra("house_title"));
    }

    @Override
    protected View getContentView() {
        binding = XPullDownRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        binding.pullDownInclude.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        reportAdapter = new ServiceReportAdapter(null);
        binding.pullDownInclude.recyclerView.setAdapter(reportAdapter);

        binding.pullDownInclude.refreshLayout.setHeader(new RefreshHeader());
        binding.pullDownInclude.refreshLayout.setOnRefereshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadReports(true);
            }
        });

        // Order type "0" opens OrderDetailsAct and any other type opens OrderChildDetailAct; both
        // receive the order id and use request code 0.
        reportAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String orderId = reportAdapter.getData().get(position).getId();
            if (reportAdapter.getData().get(position).getOrdertype().equals("0")) {
                startActivityForResult(new Intent(context, OrderDetailsAct.class)
                        .putExtra("order_id", orderId), 0);
            } else {
                startActivityForResult(new Intent(context, OrderChildDetailAct.class)
                        .putExtra("order_id", orderId), 0);
            }

        });

        loadReports(false);
    }

    /**
     * silentRefresh is true only for the pull-to-refresh path. The house id is read from the
     * Intent on every call. If the response has no data block, the current list stays unchanged.
     */
    private void loadReports(final boolean silentRefresh) {
        String houseId = getIntent().getStringExtra("house_id");
        OrderApi.getRoomOrder(houseId, new HttpCallback<ServiceReportBean>() {
            @Override
            public void onSuccess(ServiceReportBean model) {
                ServiceReportBean.DataBean data = model.getData();
                if (data != null) {
                    reportAdapter.setNewData(data.getList());
                }
            }

            @Override
            public void onBegin() {
                if (!silentRefresh) {
                    showLoading();
                }
            }

            @Override
            public void onFinish() {
                // Always called, even when no dialog was shown, and the refresh header is always
                // closed, so neither indicator is left running after success or failure.
                dismissLoading();
                binding.pullDownInclude.refreshLayout.refreshComplete();

                // The empty view is set only when the adapter holds no rows after the request.
                if (reportAdapter.getData().size() == 0) {
                    reportAdapter.setEmptyView(View.inflate(context, R.layout.base_no_data_layout, null));
                }
            }
        });
    }
}
