/*
 * Shows the document list for one data entry of a house. start packs the house id and the numeric
 * data id into the intent, and initData reads them back, installs an empty list adapter and asks
 * RoomApi for the documents. A response with data fills the title and replaces the list. Tapping a
 * child view of a row opens that document's url in AdWebView, using the document name as the page
 * title.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.DataDetailActBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.DataDetailAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.DataDetailBean;
import com.velmenix.bonny.widget.bar.TopBarItemView;

import callback.HttpCallback;

import service.CustomerServiceHelper;

import app.api.RoomApi;

public class DataDetailAct extends AbstractTopBarAct {

    private DataDetailActBinding binding;

    private DataDetailAdapter adapter;

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.title_data_detail_text));
        // The top bar's left image opens the customer service screen through a new
        // CustomerServiceHelper on each tap.
        addLeftImage(R.drawable.online_service_icon, this::onOnlineServiceClick);
    }

    @Override
    protected View getContentView() {
        binding = DataDetailActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Both extras are null if the screen was started without start(), and they are passed to
        // the request unchanged.
        String houseId = getIntent().getStringExtra("house_id");
        String dataId = getIntent().getStringExtra("data_id");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The list starts with no data and stays empty until onSuccess hands it the documents
        // through setNewData.
        adapter = new DataDetailAdapter(null);
        binding.recyclerView.setAdapter(adapter);

        // Only clicks on child views of a row reach onDocItemClick; plain row clicks are not
        // routed here.
        adapter.setOnItemChildClickListener(this::onDocItemClick);

        loadDataDetail(houseId, dataId);
    }

    private void onOnlineServiceClick(TopBarItemView topBarItemView) {
        CustomerServiceHelper customerServiceHelper = new CustomerServiceHelper();
        customerServiceHelper.open(this);
    }

    private void onDocItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int pos) {
        // The null check skips a position that has no item in the adapter.
        DataDetailBean.DataBean.DocBean item = adapter.getItem(pos);
        if (item != null) {
            AdWebView.start(context, item.getUrl(), item.getName());
        }
    }

    private void loadDataDetail(String houseId, String dataId) {
        RoomApi.getGoodsOrderDoc(dataId, houseId, new HttpCallback<DataDetailBean>() {

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onSuccess(DataDetailBean bean) {
                DataDetailBean.DataBean data = bean.getData();
                // When data is null, the title stays blank and the list stays empty.
                if (data != null) {
                    binding.title.setText(data.getName());
                    adapter.setNewData(data.getDoc());
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    public static void start(Context context, String houseId, int dataId) {
        Intent intent = new Intent(context, DataDetailAct.class);
        // The int id is stored as a String because initData reads it with getStringExtra, which
        // returns null for an int extra; 42 is stored as "42".
        intent.putExtra("data_id", String.valueOf(dataId));
        intent.putExtra("house_id", houseId);
        context.startActivity(intent);
    }

}
