/*
 * Lets the user pick a phone area code from a list fetched from the server and returns it to the
 * caller. The code passed in under "mobile_fixe" is marked selected in the fetched list, and a tap
 * returns the tapped prefix under the same key with RESULT_OK. Closing or going back returns no
 * result, and every exit plays a slide-down animation.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.AirApi;
import app.binding.SelectAreaCodeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.SelectAreaCodeAdapter;
import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.bean.MobileFixeBean;

import callback.HttpCallback;

/**
 * @explain:选择手机区号
 */
public class SelectAreaCodeAct extends AbstractBaseAct {

    private SelectAreaCodeBinding binding;

    /**
     * Stays null when the intent has no such extra; the selection flags from the server are then
     * left as they came.
     */
    private String selectedCode;

    @Override
    protected View getContentView() {
        binding = SelectAreaCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            selectedCode = intent.getStringExtra("mobile_fixe");
        }

        binding.areaRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter and its click listener exist only after this request succeeds with data;
        // until then the list shows nothing.
        AirApi.getAirGlobalPrefix(new HttpCallback<MobileFixeBean>() {
            @Override
            public void onSuccess(MobileFixeBean data) {
                MobileFixeBean.DataBean dataBean = data.getData();
                if (dataBean == null) {
                    return;
                }
                // Each item is selected only when its prefix equals the passed code exactly and
                // cleared otherwise, so only matching items end up marked.
                if(!TextUtils.isEmpty(selectedCode)){
                    for (MobileFixeBean.DataBean.ListBean bean : dataBean.getList()) {
                        bean.setSelect(bean.getPhone_prefix().equals(selectedCode));
                    }
                }
                SelectAreaCodeAdapter areaCodeAdapter = new SelectAreaCodeAdapter(data.getData().getList());
                binding.areaRv.setAdapter(areaCodeAdapter);
                areaCodeAdapter.setOnItemClickListener((adapter, view, position) -> onItemSelected(areaCodeAdapter, adapter, view, position));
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
        // Closing goes through onBackPressed, so it gets the same exit animation, with no result
        // set.
        binding.close.setOnClickListener(view -> onCloseClick(view));
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }

    private void onItemSelected(SelectAreaCodeAdapter areaCodeAdapter, BaseQuickAdapter adapter, View view, int position) {
        MobileFixeBean.DataBean.ListBean bean = areaCodeAdapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("mobile_fixe", bean.getPhone_prefix());
        // The result is set before onBackPressed finishes the screen, since the caller receives
        // only what was set by then.
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default close transition: this screen slides down while the one below stays
        // in place.
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_out_to_down);
    }
}
