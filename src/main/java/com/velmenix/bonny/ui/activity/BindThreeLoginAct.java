/*
 * Links a third-party login, whose id, avatar and nickname come from intent extras, to a phone
 * account through two register calls. Requesting a code fetches a sign token and calls step "1".
 * If the reply has existmobile "0", the password field is revealed, and the resend countdown
 * starts either way. Confirming checks the phone, the code, the agreement tick and, only when that
 * field is visible, a password, then calls step "2". Success saves the account, sets the push
 * alias and tag, posts WxEventMsg and closes.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import app.binding.BingThreeLoginActBinding;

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

public class BindThreeLoginAct extends AbstractTopBarAct {

    private BingThreeLoginActBinding binding;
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
    /**
     * Read from the wx_id extra and sent as weixin in both steps.
     */
    private String wxId;
    private String headImg;
    private String nickname;
    /**
     * Agreement tick state, flipped by onAgreeClick; only the bind is refused while it is false.
     */
    private boolean agreed = false;

    @Override
    protected void initTitle() {
        windowView.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        setTitleText(getString(R.string.title_bind_account_text));
    }

    @Override
    protected View getContentView() {
        binding = BingThreeLoginActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        wxId = getIntent().getStringExtra("wx_id");
        headImg = getIntent().getStringExtra("head_img");
        nickname = getIntent().getStringExtra("username");
        bindListeners();
    }

    public void bindListeners() {
        binding.registerGetCodeTv.setOnClickListener(this::onRequestCodeClick);

        // 登录
        binding.loginEnterBtn.setOnClickListener(this::onBindClick);

        // 勾选协议
        binding.agreementImage.setOnClickListener(this::onAgreeClick);

        binding.aboutAgreementTv.setOnClickListener(this::onAgreementClick);
    }

    /**
     * Unlike the bind button, requesting a code does not need the agreement tick.
     */
    private void onRequestCodeClick(View view) {
        String phone = binding.registerPhoneEdit.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong(getString(R.string.please_input_phone_text));
            return;
        }

        fetchToken(phone);
    }

    private void onBindClick(View view) {
        String phone = binding.registerPhoneEdit.getText().toString();
        String password = binding.registerPwdEdit.getText().toString();
        code = binding.registerCodeEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong(getString(R.string.please_input_phone_text));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong(getString(R.string.please_input_code_text));
            return;
        }
        // A password is required only when step "1" revealed the password layout.
        if (TextUtils.isEmpty(password) && binding.bindPwdLayout.getVisibility() == View.VISIBLE) {
            ToastUtils.showLong(getString(R.string.please_input_forget_pwd_text));
            return;
        }
        if (!agreed) {
            ToastUtils.showLong(getString(R.string.please_select_agreement_text));
            return;
        }

        bindAccount("2", phone, password);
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

    private void bindAccount(String step, String phone, String password) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("weixin", wxId);
        params.put("step", step);
        params.put("code", code);
        params.put("sign", token);
        // The phone number is sent as username.
        params.put("username", phone);
        params.put("password", password);
        params.put("head", headImg);
        params.put("nickname", nickname);

        UserApi.register(params, new HttpCallback<LoginBean>() {
            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onSuccess(LoginBean data) {
                switch (step) {
                    case "1":
                        // An existmobile of "0" reveals the password layout; any other value, or
                        // no data, leaves it as it was.
                        if (data.getData() != null) {
                            String existMobile = data.getData().getExistmobile();
                            if (!TextUtils.isEmpty(existMobile)) {
                                if ("0".equals(existMobile)) {
                                    binding.bindPwdLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }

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

                // Step "1" sends an empty password; only step "2" sends the typed one.
                bindAccount("1", phone, "");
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
