/*
 * Lists the user's houses for a goods id given in the Intent and returns the house the user picks.
 * The first house that cannot be used is flagged so the adapter shows a hint, and tapping a house
 * that cannot be used does nothing. The top-bar text and the list footer both open AddHouseAct. A
 * house returned from there with a name is passed straight back to this activity's caller. While
 * the activity is alive it is registered on EventBus, and each HouseMsg reloads the list.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.XPullDownRecyclerviewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.SelectHouseAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.MyHouseBean;
import com.velmenix.bonny.bean.eventbean.HouseMsg;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;

import callback.HttpCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.RoomApi;

public class SelectHouseAct extends AbstractTopBarAct implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private XPullDownRecyclerviewBinding binding;
    private SelectHouseAdapter houseAdapter;
    private View addHouseFooter;
    /**
     * Read from the goods_id extra in initData; it is sent with every house request and forwarded
     * to AddHouseAct.
     */
    private String goodsId;

    private void onOtherHouseClick(TopBarItemView v) {
        openAddHouse();
    }

    private void onAddHouseClick(View v) {
        openAddHouse();
    }

    /**
     * Fetches the houses and shows a loading dialog for the duration of the request. Resetting
     * showHint starts at the first item and stops at the first unavailable house, so items after
     * it are not touched.
     */
    private void loadHouses() {
        RoomApi.getMyHousesByGoods(goodsId, new HttpCallback<MyHouseBean>() {
            @Override
            public void onSuccess(MyHouseBean model) {
                List<MyHouseBean.DataBean> data = model.getData();
                if (!ListUtil.isEmpty(data)) {
                    for (MyHouseBean.DataBean dataBean : data) {
                        dataBean.setShowHint(false);
                        //标记第一个不可用的房屋，并展示提示
                        if (!dataBean.isAvailable()) {
                            dataBean.setShowHint(true);
                            break;
                        }
                    }
                }
                houseAdapter.setNewData(data);
                // The footer is added after the data on the first load only. An event-driven reload
                // reuses the footer view that is already attached.
                if (addHouseFooter.getParent() == null) {
                    houseAdapter.addFooterView(addHouseFooter);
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

    private void openAddHouse() {
        // Request code 0; onActivityResult checks only the result code, not the request code.
        startActivityForResult(new Intent(context, AddHouseAct.class).putExtra("goods_id", goodsId), 0);
    }

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.title_select_house_text));
        addLeftColoredText(getString(R.string.other_house_text), ResourceUtils.getColor(R.color.base_theme_color), this::onOtherHouseClick);
    }

    @Override
    protected View getContentView() {
        binding = XPullDownRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so HouseMsg events are delivered only
        // between those two calls.
        EventBus.getDefault().register(this);            //注册
        goodsId = getIntent().getStringExtra("goods_id");

        binding.pullDownInclude.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        houseAdapter = new SelectHouseAdapter(null);
        // Binding the adapter to the RecyclerView lets BaseQuickAdapter dispatch item and child
        // clicks.
        houseAdapter.bindToRecyclerView(binding.pullDownInclude.recyclerView);
        binding.pullDownInclude.recyclerView.setAdapter(houseAdapter);
        // Inflated without a parent; loadHouses attaches it as the list footer after data arrives.
        addHouseFooter = View.inflate(context, R.layout.home_hosue_add_include_layout, null);
        addHouseFooter.findViewById(R.id.home_house_add).setOnClickListener(this::onAddHouseClick);
        houseAdapter.setOnItemClickListener(this);
        houseAdapter.setOnItemChildClickListener(this);
        loadHouses();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only when the returned bean exists and has a non-null house name; otherwise the
        // user stays on this list.
        if (resultCode == RESULT_OK) {
            MyHouseBean.DataBean infoBean = data.getParcelableExtra("info_bean");
            if (null != infoBean && null != infoBean.getHousename()) {
                Intent intent = new Intent();
                intent.putExtra("info_bean", infoBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);          //解绑
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(HouseMsg msg) {
        loadHouses();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.house_item_arrow: {
                // The arrow opens that row's house details without picking the house; this screen
                // stays open.
                HouseDetailAct.start(context, houseAdapter.getData().get(position).getId());
                break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a house that cannot be used is ignored, so only available houses are returned.
        if (!houseAdapter.getData().get(position).isAvailable()) {
            return;
        }

        Intent intent = new Intent();
        // The cast selects the Parcelable overload of putExtra, which onActivityResult in the
        // caller reads back as info_bean.
        intent.putExtra("info_bean", (Parcelable) houseAdapter.getData().get(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
