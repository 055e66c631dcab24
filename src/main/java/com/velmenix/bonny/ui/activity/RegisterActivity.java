/*
 * Registers a new user with a phone number, a verification code and a password. Asking for a code
 * first fetches a signing token into a field, then calls the same register endpoint with type "1",
 * which on success starts a countdown on the get-code text. The register button checks the inputs
 * and the agreement box, then calls the endpoint with type "2", saves the returned account and
 * opens the main screen. Two text spans link to the user agreement page and back to verification
 * login, and three text watchers keep the register button's look in step with the fields.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.api.ApiRequests;
import app.api.UserApi;
import app.binding.RegisterActBinding;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.LoginBean;
import com.velmenix.bonny.bean.eventbean.EventMsg;
import com.velmenix.bonny.push.PushTagAliasManager;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.CodeCountdownTimer;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.velmenix.bonny.widget.ClearEditText;

import callback.HttpCallback;
import callback.TextWatcherAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * @explain:注册界面
 */
public class RegisterActivity extends AbstractTopBarAct {

    private RegisterActBinding binding;

    /**
     * Read from the code field only in onRegisterClick, so a type "1" request sends whatever the
     * last register attempt left here, or null before any attempt.
     */
    private String verifyCode;
    /**
     * Assigned only inside the sign callback and only when its data is non-null, so a registration
     * sent before any code request carries null.
     */
    private String token;//请求成功后赋值，提交注册时使用


    @Override
    protected void initTitle() {
        windowView.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        setTitleText(getString(R.string.base_reg_text));
    }

