/*
 * Binds a phone number to the account whose email and password arrive as intent extras, in two
 * server steps. Requesting a code checks the phone and the agreement tick, fetches a sign token,
 * then calls step "1"; success starts the resend countdown on the button. Confirming checks phone,
 * code and agreement and calls step "2" with the same token. Success saves the account, sets the
 * push alias and tag, posts WxEventMsg and closes the screen.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import app.binding.BindPhoneBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.LoginBean;
import com.velmenix.bonny.bean.eventbean.WxEventMsg;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.push.PushTagAliasManager;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.CodeCountdownTimer;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.ToastUtils;

import callback.HttpCallback;

import org.greenrobot.eventbus.EventBus;

import app.api.ApiRequests;
import app.api.UserApi;

public class BindPhoneAct extends AbstractTopBarAct {

    private BindPhoneBinding binding;
    private CodeCountdownTimer countDownTimer;

    /**
     * Sign token from getSign, kept so step "2" sends the value fetched for step "1"; it stays
     * null if no code was requested.
     */
    private String token;
    /**
     * Set from the code field at each bind attempt; step "1" sends whatever is held here, null
     * before any attempt.
     */
    private String code;
    private String email;
    private String password;
    /**
     * Agreement tick state, flipped by onAgreeClick; both the code request and the bind are
     * refused while it is false.
     */
    private boolean agreed = false;

    @Override
    protected void initTitle() {
        windowView.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        setTitleText(getString(R.string.title_bind_phone_text));
    }

    @Override
    protected View getContentView() {
        binding = BindPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        email = getIntent().getStringExtra("email");
        password = getIntent().getStringExtra("password");
        bindListeners();
    }

    public void bindListeners() {
        binding.registerGetCodeTv.setOnClickListener(this::onRequestCodeClick);

        // 登录
        binding.registerEnterBtn.setOnClickListener(this::onBindClick);

        // 勾选协议
        binding.agreementImage.setOnClickListener(this::onAgreeClick);

        binding.aboutAgreementTv.setOnClickListener(this::onAgreementClick);
    }

    private void onRequestCodeClick(View view) {
        String phone = binding.registerPhoneEdit.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong(getString(R.string.please_input_phone_text));
            return;
        }

        if (!agreed) {
            ToastUtils.showLong(getString(R.string.please_select_agreement_text));
            return;
        }

        fetchToken(phone);
    }

    private void onBindClick(View view) {
        String phone = binding.registerPhoneEdit.getText().toString();
        code = binding.registerCodeEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong(getString(R.string.please_input_phone_text));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong(getString(R.string.please_input_code_text));
            return;
        }
        if (!agreed) {
            ToastUtils.showLong(getString(R.string.please_select_agreement_text));
            return;
        }

        bindAccount("2", phone);
    }

    private void onAgreeClick(View view) {
        // The image is chosen for the new state before the flag flips: unticked shows the selected
        // image and sets agreed to true, and the reverse.
        int resource = R.drawable.appraise_select_normal;
        if (!agreed)
            resource = R.drawable.appraise_selected;

        ImageLoader.loadResourceDefault(binding.agreementImage, resource);
        agreed = !agreed;
    }

    private void onAgreementClick(View view) {
        startActivity(new Intent(context, AgreementWebview.class)
                    .putExtra("web_title", getString(R.string.title_user_agreement_text))
                    .putExtra("web_url", "http://www.agreement-site.example/html/n_immigrantlife_info.html?id=100&type=1"));
    }

    private void bindAccount(String step , String phone) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("step", step);
        params.put("code", code);
        params.put("mobile", phone);
        params.put("email", email);
        // The email is sent as both email and username.
        params.put("username", email);
        params.put("sign", token);
        params.put("password", password);

        UserApi.checkMustBindMobile(params, new HttpCallback<LoginBean>() {
            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onSuccess(LoginBean data) {
                // Step "1" only starts the countdown; its returned data is not read.
                switch (step){
                    case "1":
                        countDownTimer = new CodeCountdownTimer(binding.registerGetCodeTv);
                        countDownTimer.start();
                        break;
                    case "2":
                        // Step "2" saves the returned account and uses its username and agentname
                        // as push alias and tag, then announces the login.
                        AppPrefs.saveAccount(data.getData());
                        PushTagAliasManager.getInstance().setAlias(context, data.getData().getUsername());
                        PushTagAliasManager.getInstance().setTag(context, data.getData().getAgentname());

                        EventBus.getDefault().post(new WxEventMsg());
                        finish();
                        break;
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    private void fetchToken(String phone) {
        ApiRequests.getSign(new HttpCallback<CommBean>() {
            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onSuccess(CommBean data) {
                if (data.getData() != null)
                    token = data.getData().getToken();

                // The code request is chained after the token call, so step "1" carries the token
                // when the server returned one; a null data body leaves token unchanged.
                bindAccount("1", phone);
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the last countdown started, if any.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
