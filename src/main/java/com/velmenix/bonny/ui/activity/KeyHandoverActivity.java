/*
 * Lists key handover records for one house. initData sets up a RecyclerView with a blank header,
 * reads the "house_id" extra and requests the records through RoomApi, showing a loading indicator
 * during the request. A response carrying data replaces the adapter's list with its log entries.
 * The top bar is made transparent, and its left image opens online customer service.
 */
package com.velmenix.bonny.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.XPullDownRecyclerviewBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.KeyHandoverAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.KeyHandoverBean;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;

import callback.HttpCallback;

import service.CustomerServiceHelper;

import app.api.RoomApi;

/**
 * describe: 钥匙交接记录
 */
public class KeyHandoverActivity extends AbstractTopBarAct {

    private KeyHandoverAdapter adapter;
    private XPullDownRecyclerviewBinding binding;

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.title_key_connect_record_text));
        // Makes the top bar's background the transparent album color.
        topBar.setBackgroundColor(ResourceUtils.getColor(R.color.album_Transparent));
        addLeftImage(R.drawable.online_service_icon, this::openOnlineService);
    }

    @Override
    protected View getContentView() {
        binding = XPullDownRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        View headerView = View.inflate(context, R.layout.blank_header_layout, null);
        binding.pullDownInclude.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Created with null data, so until the response arrives only the blank header is shown.
        adapter = new KeyHandoverAdapter(null);
        // The adapter is bound to the RecyclerView before the header is added; setAdapter then
        // attaches it to that same view.
        adapter.bindToRecyclerView(binding.pullDownInclude.recyclerView);
        adapter.addHeaderView(headerView);
        binding.pullDownInclude.recyclerView.setAdapter(adapter);

        String houseID = getIntent().getStringExtra("house_id");
        RoomApi.getKeyHandovers(houseID, new HttpCallback<KeyHandoverBean>() {
            @Override
            public void onSuccess(KeyHandoverBean result) {
                KeyHandoverBean.DataBean dataBean = result.getData();
                // A response without data leaves the list as it was, showing just the header.
                if (null == dataBean) {
                    return;
                }

                // Replaces the whole list with the returned log entries rather than appending to
                // it.
                adapter.setNewData(dataBean.getLog());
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

    private void openOnlineService(TopBarItemView topBarItemView) {
        new CustomerServiceHelper().open(this);
    }

}
