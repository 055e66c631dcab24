/*
 * Shows insurance details for one house. initData reads the "house_id" extra, requests the record
 * through RoomApi and fills in the company, premium, period and optional other-info text, showing
 * a loading indicator while the request runs. The policy-voucher link from the response is kept in
 * a field and opened in AdWebView when its button is tapped; the button is hidden when the link is
 * blank. The top-bar left image opens online customer service.
 */
package com.velmenix.bonny.ui.activity;

import android.view.View;

import app.binding.HouseInsureActBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.HouseInsureBean;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;

import callback.HttpCallback;

import service.CustomerServiceHelper;

import app.api.RoomApi;

/**
 * describe: 保险详情
 */
public class HouseInsureAct extends AbstractTopBarAct {

    private HouseInsureActBinding binding;
    /**
     * Set by the request's success callback and read by openPolicyVoucher. The button that
     * triggers that read is only visible when this value is non-blank.
     */
    private String policyVoucher;

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.house_insure_title_text));
        addLeftImage(R.drawable.online_service_icon, this::openOnlineService);
    }

    @Override
    protected View getContentView() {
        binding = HouseInsureActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The listener is attached before the request, but the button's visibility is only set
        // once data arrives.
        binding.insureLookVoucher.setOnClickListener(this::openPolicyVoucher);
        String houseID = getIntent().getStringExtra("house_id");
        RoomApi.getHouseInsure(houseID, new HttpCallback<HouseInsureBean>() {
            @Override
            public void onSuccess(HouseInsureBean result) {
                HouseInsureBean.DataBean dataBean = result.getData();
                // Missing data leaves every view as inflated from the layout, with no error shown.
                if (null == dataBean) {
                    return;
                }

                binding.insureCompanyTv.setText(dataBean.getInsurance_company());
                binding.insureMoneyTv.setText(dataBean.getPremium());

                // Shows the period as start date, the localized "to" string and end date joined
                // into one text.
                binding.insureDateTv.setText(TextSpanUtils.concatAll(dataBean.getPeriod_start(), getString(R.string.to_text), dataBean.getPeriod_end()));

                String otherInfo = dataBean.getOther_info();
                binding.insureOtherInfoTv.setText(otherInfo);
                // Label and value are hidden together, so a blank other-info field leaves no stray
                // label.
                if (TextSpanUtils.isBlank(otherInfo)) {
                    binding.insureOtherInfoText.setVisibility(View.GONE);
                    binding.insureOtherInfoTv.setVisibility(View.GONE);
                } else {
                    binding.insureOtherInfoText.setVisibility(View.VISIBLE);
                    binding.insureOtherInfoTv.setVisibility(View.VISIBLE);
                }

                policyVoucher = dataBean.getPolicy_voucher();
                if (TextSpanUtils.isBlank(policyVoucher)) {
                    binding.insureLookVoucher.setVisibility(View.GONE);
                } else {
                    binding.insureLookVoucher.setVisibility(View.VISIBLE);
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

    private void openOnlineService(TopBarItemView topBarItemView) {
        new CustomerServiceHelper().open(this);
    }

    private void openPolicyVoucher(View view) {
        // Opens the link stored from the last successful response, titled with the guarantee-slip
        // string.
        AdWebView.start(context, policyVoucher, getString(R.string.look_guarantee_slip_text));
    }
}
