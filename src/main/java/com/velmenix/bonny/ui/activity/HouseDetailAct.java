/*
 * Shows one house's detail from RoomApi.getHouseDetail: text fields, an optional notice link, a
 * four-column document grid and an optional key-handover entry. The top bar starts in a loading
 * state and switches to content on success. On an error or a failure it shows a retry that runs
 * the same request again. A document with state 1 opens DataDetailAct, the notice link opens
 * noticeUrl in AdWebView, and the key-handover row opens KeyHandoverActivity with the house id.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.HouseDetailAuditActBinding;
import app.binding.HouseDetailBottomBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.ImageTextAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.HouseDetailBean;
import com.velmenix.bonny.widget.bar.TopBarItemView;

import callback.HttpCallback;

import service.CustomerServiceHelper;

import java.util.List;

import app.api.RoomApi;

import decoration.GridSpacingItemDecoration;

public class HouseDetailAct extends AbstractTopBarAct {

    private HouseDetailAuditActBinding binding;
    private HouseDetailBottomBinding bottomBinding;
    private ImageTextAdapter imageAdapter;
    /**
     * noticeUrl is null until a successful response sets it.
     */
    private String houseId, noticeUrl;

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.title_house_detail_text));
        addLeftImage(R.drawable.online_service_icon, this::onOnlineServiceClick);
    }

    @Override
    protected View getContentView() {
        binding = HouseDetailAuditActBinding.inflate(getLayoutInflater());
        // Both bindings refer to views under the same inflated root, so the bottom views must live
        // in that layout.
        bottomBinding = HouseDetailBottomBinding.bind(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        topBar.showLoadingState();

        houseId = getIntent().getStringExtra("house_id");

        // The grid has four columns and never scrolls vertically on its own.
        bottomBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The first argument must match the grid's span count of 4 if the column count changes.
        bottomBinding.recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.delsk_10dp), false));

        imageAdapter = new ImageTextAdapter(null);
        bottomBinding.recyclerView.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(this::onDocItemClick);

        bindClickListeners();

        loadHouseDetail(houseId);
    }

    private void onOnlineServiceClick(TopBarItemView topBarItemView) {
        new CustomerServiceHelper().open(this);
    }

    private void onDocItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int pos) {
        HouseDetailBean.DataBean.DocBean item = imageAdapter.getItem(pos);
        // Only documents with state 1 respond to taps. An item with id 7 starts DataDetailAct with
        // data id "7".
        if (item != null && item.getState() == 1) {
            DataDetailAct.start(context, houseId, item.getId());
        }
    }

    public void bindClickListeners() {
        binding.lookHouseAdvice.setOnClickListener(this::onAdviceClick);
        bottomBinding.keyHandoverLayout.setOnClickListener(this::onKeyHandoverClick);
    }

    private void onAdviceClick(View view) {
        // The page title comes from a string resource, not from the response.
        AdWebView.start(context, noticeUrl, getString(R.string.house_advice_text));
    }

    private void onKeyHandoverClick(View view) {
        Intent intent = new Intent(context, KeyHandoverActivity.class);
        intent.putExtra("house_id", houseId);
        startActivity(intent);
    }

    private void loadHouseDetail(String houseId) {
        RoomApi.getHouseDetail(houseId, new HttpCallback<HouseDetailBean>() {

            @Override
            public void onError(int code) {
                // Each retry calls loadHouseDetail again with the same id, which builds a fresh
                // callback.
                topBar.showRetry(v -> retryOnError(houseId, v));
            }

            @Override
            public void onFailure(HouseDetailBean bean) {
                // A failure result gets the same retry as a network error.
                topBar.showRetry(v -> retryOnEmpty(houseId, v));
            }

            private void retryOnError(String houseId, View v) {
                loadHouseDetail(houseId);
            }

            private void retryOnEmpty(String houseId, View v) {
                loadHouseDetail(houseId);
            }

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onSuccess(HouseDetailBean bean) {
                // The top bar switches to content before the null check, so a response with no
                // data leaves the fields blank.
                topBar.showContent();
                HouseDetailBean.DataBean data = bean.getData();
                if (data == null) return;

                // The notice link is shown only when isIsnotice is true, and its url is stored for
                // onAdviceClick.
                binding.lookHouseAdvice.setVisibility(data.isIsnotice() ? View.VISIBLE : View.GONE);
                noticeUrl = data.getNoticeurl();

                binding.houseNumber.setText(data.getRoomno());
                binding.projectName.setText(data.getHousename());
                binding.houseType.setText(data.getTypename());
                binding.developers.setText(data.getDeveloper());
                binding.owner.setText(data.getName());
                binding.location.setText(data.getCityname());

                // The address row is hidden when the address is empty, but its text is still set.
                if (TextUtils.isEmpty(data.getAddress())) {
                    binding.adrLayout.setVisibility(View.GONE);
                } else {
                    binding.adrLayout.setVisibility(View.VISIBLE);
                }
                binding.houseDetailAdr.setText(data.getAddress());

                List<HouseDetailBean.DataBean.DocBean> doc = data.getDoc();
                imageAdapter.setNewData(doc);

                // A keylog of 0 hides the key-handover entry, and any other value shows it.
                if (data.getKeylog() == 0) {
                    bottomBinding.keyHandoverLayout.setVisibility(View.GONE);
                } else {
                    bottomBinding.keyHandoverLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    /**
     * The house id is passed as the String extra that initData reads.
     */
    public static void start(Context context, String houseId) {
        Intent intent = new Intent(context, HouseDetailAct.class);
        intent.putExtra("house_id", houseId);
        context.startActivity(intent);
    }

}
