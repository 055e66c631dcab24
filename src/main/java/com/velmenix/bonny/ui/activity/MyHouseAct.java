/*
 * Lists the user's houses in a pull-to-refresh RecyclerView filled from RoomApi.getMyHouses.
 * loadHouses runs on start, on pull-down (without the loading dialog, so only the refresh header
 * shows) and after the add-house screen returns RESULT_OK. Taps on an item and on its advice view
 * both read the house id from the adapter's current data at the clicked position. The advice path
 * makes a second request, for the house detail, before it opens a web page.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.RoomApi;
import app.binding.AddHouseBinding;
import app.binding.XPullDownRecyclerviewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.MyHouseAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.HouseDetailBean;
import com.velmenix.bonny.bean.MyHouseBean;

import callback.HttpCallback;

import header.RefreshHeader;

import listener.OnRefreshListener;

/**
 * My houses: lists the user's houses. A house opens its detail, its advice entry opens the house's
 * inspection advice, and the footer adds a house.
 */
public class MyHouseAct extends AbstractTopBarAct {

    private XPullDownRecyclerviewBinding binding;
    private MyHouseAdapter houseAdapter;

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.title_my_house_text));
    }

    @Override
    protected View getContentView() {
        binding = XPullDownRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.pullDownInclude.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data; setNewData fills it when a load succeeds.
        houseAdapter = new MyHouseAdapter(null);
        binding.pullDownInclude.recyclerView.setAdapter(houseAdapter);

        // The footer adds a house; with no house it is all the list shows, so no empty view is set.
        AddHouseBinding footerBinding = AddHouseBinding.inflate(getLayoutInflater());
        footerBinding.getRoot().setOnClickListener(this::onAddHouseClick);
        houseAdapter.addFooterView(footerBinding.getRoot());

        houseAdapter.setOnItemClickListener(this::onHouseClick);
        // onAdviceClick ignores every child view except look_house_advice.
        houseAdapter.setOnItemChildClickListener(this::onAdviceClick);

        binding.pullDownInclude.refreshLayout.setHeader(new RefreshHeader());
        binding.pullDownInclude.refreshLayout.setOnRefereshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHouses(true);
            }
        });

        // false means the first load shows the loading dialog.
        loadHouses(false);
    }

    private void onAddHouseClick(View view) {
        // A house added returns RESULT_OK, and the list is loaded again.
        startActivityForResult(new Intent(context, AddHouseActTemp.class), 0);
    }

    private void onHouseClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // No header is added, so the clicked position indexes getData directly.
        HouseDetailAct.start(context, houseAdapter.getData().get(position).getId());
    }

    private void onAdviceClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.look_house_advice) {
            openAdvice(houseAdapter.getData().get(position).getId());
        }
    }

    /**
     * The list does not carry the advice's address, so the house detail is fetched for it.
     */
    private void openAdvice(String houseId) {
        RoomApi.getHouseDetail(houseId, new HttpCallback<HouseDetailBean>() {
            @Override
            public void onSuccess(HouseDetailBean bean) {
                HouseDetailBean.DataBean data = bean.getData();
                if (data != null) {
                    // A response without data opens nothing, and the loading dialog is still
                    // dismissed in onFinish.
                    AdWebView.start(context, data.getNoticeurl(), getString(R.string.house_advice_text));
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

    private void loadHouses(final boolean silentRefresh) {
        RoomApi.getMyHouses(new HttpCallback<MyHouseBean>() {
            @Override
            public void onSuccess(MyHouseBean model) {
                // setNewData replaces the whole list, so a reload shows exactly what the server
                // returned.
                houseAdapter.setNewData(model.getData());
            }

            @Override
            public void onBegin() {
                if (!silentRefresh) {
                    showLoading();
                }
            }

            @Override
            public void onFinish() {
                // Both calls run for either kind of load, so neither the dialog nor the pull-down
                // header stays open after the request finishes.
                dismissLoading();
                binding.pullDownInclude.refreshLayout.refreshComplete();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; 0 is the only request this screen starts.
        if (resultCode == RESULT_OK) {
            loadHouses(false);
        }
    }
}
