/*
 * Lists the bills for one house and bill type, both read from the fragment arguments, fetched
 * through RoomApi.getHouseBills and refreshed by pulling down. initData reads house_id and
 * bill_type before the first request, and refresh reuses those values. Each success replaces the
 * list, and tapping a row's child view opens that row's image URL in AdWebView. When bill_type is
 * "0", a hint header is added once above the bills.
 */
package com.velmenix.bonny.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.RoomApi;
import app.binding.RecyclerViewIncludeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.HouseBillAdapter;
import com.velmenix.bonny.base.fragment.AbstractBaseFm;
import com.velmenix.bonny.bean.HouseBillBean;
import com.velmenix.bonny.ui.activity.AdWebView;

import callback.HttpCallback;

import header.RefreshHeader;

import listener.OnRefreshListener;

public class RentCordChildFm extends AbstractBaseFm {
    private String houseId;
    private String billType;

    private RecyclerViewIncludeBinding binding;
    private HouseBillAdapter adapter;

    @Override
    protected View createRootView() {
        binding = RecyclerViewIncludeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HouseBillAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        // Any child view of a row opens that row's image URL in AdWebView, titled with the receipt
        // string.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.pullDownView.setHeader(new RefreshHeader());
        binding.pullDownView.setListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestBills(true);
            }
        });
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HouseBillBean.DataBean.ListBean item = this.adapter.getData().get(position);
        String imageUrl = item.getImageurl();
        AdWebView.start(activity, imageUrl, getString(R.string.look_receipt_text));
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Without arguments, both fields stay null and are still passed to the request.
        if (bundle != null) {
            houseId = bundle.getString("house_id");
            billType = bundle.getString("bill_type");
        }
        requestBills(false);
    }

    private void requestBills(final boolean isRefresh) {
        RoomApi.getHouseBills(houseId, billType, new HttpCallback<HouseBillBean>() {
            @Override
            public void onBegin() {
                // Only the first load blocks with a dialog, because a refresh already shows the
                // pull header.
                if (!isRefresh) {
                    showDialog();
                }
            }

            @Override
            public void onSuccess(HouseBillBean bean) {
                HouseBillBean.DataBean dataBean = bean.getData();
                if (dataBean != null) {
                    // setNewData replaces the rows on each load, so a refresh does not duplicate
                    // bills.
                    adapter.setNewData(dataBean.getList());
                    // The header-count check adds the hint header only once, even across repeated
                    // refreshes of type "0".
                    if ("0".equals(billType) && adapter.getHeaderLayoutCount() == 0) {
                        @SuppressLint("InflateParams") View headerView = View.inflate(activity, R.layout.house_bill_hint_include_layout, null);
                        adapter.addHeaderView(headerView);
                    }
                }
            }

            @Override
            public void onFinish() {
                dismissDialog();
                binding.pullDownView.finishRefresh();
                // An empty result shows the payment-detail no-data layout as the empty view.
                if (adapter.getData().size() == 0) {
                    @SuppressLint("InflateParams") View emptyView = View.inflate(activity, R.layout.payment_detail_no_data_layout, null);
                    adapter.setEmptyView(emptyView);
                }
            }
        });
    }
}
