/*
 * Shows the details of one bill of a house, fetched once from one of two endpoints chosen by the
 * bill type in the intent. A successful response with data fills the fields and shows the window
 * content, while an error or failure arms the window so a tap retries the same request. The
 * remittance voucher link opens the stored voucher URL in a web page and is hidden when there is
 * none.
 */
package com.velmenix.bonny.ui.activity;

import android.text.TextUtils;
import android.view.View;

import app.api.RoomApi;
import app.binding.RentBillDetailBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BillDetailBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.TextSpanUtils;

import callback.HttpCallback;

/**
 * @explain: 账单详情
 */

public class RentBillDetailAct extends AbstractTopBarAct {

    private RentBillDetailBinding binding;

    /**
     * Filled only by showBillDetail; stays null until a response with data arrives.
     */
    private String voucherUrl;

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.bill_detail_title_text));
    }

    @Override
    protected View getContentView() {
        binding = RentBillDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Called before any request is made; showBillDetail later calls showWindowContent once
        // data arrives.
        onWindowShow();
        String billType = getIntent().getStringExtra("bill_type");
        // Type "1" goes to loadUnpaidBill and "2" to loadPaidBill; a blank or any other type makes
        // no request.
        if(!TextSpanUtils.isBlank(billType)){
            if(billType.equals("1")){
                loadUnpaidBill();
            }else if(billType.equals("2")){
                loadPaidBill();
            }
        }
        // The listener is set whatever the type, so a click before data arrives passes a null URL.
        binding.voucherTv.setOnClickListener(this::onVoucherClick);
    }

    private void onVoucherClick(View view) {
        AdWebView.start(context, voucherUrl, getString(R.string.remit_voucher_text));
    }

    private void loadPaidBill() {
        RoomApi.getBillDetail(getIntent().getStringExtra("house_id"), new HttpCallback<BillDetailBean>() {
            @Override
            public void onSuccess(BillDetailBean data) {
                showBillDetail(data);
            }

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onError(int code) {
                // onError and onFailure both install the same retry: a tap on the window calls
                // this method again, repeating the request with its loading dialog.
                setWindowListener(v -> loadPaidBill());
            }

            @Override
            public void onFailure(BillDetailBean data) {
                setWindowListener(v -> loadPaidBill());
            }
        });
    }

    private void loadUnpaidBill() {
        RoomApi.getLeaseDetail(getIntent().getStringExtra("house_id"), new HttpCallback<BillDetailBean>() {
            @Override
            public void onSuccess(BillDetailBean data) {
                showBillDetail(data);
            }

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onError(int code) {
                // The same retry as in loadPaidBill, but against the lease detail endpoint.
                setWindowListener(v -> loadUnpaidBill());
            }

            @Override
            public void onFailure(BillDetailBean data) {
                setWindowListener(v -> loadUnpaidBill());
            }
        });
    }

    /**
     * Shared by both load paths; a response whose data is null changes nothing, so the window
     * stays as it was.
     */
    private void showBillDetail(BillDetailBean beans){
        BillDetailBean.DataBean dataBean = beans.getData();
        if(dataBean != null){
            showWindowContent();
            ImageLoader.loadImage(binding.image, dataBean.getIcon());
            binding.type.setText(dataBean.getName());
            binding.money.setText(dataBean.getPrice());
            binding.currency.setText(dataBean.getCurrency());
            binding.dateTv.setText(dataBean.getDate());
            binding.numberTv.setText(dataBean.getId());
            voucherUrl = dataBean.getVoucher();
            // The voucher text is shown only when the URL is not blank; its click opens this
            // stored URL.
            if(TextSpanUtils.isBlank(voucherUrl)){
                binding.voucherTv.setVisibility(View.GONE);
            }else{
                binding.voucherTv.setVisibility(View.VISIBLE);
            }

            String explain = dataBean.getItem();
            // The text is set even when blank, but the whole explanation row is then hidden.
            binding.explainTv.setText(explain);
            if(TextSpanUtils.isBlank(explain)){
                binding.explainLayout.setVisibility(View.GONE);
            }else{
                binding.explainLayout.setVisibility(View.VISIBLE);
            }
            String payToTime = dataBean.getPaytotime();
            // Unlike the checks above this uses TextUtils.isEmpty, which hides the row only for
            // null or zero length, and the date text is set only when the row is shown.
            if(TextUtils.isEmpty(payToTime)){
                binding.payToLayout.setVisibility(View.GONE);
            }else{
                binding.payToLayout.setVisibility(View.VISIBLE);
                binding.payTo.setText(payToTime);
            }
        }
    }
}
