/*
 * Resets a forgotten password in two steps that share the token and verifyCode fields. Sending a
 * code first fetches a token with ApiRequests.getSign, then calls UserApi.findPassword with
 * TYPE_VERIFY, and on success starts a countdown on the get-code text. Submitting validates the
 * phone, password and code, then calls findPassword with TYPE_RESET and the stored token, and
 * closes on success. The country prefix comes from a popup list loaded at startup, and the text in
 * loginAreaTv goes with every findPassword call.
 */
package com.velmenix.bonny.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ForgetPwdActBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.SelectAreaCodePopAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.MobileFixeBean;
import com.velmenix.bonny.util.CodeCountdownTimer;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.velmenix.bonny.widget.DimPopupWindow;

import callback.HttpCallback;

import java.util.List;

import app.api.ApiRequests;
import app.api.AirApi;
import app.api.UserApi;

public class ForgetPwdActivity extends AbstractTopBarAct {

    /**
     * This value is passed to findPassword as its type, and onSuccess switches on it to close the
     * screen.
     */
    public static final String TYPE_RESET = "2";

    /**
     * This value is passed to findPassword as its type, and onSuccess switches on it to start the
     * countdown.
     */
    public static final String TYPE_VERIFY = "1";

    private DimPopupWindow areaCodePopup;

    private SelectAreaCodePopAdapter areaCodeAdapter;

    /**
     * Kept in a field so onDestroy can cancel it; it stays null until a code request succeeds.
     */
    private CodeCountdownTimer countDownTimer;

    /**
     * Set from the getSign response and reused by the later reset request.
     */
    private String token;

    /**
     * Filled only by onSubmitClick, and read by requestResetPassword for both request types.
     */
    private String verifyCode;

    private ForgetPwdActBinding binding;

    @Override
    protected void initTitle() {
        topBar.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        setTitleText(getString(R.string.base_forget_pwd_text));
    }

    @Override
    protected View getContentView() {
        binding = ForgetPwdActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The popup gets a fixed size here, but its content view is only set when loadAreaCodes
        // succeeds.
        areaCodePopup = new DimPopupWindow(context);
        //设置高
        areaCodePopup.setHeight((int) getResources().getDimension(R.dimen.delsk_260dp));
        //设置宽
        areaCodePopup.setWidth((int) getResources().getDimension(R.dimen.delsk_180dp));
        //设置背景
        areaCodePopup.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.popup_bg_icon));
        //设置可点击外部关闭
        areaCodePopup.setOutsideTouchable(true);

        bindClickListeners();
        loadAreaCodes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from updating the text view after the screen is gone. The
        // field is null if no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void bindClickListeners() {
        binding.registerGetCodeTv.setOnClickListener(this::onSendCodeClick);
        binding.registerEnterBtn.setOnClickListener(this::onSubmitClick);
        binding.loginAreaTv.setOnClickListener(this::onAreaCodeClick);
    }

    private void toggleAreaCodePopup() {
        // A showing popup is closed; otherwise the matching prefix is marked before the popup is
        // shown.
        if (areaCodePopup.isShowing()) {
            areaCodePopup.dismiss();
        } else {
            if (areaCodeAdapter != null) {
                // The item whose prefix exactly equals the current text is marked selected and all
                // others are cleared, so the text "+86" marks only the "+86" row. When the codes
                // have not loaded, the adapter is null and the popup opens with no refresh.
                List<MobileFixeBean.DataBean.ListBean> data = areaCodeAdapter.getData();
                String currentCode = binding.loginAreaTv.getText().toString();
                for (MobileFixeBean.DataBean.ListBean bean : data) {
                    if (bean.getPhone_prefix().equals(currentCode)) {
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                }
                areaCodeAdapter.setNewData(data);
            }
            // The popup drops below the area text with a 10 px vertical offset.
            areaCodePopup.showAsDropDown(binding.loginAreaTv, 0, 10);
        }
    }

    private void onSendCodeClick(View view) {
        String phone = binding.forgetPhoneEdit.getText().toString();
        // The phone is only checked for being empty before the code is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong(getString(R.string.please_input_phone_text));
        } else {
            sendSmsCode(phone);
        }
    }

    private void sendSmsCode(String phone) {
        ApiRequests.getSign(new HttpCallback<CommBean>() {

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onSuccess(CommBean bean) {
                // If the response has no data, token keeps its previous value, and the verify
                // request still goes out.
                if (bean.getData() != null) {
                    token = bean.getData().getToken();
                }
                // The verify step sends an empty password.
                requestResetPassword(TYPE_VERIFY, phone, "");
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    private void onSubmitClick(View view) {
        String newPassword = binding.registerPwdEdit.getText().toString();
        String phone = binding.forgetPhoneEdit.getText().toString();
        verifyCode = binding.registerCodeEdit.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong(getString(R.string.please_input_phone_text));
        } else if (TextUtils.isEmpty(newPassword) || TextSpanUtils.isPasswordLengthInvalid(newPassword)) {
            ToastUtils.showLong(getString(R.string.please_input_forget_pwd_text));
        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showLong(getString(R.string.please_input_code_text));
        } else {
            // The reset request uses the token saved by the last send-code step.
            requestResetPassword(TYPE_RESET, phone, newPassword);
        }
    }

    private void onAreaCodeClick(View view) {
        toggleAreaCodePopup();
    }

    private void requestResetPassword(final String type, String phone, String newPassword) {
        // The area code is read from the text view at the moment the request is made.
        UserApi.findPassword(type, verifyCode, token, phone, newPassword, binding.loginAreaTv.getText().toString(), new HttpCallback<BaseBean>() {

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onSuccess(BaseBean bean) {
                switch (type) {
                    case TYPE_VERIFY:
                        // Each successful verify request creates a new timer, and it replaces the
                        // one held in the field.
                        countDownTimer = new CodeCountdownTimer(binding.registerGetCodeTv);
                        countDownTimer.start();
                        break;
                    case TYPE_RESET:
                        finish();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    private void loadAreaCodes() {
        // This request has no onBegin, so no loading dialog appears while the codes load.
        AirApi.getAirGlobalPrefix(new HttpCallback<MobileFixeBean>() {

            @Override
            public void onSuccess(MobileFixeBean bean) {
                View view = View.inflate(context, R.layout.popup_view_layout, null);
                RecyclerView areaRecyclerView = view.findViewById(R.id.recyclerView);

                areaRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                // The adapter takes the server's list directly, and toggleAreaCodePopup later
                // changes the select flags in place.
                areaCodeAdapter = new SelectAreaCodePopAdapter(bean.getData().getList());
                areaRecyclerView.setAdapter(areaCodeAdapter);

                areaCodeAdapter.setOnItemClickListener((adapter, view1, position) -> onAreaCodeSelected(adapter, view1, position));

                areaCodePopup.setContentView(view);
            }

            private void onAreaCodeSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MobileFixeBean.DataBean.ListBean item = areaCodeAdapter.getData().get(position);
                // The trimmed prefix becomes the text that findPassword sends.
                binding.loginAreaTv.setText(item.getPhone_prefix().trim());
                // The popup is showing at this point, so the toggle closes it.
                toggleAreaCodePopup();
            }

        });
    }
}