    @Override
    protected View getContentView() {
        binding = RegisterActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        // The button starts unclickable with the grey shape; the text watchers below switch it on.
        binding.registerEnterBtn.setClickable(false);
        binding.registerEnterBtn.setBackgroundResource(R.drawable.circle_btn_no_click_shape);

        //设置同意服务协议点击区域
        String isAgreement = getString(R.string.login_so_agreement_text);
        String userAgreement = getString(R.string.user_agreement_text);
        // openUserAgreement is passed as the click action for the agreement text within the longer
        // sentence, drawn in the theme color.
        TextSpanUtils.setClickableColorText(context, binding.agreementTv, isAgreement, userAgreement, R.color.base_theme_color, this::openUserAgreement);

        //设置已有帐号
        String haveAccount = getString(R.string.have_account_text);
        String login = getString(R.string.base_login_text);
        TextSpanUtils.setClickableColorText(context, binding.loginTv, haveAccount, login, R.color.base_theme_color, this::openLogin);

        // The agreement starts accepted; onAgreementToggle flips the selected state, and
        // onRegisterClick refuses to submit while it is off.
        binding.agreementImg.setSelected(true);

        bindClickListeners();

        // Each watcher passes its own new text plus the other two fields, so a change in any field
        // re-checks all three.
        binding.registerPhoneEdit.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                updateRegisterButton(s, binding.registerCodeEdit, binding.registerPwdEdit);
            }
        });
        binding.registerCodeEdit.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                updateRegisterButton(s, binding.registerPhoneEdit, binding.registerPwdEdit);
            }
        });
        binding.registerPwdEdit.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                updateRegisterButton(s, binding.registerPhoneEdit, binding.registerCodeEdit);
            }
        });
    }

    /**
     * Turns the button on only when the changed text and both other fields are non-empty; a null
     * or empty one turns it off. For example, typing "5" in the code field while the phone holds
     * "138" and the password is empty leaves it off. Spaces count as content, since only equality
     * with "" is tested.
     */
    private void updateRegisterButton(Editable s, ClearEditText firstEdit, ClearEditText secondEdit) {
        if (s != null && !s.toString().equals("")) {
            if (!firstEdit.getText().toString().equals("") && !secondEdit.getText().toString().equals("")) {
                binding.registerEnterBtn.setClickable(true);
                binding.registerEnterBtn.setBackgroundResource(R.drawable.circle_btn_normal_shape);
                return;
            }
            binding.registerEnterBtn.setClickable(false);
            binding.registerEnterBtn.setBackgroundResource(R.drawable.circle_btn_no_click_shape);
            return;
        }
        binding.registerEnterBtn.setClickable(false);
        binding.registerEnterBtn.setBackgroundResource(R.drawable.circle_btn_no_click_shape);
    }

    private void openUserAgreement() {
        startActivity(new Intent(context, AgreementWebview.class)
                .putExtra("web_title", getString(R.string.title_user_agreement_text))
                .putExtra("web_url", "http://www.agreement.example/html/n_immigrantlife_info.html?id=100&type=1"));
    }

    private void openLogin() {
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing login screen in the task and closes the
        // screens above it, and this screen is finished as well.
        startActivity(new Intent(context, VerifyLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    private void bindClickListeners() {
        binding.registerGetCodeTv.setOnClickListener(this::onSendCodeClick);
        binding.registerEnterBtn.setOnClickListener(this::onRegisterClick);
        binding.agreementImg.setOnClickListener(this::onAgreementToggle);
    }

    private void onSendCodeClick(View v){
        String phone = binding.registerPhoneEdit.getText().toString();
        // Only emptiness is checked before asking for a code; the phone format is not checked
        // here.
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showLong(getString(R.string.please_input_phone_text));
        }else{
            requestVerifyCode(phone);
        }
    }

    /**
     * Checks run in the order phone, password, code, agreement, and only the first failing one is
     * toasted.
     */
    private void onRegisterClick(View v){
        String phone = binding.registerPhoneEdit.getText().toString();
        String password = binding.registerPwdEdit.getText().toString();
        // Kept in the field so submitRegister, and later code requests, send this value.
        verifyCode = binding.registerCodeEdit.getText().toString();
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showLong(getString(R.string.please_input_phone_text));
        }else if(TextUtils.isEmpty(password)){
            ToastUtils.showLong(getString(R.string.please_input_forget_pwd_text));
        }else if(TextUtils.isEmpty(verifyCode)){
            ToastUtils.showLong(getString(R.string.please_input_code_text));
        }else if(!binding.agreementImg.isSelected()){
            ToastUtils.showLong(getString(R.string.please_select_service_agreement_text));
        }else{
            // "2" selects the registration branch of submitRegister.
            submitRegister("2", phone, password);
        }
    }

    private void onAgreementToggle(View v){
        binding.agreementImg.setSelected(!binding.agreementImg.isSelected());
    }

    private void requestVerifyCode(String phone) {
       // The sign request comes first because its token is sent with every register call,
       // including the code request started in onSuccess.
       ApiRequests.getSign(new HttpCallback<CommBean>() {
           @Override
           public void onSuccess(CommBean data) {
               if (data.getData() != null) {
                   token = data.getData().getToken();
               }
               // A code request sends an empty password, along with the current token and
               // verifyCode.
               submitRegister("1", phone, "");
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
     * @param type
     *  1-获取验证码
     *  2-注册
     */
    private void submitRegister(String type, String phone, String password) {

        // Both request types go through this one call; type decides what the success branch does,
        // and any other value does nothing on success.
        UserApi.registerUser(type, verifyCode, token, phone, password, new HttpCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                // A response without data ends quietly: no account is saved and no countdown
                // starts.
                if (data.getData() == null) {
                    return;
                }
                String iscoupon;
                switch (type) {
                    case "2":
                        iscoupon = data.getData().getIscoupon();
                        //保存数据
                        AppPrefs.saveAccount(data.getData());
                        // After saving the account, the push alias is set to the username and the
                        // tag to the agent name.
                        PushTagAliasManager.getInstance().setAlias(context, data.getData().getUsername());
                        PushTagAliasManager.getInstance().setTag(context, data.getData().getAgentname());
                        // The reward event is posted only when iscoupon is exactly "1"; null or
                        // any other value skips it.
                        if ("1".equals(iscoupon)) {
                            EventBus.getDefault().post(new EventMsg(EventMsg.REGISTER_SUCCESS_AWARD));
                        }
                        startActivity(new Intent(context, MainActivity.class));
                        finish();
                        break;
                    case "1":
                        // A new timer is made on each successful code request and kept in the
                        // field so onDestroy can cancel it.
                        countDownTimer = new CodeCountdownTimer(binding.registerGetCodeTv);
                        countDownTimer.start();
                        break;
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


    private CodeCountdownTimer countDownTimer;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from updating the get-code text after the screen is gone;
        // null means no code request ever succeeded.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


}
