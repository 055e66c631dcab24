/*
 * Lists the lease records of the house given in the intent, with a fixed "load end" footer under
 * the rows. The first load shows a loading dialog and pull-down refresh reloads without it; each
 * success replaces all rows, and a load that leaves the list empty installs the no-data view.
 * Tapping a clickable child view in a row opens that record's contract image URL in a web page.
 */
package com.velmenix.bonny.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.RoomApi;
import app.binding.XPullDownRecyclerviewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.RentRecordAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.RentRecordBean;
import com.velmenix.bonny.util.ListUtil;

import callback.HttpCallback;

import java.util.List;

import header.RefreshHeader;

import listener.OnRefreshListener;

/**
 * @explain: 租赁记录
 */

public class RentRecordAct extends AbstractTopBarAct {

    private XPullDownRecyclerviewBinding binding;

    private RentRecordAdapter adapter;

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.rent_record_title_text));
    }

    @Override
    protected View getContentView() {
        binding = XPullDownRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.pullDownInclude.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts empty; rows come only from setNewData in loadRecords.
        adapter = new RentRecordAdapter(null);
        // The footer is added before any data arrives and stays even when the list is empty.
        adapter.addFooterView(View.inflate(context, R.layout.base_load_end_layout, null));
        binding.pullDownInclude.recyclerView.setAdapter(adapter);

        // Fires only for row child views the adapter marks as clickable, not for a tap on the row
        // as a whole.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onContractClick(adapter1, view, position));

        binding.pullDownInclude.refreshLayout.setHeader(new RefreshHeader());
        binding.pullDownInclude.refreshLayout.setOnRefereshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // true skips the loading dialog during a pull refresh.
                loadRecords(true);
            }
        });
        loadRecords(false);
    }

    private void onContractClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Reads through the adapter field rather than the callback argument; position indexes its
        // data list.
        String url = adapter.getData().get(position).getImageUrl();
        AdWebView.start(context,url,getString(R.string.look_contract_text));
    }

    private void loadRecords(boolean isRefresh) {
        RoomApi.getLeaseBillDetail(getIntent().getStringExtra("house_id"), new HttpCallback<RentRecordBean>() {
            @Override
            public void onSuccess(RentRecordBean data) {
                RentRecordBean.DataBean dataBean = data.getData();
                if(dataBean != null){
                    // A response without data leaves the current rows in place.
                    adapter.setNewData(dataBean.getList());
                }
            }

            @Override
            public void onBegin() {
                if (!isRefresh) {
                    showLoading();
                }
            }
            @Override
            public void onFinish() {
                // Runs for first loads and refreshes alike, closing the dialog and stopping the
                // pull header.
                dismissLoading();
                binding.pullDownInclude.refreshLayout.finishRefresh();
                List<RentRecordBean.DataBean.ListBean> beans = adapter.getData();
                // The empty view is set only after a load that left no rows.
                if(ListUtil.isEmpty(beans)){
                    adapter.setEmptyView(View.inflate(context, R.layout.base_no_data_layout, null));
                }
            }
        });
    }
}
