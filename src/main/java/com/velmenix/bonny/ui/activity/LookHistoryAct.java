/*
 * Shows the rental history for the house whose id arrives in the "house_id" intent extra, as a
 * list that can be refreshed by pulling down. initData builds the list, its footer and the refresh
 * header, then starts the first load. Each later pull calls loadHistory again. Every successful
 * load replaces the adapter data. onFinish stops the refresh animation and shows an empty view
 * when no rows are listed.
 */
package com.velmenix.bonny.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.RoomApi;
import app.binding.XPullDownRecyclerviewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.HistoryRecordAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.HistoryRentBean;

import callback.HttpCallback;

import java.util.List;

import header.RefreshHeader;

import listener.OnRefreshListener;

public class LookHistoryAct extends AbstractTopBarAct {

    private XPullDownRecyclerviewBinding binding;
    private HistoryRecordAdapter historyAdapter;


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the image URL of the row at the clicked position from the adapter's current data,
        // then opens it in a web page titled as a contract view.
        String imageurl = ((HistoryRentBean.DataBean.ListBean)historyAdapter.getData().get(position)).getImageurl();
        AdWebView.start(context, imageurl, getString(R.string.look_contract_text));
    }

    private void loadHistory(final boolean showLoading){
        // Fetches on every call: first from initData with showLoading false, then from each
        // pull-to-refresh with true.
        RoomApi.getRentalHistory(getIntent().getStringExtra("house_id"), new HttpCallback<HistoryRentBean>() {
            @Override
            public void onSuccess(HistoryRentBean model) {
                HistoryRentBean.DataBean dataBean = model.getData();
                // A response with null data leaves the previously shown rows unchanged.
                if(dataBean != null){
                    List<HistoryRentBean.DataBean.ListBean> historyRentList = dataBean.getList();
                    historyAdapter.setNewData(historyRentList);
                }
            }

            @Override
            public void onBegin() {
                // Only the first load (false) shows the loading dialog; refresh loads show none.
                if(!showLoading)
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
                binding.pullDownInclude.refreshLayout.finishRefresh();
                // Checked after each request, so the no-data view appears whenever the list is
                // still empty, for example when zero rows come back.
                if(historyAdapter.getData().size() == 0){
                    historyAdapter.setEmptyView(View.inflate(context, R.layout.base_no_data_layout, null));
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.history_rent_record_title_text));
    }

    @Override
    protected View getContentView() {
        binding = XPullDownRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.pullDownInclude.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; the footer is added once here and stays below every loaded list.
        historyAdapter = new HistoryRecordAdapter(null);
        View footerView = View.inflate(context, R.layout.base_load_end_layout, null);
        historyAdapter.addFooterView(footerView);
        binding.pullDownInclude.recyclerView.setAdapter(historyAdapter);
        historyAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        binding.pullDownInclude.refreshLayout.setHeader(new RefreshHeader());
        binding.pullDownInclude.refreshLayout.setOnRefereshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHistory(true);
            }
        });
        loadHistory(false);
    }

}
