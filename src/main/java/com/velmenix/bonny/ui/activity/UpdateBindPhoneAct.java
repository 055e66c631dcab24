/*
 * Lets the user replace the bound phone number in two server steps that share one request method.
 * Tapping the code link first fetches a token through getSign, then sends updateMobile with type
 * "1"; on success a countdown starts on that link. The submit button checks the number, the code
 * and the agreement checkbox, then sends updateMobile with type "2"; on success the stored account
 * is cleared and MainActivity is reopened in login mode. Area codes are requested in initData and
 * shown in a dropdown popup. The chosen prefix is read from the area text view on each request,
 * and the token and code fields carry values between the two steps.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UpdateBindPhoneActBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.SelectAreaCodePopAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.MobileFixeBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.CodeCountdownTimer;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.velmenix.bonny.widget.DimPopupWindow;

import callback.HttpCallback;

import java.util.List;
import java.util.Objects;

import app.api.ApiRequests;
import app.api.AirApi;
import app.api.UserApi;

public class UpdateBindPhoneAct extends AbstractTopBarAct {
    private UpdateBindPhoneActBinding binding;

    /**
     * Popup that lists area codes; it has no content view until loadAreaCodes succeeds.
     */
    private DimPopupWindow areaCodePopup;
    /**
     * Stays null until the area-code list loads, so showAreaCodePopup checks it before touching
     * the list.
     */
    private SelectAreaCodePopAdapter areaCodeAdapter;
    /**
     * A new timer is created on each successful code send, and the current one is cancelled in
     * onDestroy.
     */
    private CodeCountdownTimer verifyCodeTimer;

    /**
     * Set from the getSign response and passed to every updateMobile call; it keeps its earlier
     * value, null at first, when the response carries no data.
     */
    private String token;

    /**
     * Captured from the code field at submit time and sent with both request types, so a code-send
     * request carries whatever was last captured.
     */
    private String code;

    /**
     * Mirrors the agreement checkbox image; submit is refused while this is false.
     */
    private boolean agreed = false;

    @Override
    protected void initTitle() {
        topBar.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        // 更换绑定手机
        setTitleText(getString(R.string.update_bind_phone_text));
    }

    @Override
    protected View getContentView() {
        binding = UpdateBindPhoneActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        areaCodePopup = new DimPopupWindow(context);
        // Popup size comes from dimension resources, cast down to whole pixels.
        areaCodePopup.setHeight((int) getResources().getDimension(R.dimen.delsk_260dp));
        areaCodePopup.setWidth((int) getResources().getDimension(R.dimen.delsk_180dp));
        areaCodePopup.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.popup_bg_icon));
        // Lets a touch outside the popup dismiss it.
        areaCodePopup.setOutsideTouchable(true);
        loadAreaCodes();

        binding.getCodeText.setOnClickListener(this::onSendCodeClick);
        binding.enterButton.setOnClickListener(this::onSubmitClick);
        binding.agreementImage.setOnClickListener(this::onAgreementToggle);
        binding.aboutAgreementText.setOnClickListener(this::onAgreementLinkClick);
        binding.loginAreaText.setOnClickListener(this::onAreaCodeClick);

    }

    private void showAreaCodePopup() {
        // The method toggles the popup, so a second tap on the area text closes it.
        if (areaCodePopup.isShowing()) {
            areaCodePopup.dismiss();
        } else {
            if (areaCodeAdapter != null) {
                List<MobileFixeBean.DataBean.ListBean> listBeans = areaCodeAdapter.getData();
                String areaCode = binding.loginAreaText.getText().toString();
                // Marks only the entries whose prefix exactly equals the current area text, for
                // example an area text of "+86" selects just the item whose prefix is "+86".
                for (MobileFixeBean.DataBean.ListBean lb : listBeans) {
                    lb.setSelect(lb.getPhone_prefix().equals(areaCode));
                }
                // Resets the data so the list redraws with the new selection flags.
                areaCodeAdapter.setNewData(listBeans);
            }

            // Anchors the popup under the area text, centred horizontally.
            areaCodePopup.showAsDropDown(binding.loginAreaText, 0, 0, Gravity.CENTER_HORIZONTAL);
        }
    }

    private void onSendCodeClick(View view) {
        // requireNonNull throws if the field returns null text instead of an empty one.
        String mobile = Objects.requireNonNull(binding.phoneEdit.getText()).toString();
        if (TextUtils.isEmpty(mobile)) {
            // 请输入要绑定的新手机号码
            ToastUtils.showLong(getString(R.string.please_input_new_phone_text));
        } else {
            // A fresh token is fetched before every code send.
            fetchTokenAndSendCode(mobile);
        }
    }

    private void fetchTokenAndSendCode(String mobile) {
        ApiRequests.getSign(new HttpCallback<CommBean>() {
            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onSuccess(CommBean bean) {
                // With no data the token is left unchanged, but the code request is still sent.
                if (bean.getData() != null) {
                    token = bean.getData().getToken();
                }
                requestPhoneBind("1", mobile);
            }
        });
    }

    private void onSubmitClick(View view) {
        // 更新绑定手机号码
        String mobile = Objects.requireNonNull(binding.phoneEdit.getText()).toString();
        // Stored in the field because requestPhoneBind reads the code from there, not from a
        // parameter.
        code = Objects.requireNonNull(binding.bindCodeEdit.getText()).toString();
        // Checks run in order and only the first failure is shown, for example an empty code with
        // the agreement unchecked reports only the code.
        if (TextUtils.isEmpty(mobile)) {
            // 请输入要绑定的新手机号码
            ToastUtils.showLong(getString(R.string.please_input_new_phone_text));
        } else if (TextUtils.isEmpty(code)) {
            // 请输入收到的验证码
            ToastUtils.showLong(getString(R.string.please_input_code_text));
        } else if (!agreed) {
            // 请选择用户协议
            ToastUtils.showLong(getString(R.string.please_select_agreement_text));
        } else {
            requestPhoneBind("2", mobile);
        }
    }

    private void onAgreementToggle(View view) {
        // Picks the image for the new state before flipping the flag: while agreed is false, the
        // selected image is shown and agreed then becomes true.
        int resId = agreed ? R.drawable.appraise_select_normal : R.drawable.appraise_selected;
        ImageLoader.loadResourceDefault(binding.agreementImage, resId);
        agreed = !agreed;
    }

    private void onAgreementLinkClick(View view) {
        startActivity(new Intent(context, AgreementWebview.class)
                .putExtra("web_title", getString(R.string.title_user_agreement_text))
                .putExtra("web_url", "http://www.agreement.example/html/n_immigrantlife_info.html?id=100&type=1"));
    }

    private void onAreaCodeClick(View view) {
        showAreaCodePopup();
    }

    private void loadAreaCodes() {
        // 获取区号配置
        AirApi.getAirGlobalPrefix(new HttpCallback<MobileFixeBean>() {
            @Override
            public void onSuccess(MobileFixeBean bean) {
                View view = View.inflate(context, R.layout.popup_view_layout, null);
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // The adapter takes the response list directly, so it reads getData without
                // checking it.
                areaCodeAdapter = new SelectAreaCodePopAdapter(bean.getData().getList());
                recyclerView.setAdapter(areaCodeAdapter);
                areaCodeAdapter.setOnItemClickListener(UpdateBindPhoneAct.this::onAreaCodeItemClick);
                areaCodePopup.setContentView(view);
            }
        });
    }

    private void onAreaCodeItemClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data list.
        MobileFixeBean.DataBean.ListBean listBean = areaCodeAdapter.getData().get(position);
        // Trims the prefix before showing it, and that trimmed text is what later requests send.
        binding.loginAreaText.setText(listBean.getPhone_prefix().trim());
        // The popup is showing at this point, so this call dismisses it.
        showAreaCodePopup();
    }

    private void requestPhoneBind(@NonNull String type, String mobile) {
        // Both steps share this call, with an empty first argument and the area prefix taken from
        // the area text view at the time of the call.
        UserApi.updateMobile("", mobile, code, type, token, binding.loginAreaText.getText().toString(), new HttpCallback<BaseBean>() {
            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onSuccess(BaseBean bean) {
                // Any type other than "1" or "2" does nothing on success.
                switch (type) {
                    case "1":
                        verifyCodeTimer = new CodeCountdownTimer(binding.getCodeText);
                        verifyCodeTimer.start();
                        break;
                    case "2":
                        // 修改密码成功，请重新登录
                        ToastUtils.showLong(getString(R.string.pwd_update_success_please_login_text));
                        // The saved account is cleared before the relaunch, so MainActivity starts
                        // without the old session and the "login" flag opens its login path.
                        AppPrefs.clearAccount();
                        startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("intent_flag", "login")
                        );
                        finish();
                        break;
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the code link after the screen is destroyed.
        if (verifyCodeTimer != null) verifyCodeTimer.cancel();
    }
}
