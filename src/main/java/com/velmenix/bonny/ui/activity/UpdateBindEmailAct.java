/*
 * Lets the user change the bound email by entering the login password and a new address. The hint
 * text carries a coloured clickable part meant to open the forgot-password screen. On success the
 * screen posts an UPDATE_INFO_STATE event, returns the new address to the caller as a RESULT_OK
 * result with an "email" extra, and closes.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.api.UserApi;
import app.binding.UpdateBindEmailBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.eventbean.EventMsg;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;

import callback.HttpCallback;

import org.greenrobot.eventbus.EventBus;

public class UpdateBindEmailAct extends AbstractTopBarAct {

    private UpdateBindEmailBinding binding;

    @Override
    protected void initTitle() {
        topBar.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        setTitleText(getString(R.string.title_update_bind_email_text));
    }

    @Override
    protected View getContentView() {
        binding = UpdateBindEmailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        String updateHint = getString(R.string.update_bind_hint_text);
        String forgetPwdText = getString(R.string.base_find_pwd_text);
        // Builds the hint from the hint text and the forgot-password text in the theme colour,
        // passing gotoForgetPassword as the click action.
        TextSpanUtils.setClickableColorText(context, binding.forgetText,
                updateHint, forgetPwdText, R.color.base_theme_color, this::gotoForgetPassword);

        binding.updateBindEnterBtn.setOnClickListener(v -> onSubmitClicked());
    }

    private void gotoForgetPassword() {
        startActivity(new Intent(context, ForgetPwdActivity.class));
    }

    /**
     * The password is checked first, so an empty password shows only its message even when the
     * email is also invalid. The email must be non-empty and pass isEmail before the request is
     * sent.
     */
    public void onSubmitClicked() {
        String password = binding.pwdEdit.getText().toString();
        final String email = binding.emailEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showLong(getString(R.string.please_login_pwd_verity_person_text));
        } else if (TextUtils.isEmpty(email) || !TextSpanUtils.isEmail(email)) {
            ToastUtils.showLongRes(R.string.please_input_new_email_text);
            ToastUtils.showLong(getString(R.string.please_input_email_text));
        } else {
            submitEmail(password, email);
        }
    }

    /**
     * email is final so the callback can place it in the result. The result is set only inside
     * onSuccess.
     */
    private void submitEmail(String password, final String email) {
        UserApi.updateEmail(password, email, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Posts UPDATE_INFO_STATE so that any subscribers can refresh the user
                // information.
                EventMsg eventMsg = new EventMsg(EventMsg.UPDATE_INFO_STATE);
                EventBus.getDefault().post(eventMsg);

                // The new address goes back to the calling activity under the key "email" before
                // this screen finishes.
                Intent intent = new Intent();
                intent.putExtra("email", email);
                setResult(RESULT_OK, intent);
                finish();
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
}
