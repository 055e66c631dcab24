/*
 * Runs a phone-and-SMS-code login screen with a WeChat login as an alternative. For the phone
 * path, the get-code button first fetches a sign token, then asks the server to text a code and
 * starts a countdown on that button; the login button then sends phone, code and area code, and
 * the reply's isnew flag picks the new-user or existing-user handler. For WeChat, the share SDK
 * returns the user's profile, a sign token is fetched, and the server either logs the user in or
 * reports an unbound account, which opens a binding screen. Both paths save the account and
 * register a push alias and tag before leaving.
 */
package com.velmenix.bonny.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.binding.LoginVerifyBinding;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.LoginBean;
import com.velmenix.bonny.bean.eventbean.EventMsg;
import com.velmenix.bonny.bean.eventbean.HomeTipMsg;
import com.velmenix.bonny.bean.eventbean.WxEventMsg;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.push.PushTagAliasManager;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.CodeCountdownTimer;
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

public class VerifyLoginActivity extends AbstractBaseAct {
    /**
     * Created in getContentView and read by every handler and listener below, so they all depend
     * on that having run first.
     */
    private LoginVerifyBinding binding;

    /**
     * A new timer is created on each successful code send; the field holds the latest one so
     * onDestroy can cancel it.
     */
    private CodeCountdownTimer countDownTimer;

    /**
     * Last sign token from prepareSmsCode; if a later sign reply has no data, the previous value
     * (null on the first try) is sent with the code request.
     */
    private String token;
    /**
     * Agreement checkbox state, toggled by onAgreeClick; starts false, so the user must tick it
     * before requesting a code or logging in by phone.
     */
    private boolean agreed = false;

    // Fetches a request token first, then checks the WeChat account against the server
    private void loginWeChatUser(String openId, String nickname, String avatarUrl) {
        // If the sign reply has no data, the WeChat check is silently dropped with no message to
        // the user.
        ApiRequests.getSign(new HttpCallback<CommBean>() {
            @Override
            public void onSuccess(CommBean bean) {
                if (bean.getData() == null) {
                    return;
                }
                // This local token shadows the field, so the WeChat path never updates the field
                // used by the SMS path.
                String token = bean.getData().getToken();
                checkWeChatLogin(openId, token, nickname, avatarUrl);
            }
        });
    }

