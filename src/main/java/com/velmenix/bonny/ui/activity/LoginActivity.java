package com.velmenix.bonny.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.binding.LoginActBinding;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.LoginBean;
import com.velmenix.bonny.bean.eventbean.EventMsg;
import com.velmenix.bonny.bean.eventbean.HomeTipMsg;
import com.velmenix.bonny.bean.eventbean.WxEventMsg;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.push.PushTagAliasManager;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.LogUtil;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import callback.HttpCallback;
import callback.TextWatcherAdapter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ApiRequests;
import app.api.UserApi;

/**
 * Phone and password login screen, opened from the code login's "password login" link. It has
 * the same area code choice, agreement tick and WeChat sign-in as VerifyLoginActivity, a link
 * back to the code login and one to the forgotten password.
 */
public class LoginActivity extends AbstractBaseAct {
    private LoginActBinding binding;

    /**
     * The screen starts unticked; the login is refused until the user taps the agreement image.
     */
    private boolean agreed = false;

    private boolean pwdShown = false;

    @Override
    protected View getContentView() {
        binding = LoginActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        binding.loginPhoneEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateRow(s, binding.phoneItem, binding.loginPhoneText);
            }
        });
        binding.loginPhoneEdit.setOnFocusChangeListener((v, hasFocus) -> highlightRow(binding.phoneItem, hasFocus));

        binding.loginPwdEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateRow(s, binding.pwdItem, binding.loginPwdText);
            }
        });
        binding.loginPwdEdit.setOnFocusChangeListener((v, hasFocus) -> highlightRow(binding.pwdItem, hasFocus));

        binding.loginEnterBtn.setOnClickListener(v -> doLogin());
        binding.wxLogin.setOnClickListener(this::onWeChatClick);
        binding.loginBackImg.setOnClickListener(v -> finish());
        binding.loginVerifyTv.setOnClickListener(this::onCodeLoginClick);
        binding.loginForgetTv.setOnClickListener(v -> startActivity(new Intent(context, ForgetPwdActivity.class)));
        binding.loginAreaTv.setOnClickListener(this::onAreaCodeClick);
        binding.loginPwdLook.setOnClickListener(this::onPwdLookClick);
        binding.agreementImage.setOnClickListener(this::onAgreeClick);
        binding.aboutAgreementTv.setOnClickListener(this::onAgreementClick);
    }

    /**
     * Typing highlights the row and shows its label; clearing the text hides the label.
     */
    private void updateRow(Editable s, View row, View label) {
        if (s.length() > 0) {
            row.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
            label.setVisibility(View.VISIBLE);
        } else {
            label.setVisibility(View.INVISIBLE);
        }
    }

    private void highlightRow(View row, boolean hasFocus) {
        row.setBackgroundColor(ResourceUtils.getColor(hasFocus ? R.color.base_theme_color : R.color.base_item_color));
    }

    private void onCodeLoginClick(View view) {
        startActivity(new Intent(context, VerifyLoginActivity.class));
        this.finish();
    }

    private void onAreaCodeClick(View view) {
        ActivityOptions option = ActivityOptions.makeCustomAnimation(context, R.anim.acitivity_in_from_up, R.anim.activity_stay);
        Intent intent = new Intent(context, SelectAreaCodeAct.class);
        intent.putExtra("mobile_fixe", binding.loginAreaTv.getText().toString());
        ActivityCompat.startActivityForResult(this, intent, 0, option.toBundle());
    }

    /**
     * Shows or hides the password, keeping the cursor at its end.
     */
    private void onPwdLookClick(View view) {
        pwdShown = !pwdShown;
        binding.loginPwdEdit.setTransformationMethod(pwdShown
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        binding.loginPwdEdit.setSelection(binding.loginPwdEdit.getText().length());
        ImageLoader.loadResourceDefault(binding.loginPwdLook,
                pwdShown ? R.drawable.solid_circle_base_theme_shape : R.drawable.solid_circle_cccccc_shape);
    }

    private void onAgreeClick(View view) {
        int appraise = R.drawable.appraise_select_normal;
        if (!agreed)
            appraise = R.drawable.appraise_selected;
        ImageLoader.loadResourceDefault(binding.agreementImage, appraise);
        agreed = !agreed;
    }

    private void onAgreementClick(View view) {
        AgreementWebview.launch(context, getString(R.string.title_user_agreement_text),
                "http://www.app.example/html/n_immigrantlife_info.html?id=100&type=1");
    }

    private void onWeChatClick(View view) {
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            authorizeWeChat();
        } else {
            ToastUtils.showLong(getString(R.string.please_install_wx_client_text));
        }
    }

    /**
     * The checks run in the order phone, password, agreement, so only the first missing item is
     * reported.
     */
    private void doLogin() {
        String phone = binding.loginPhoneEdit.getText().toString();
        String password = binding.loginPwdEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong(getString(R.string.please_input_phone_text));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showLong(getString(R.string.please_input_forget_pwd_text));
            return;
        }
        if (!agreed) {
            ToastUtils.showLong(getString(R.string.please_select_agreement_text));
            return;
        }
        UserApi.login(phone, password, binding.loginAreaTv.getText().toString(), new HttpCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                LoginBean.DataBean dataBean = loginBean.getData();
                if (dataBean != null) {
                    // An account without a phone (an email login) binds one before it is saved.
                    if ("0".equals(dataBean.getExistmobile())) {
                        startActivity(new Intent(context, BindPhoneAct.class)
                                .putExtra("email", phone).putExtra("password", password));
                    } else if ("1".equals(dataBean.getIsnew())) {
                        handleNewUser(loginBean);
                    } else {
                        handleExistingUser(loginBean);
                    }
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

    /**
     * Saves the account and sets the push alias and tag, posts the login events and closes,
     * returning to whatever is below this screen.
     */
    private void handleExistingUser(LoginBean loginBean) {
        AppPrefs.saveAccount(loginBean.getData());
        PushTagAliasManager.getInstance().setAlias(context, loginBean.getData().getUsername());
        PushTagAliasManager.getInstance().setTag(context, loginBean.getData().getAgentname());
        EventBus.getDefault().post(new EventMsg(EventMsg.LOGIN_ONLY));
        EventBus.getDefault().post(new EventMsg(EventMsg.LOGIN_STATE));
        EventBus.getDefault().post(new HomeTipMsg());
        finish();
    }

    /**
     * A new user is sent on to MainActivity; the award event is posted only when iscoupon is "1".
     */
    private void handleNewUser(LoginBean loginBean) {
        AppPrefs.saveAccount(loginBean.getData());
        PushTagAliasManager.getInstance().setAlias(context, loginBean.getData().getUsername());
        PushTagAliasManager.getInstance().setTag(context, loginBean.getData().getAgentname());
        if ("1".equals(loginBean.getData().getIscoupon())) {
            EventBus.getDefault().post(new EventMsg(EventMsg.REGISTER_SUCCESS_AWARD));
        }
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    private void authorizeWeChat() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                showLoading();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                dismissLoading();
                loginWeChatUser(map.get("uid"), map.get("name"), map.get("iconurl"));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                dismissLoading();
                LogUtil.error(throwable.toString());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                dismissLoading();
            }
        });
    }

    // Fetches a request token first, then checks the WeChat account against the server
    private void loginWeChatUser(String openId, String nickname, String avatarUrl) {
        ApiRequests.getSign(new HttpCallback<CommBean>() {
            @Override
            public void onSuccess(CommBean bean) {
                if (bean.getData() != null) {
                    checkWeChatLogin(openId, bean.getData().getToken(), nickname, avatarUrl);
                }
            }
        });
    }

    private void checkWeChatLogin(String wxId, String sign, String nickname, String headImg) {
        ApiRequests.loginWeixin(wxId, sign, new HttpCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean.getData() != null) {
                    handleExistingUser(loginBean);
                }
            }

            // Code 1: the WeChat account is not bound yet, so open the binding screen
            @Override
            public void onFailure(LoginBean loginBean) {
                if (loginBean.getCode() == 1) {
                    Intent intent = new Intent(context, BindThreeLoginAct.class);
                    intent.putExtra("wx_id", wxId);
                    intent.putExtra("username", nickname);
                    intent.putExtra("head_img", headImg);
                    context.startActivity(intent);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI must see every result so the WeChat authorization callback can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Area code picked in SelectAreaCodeAct (request 0)
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            binding.loginAreaTv.setText(data.getStringExtra("mobile_fixe"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    /**
     * A WeChat login bound in BindThreeLoginAct also ends this screen, after the login state is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(WxEventMsg msg) {
        EventBus.getDefault().post(new EventMsg(EventMsg.LOGIN_STATE));
        finish();
    }
}