    /**
     * Focus listener for the phone row: theme color while focused, item color on blur, even if the
     * row still holds text.
     */
    private void highlightPhoneRow(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.phoneItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
        } else {
            binding.phoneItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
        }
    }

    /**
     * Same focus coloring as the phone row, applied to the code row.
     */
    private void highlightCodeRow(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.verityCodeItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
        } else {
            binding.verityCodeItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
        }
    }

    private void onLoginClick(View view) {
        doLogin();
    }

    private void onWeChatClick(View view) {
        // Authorization starts only when the share SDK reports the WeChat client installed;
        // otherwise a toast asks the user to install it.
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            authorizeWeChat();
        } else {
            ToastUtils.showLong(getString(R.string.please_install_wx_client_text));
        }
    }

    private void onCloseClick(View view) {
        this.finish();
    }

    private void onGetCodeClick(View view) {
        // The empty-phone check runs before the agreement check, so the user sees at most one
        // toast per tap.
        String phone = binding.loginPhoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong(getString(R.string.please_input_phone_text));
        } else if (!agreed) {
            ToastUtils.showLong(getString(R.string.please_select_agreement_text));
        } else {
            prepareSmsCode(phone);
        }
    }

    private void onPasswordLoginClick(View view) {
        // Switches to password login and closes this screen, so pressing back from there does not
        // return here.
        startActivity(new Intent(context, LoginActivity.class));
        this.finish();
    }

    private void onAreaCodeClick(View view) {
        // Opens the area-code picker with request code 0 and a slide-in animation; the current
        // code goes out under "mobile_fixe" and comes back under the same key in onActivityResult.
        ActivityOptions option = ActivityOptions.makeCustomAnimation(context, R.anim.acitivity_in_from_up, R.anim.activity_stay);
        Intent intent = new Intent(context, SelectAreaCodeAct.class);
        intent.putExtra("mobile_fixe", binding.loginAreaTv.getText().toString());
        ActivityCompat.startActivityForResult(this, intent, 0, option.toBundle());
    }

    private void onAgreeClick(View view) {
        // The icon is chosen for the new state before the flag flips: when agreed is false, the
        // selected icon is loaded and agreed becomes true.
        int appraise = R.drawable.appraise_select_normal;
        if (!agreed)
            appraise = R.drawable.appraise_selected;
        ImageLoader.loadResourceDefault(binding.agreementImage, appraise);
        agreed = !agreed;
    }

    private void onAgreementClick(View view) {
        // Opens the agreement page in a web view screen, passing its title and URL as extras.
        startActivity(new Intent(context, AgreementWebview.class)
                .putExtra("web_title", getString(R.string.title_user_agreement_text))
                .putExtra("web_url", "http://www.app.example/html/n_immigrantlife_info.html?id=100&type=1")
        );
    }

    /**
     * Stores the account, sets the push alias to the username and the tag to the agent name, posts
     * three events so other screens refresh their login state, then closes back to the caller.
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
     * Does the same saving and push registration as handleExistingUser, but opens MainActivity
     * instead of posting the login-state events.
     */
    private void handleNewUser(LoginBean loginBean) {
        String iscoupon = loginBean.getData().getIscoupon();
        AppPrefs.saveAccount(loginBean.getData());
        PushTagAliasManager.getInstance().setAlias(context, loginBean.getData().getUsername());
        PushTagAliasManager.getInstance().setTag(context, loginBean.getData().getAgentname());

        // Calling equals on the literal means a null iscoupon simply skips the award event.
        if ("1".equals(iscoupon)) {
            EventBus.getDefault().post(new EventMsg(EventMsg.REGISTER_SUCCESS_AWARD));
        }
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    private void sendSmsCode(String phone, String tokan) {
        // The area code is read from the label at send time, so a code picked after the sign
        // request is still the one used.
        UserApi.sendLoginCode(phone, tokan, binding.loginAreaTv.getText().toString(), new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The countdown starts only after the server accepts the request; a failed send
                // leaves the button usable.
                countDownTimer = new CodeCountdownTimer(binding.registerGetCodeTv);
                countDownTimer.start();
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
     * Chains two requests, sign then send, each showing and dismissing its own loading indicator.
     */
    private void prepareSmsCode(String phone) {

        ApiRequests.getSign(new HttpCallback<CommBean>() {
            @Override
            public void onSuccess(CommBean bean) {
                // With no data the stale token is kept and the code request is still sent.
                if (bean.getData() != null)
                    token = bean.getData().getToken();
                sendSmsCode(phone, token);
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

    private void doLogin() {
        String phone = binding.loginPhoneEdit.getText().toString();
        String code = binding.loginCodeEdit.getText().toString();
        // Validation order: phone, then code, then agreement; the first failure shows its toast
        // and stops the login.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong(getString(R.string.please_input_phone_text));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong(getString(R.string.please_verity_code_text));
            return;
        }
        if (!agreed) {
            ToastUtils.showLong(getString(R.string.please_select_agreement_text));
            return;
        }
        // Sends phone, code and the area-code label text; the reply decides between the new-user
        // and existing-user flows.
        UserApi.loginByCode(phone, code, binding.loginAreaTv.getText().toString(), new HttpCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                LoginBean.DataBean dataBean = loginBean.getData();
                // A reply without data ends the login with no message.
                if (dataBean != null) {
                    // Only "1" marks a new account; any other value is handled as an existing
                    // user.
                    if (dataBean.getIsnew().equals("1")) {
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

    private void checkWeChatLogin(String wxId, String access_token, String nickname, String headImg) {
        // Sends the WeChat id with the sign token; a successful reply with data is handled as an
        // existing-user login.
        ApiRequests.loginWeixin(wxId, access_token, new HttpCallback<LoginBean>() {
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
                    // The binding screen opens on top of this one without finishing it; this
                    // screen closes later when a WxEventMsg arrives.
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

    private void authorizeWeChat() {
        // Every callback dismisses the loading shown in onStart, so the indicator clears on
        // success, error or cancel.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                showLoading();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                dismissLoading();
                // The SDK profile keys uid, name and iconurl become the open id, nickname and
                // avatar passed to the server check and binding screen.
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

    @Override
    protected View getContentView() {
        binding = LoginVerifyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void bindClickListeners() {
        binding.loginEnterBtn.setOnClickListener(v -> onLoginClick(v));
        binding.wxLogin.setOnClickListener(v -> onWeChatClick(v));
        binding.loginBackImg.setOnClickListener(v -> onCloseClick(v));
        binding.registerGetCodeTv.setOnClickListener(v -> onGetCodeClick(v));
        binding.loginVerifyTv.setOnClickListener(v -> onPasswordLoginClick(v));
        binding.loginAreaTv.setOnClickListener(v -> onAreaCodeClick(v));
        binding.agreementImage.setOnClickListener(v -> onAgreeClick(v));
        binding.aboutAgreementTv.setOnClickListener(v -> onAgreementClick(v));
    }

    @Override
    protected void initData() {
        // Needed for the WxEventMsg subscriber; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        // Shows the floating phone label while text is present; INVISIBLE keeps its layout space
        // so the row does not jump when it hides.
        binding.loginPhoneEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.phoneItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
                    binding.loginPhoneText.setVisibility(View.VISIBLE);
                } else {
                    binding.loginPhoneText.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.loginPhoneEdit.setOnFocusChangeListener((v, hasFocus) -> highlightPhoneRow(v, hasFocus));

        // Same label logic as the phone field, but run in afterTextChanged instead of
        // onTextChanged.
        binding.loginCodeEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    binding.verityCodeItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
                    binding.loginVerifyCodeText.setVisibility(View.VISIBLE);
                } else {
                    binding.loginVerifyCodeText.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.loginCodeEdit.setOnFocusChangeListener((v, hasFocus) -> highlightCodeRow(v, hasFocus));

        // Click listeners are attached last, after the field listeners, all relying on binding
        // already being inflated.
        bindClickListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding every result lets the share SDK deliver its authorization callbacks to
        // authorizeWeChat.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Area code picked in SelectAreaCodeAct
        if (resultCode == RESULT_OK && data != null) {
            String area = data.getStringExtra("mobile_fixe");
            // Shows the picked area code, which later requests read straight from this label.
            binding.loginAreaTv.setText(area);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK and cancels the countdown so it stops updating the button after
        // the screen is gone.
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(WxEventMsg msg) {
        EventBus.getDefault().post(new EventMsg(EventMsg.LOGIN_STATE));
        finish();
    }
}
