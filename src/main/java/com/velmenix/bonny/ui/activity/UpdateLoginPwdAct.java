/*
 * Changes the login password. On start it asks the server whether the account already has a
 * password and shows or hides the old-password row to match. The result is kept in hasPassword,
 * which decides whether submit requires the old password. Submit checks the fields in order and
 * calls savePassword; on success the stored account is cleared and MainActivity is reopened in
 * login mode.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.binding.UpdateLoginPwdActBinding;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;

import callback.HttpCallback;

import app.api.UserApi;

public class UpdateLoginPwdAct extends AbstractTopBarAct {
    private UpdateLoginPwdActBinding binding;
    /**
     * False until getPassword reports setpassword equal to 1; if the response has no data it stays
     * false and the old password is not required.
     */
    private boolean hasPassword;


    @Override
    protected void initTitle() {
        topBar.setBackgroundColor(ResourceUtils.getColor(R.color.background_color));
        // 修改登录密码
        setTitleText(getString(R.string.title_update_login_pwd_text));
    }

    @Override
    protected View getContentView() {
        binding = UpdateLoginPwdActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        loadPasswordSetting();
        binding.updateLoginEnterBtn.setOnClickListener(this::onSubmitClick);

    }

    private void onSubmitClick(View view) {
        submitNewPassword();
    }

    private void submitNewPassword() {
        // 修改登录密码
        String oldPwd = binding.updateLoginPwdEdit.getText().toString();
        String newPwd = binding.updateLoginNewPwdEdit.getText().toString();
        String againNewPwd = binding.updateLoginAgainPwdEdit.getText().toString();

        // The old password is required only when the account has one; otherwise an empty oldPwd is
        // sent as is.
        if (TextUtils.isEmpty(oldPwd) && hasPassword) {
            ToastUtils.showLong(getString(R.string.please_login_pwd_verity_person_text));
        } else if (TextUtils.isEmpty(newPwd) || TextSpanUtils.isPasswordLengthInvalid(newPwd)) {
            ToastUtils.showLong(getString(R.string.please_input_forget_pwd_text));
        } else if (TextUtils.isEmpty(againNewPwd)) {
            // 请再次输入新的登录密码
            ToastUtils.showLong(getString(R.string.please_input_again_new_pwd_text));
        } else if (!newPwd.equals(againNewPwd)) {
            // 两次输入的登录密码不一致，请重新输入
            ToastUtils.showLong(getString(R.string.pwd_error_please_again_input_text));
        } else {
            UserApi.savePassword(oldPwd, newPwd, new HttpCallback<BaseBean>() {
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
                    // 修改密码成功，请重新登录
                    ToastUtils.showLong(getString(R.string.pwd_update_success_please_login_text));
                    // Clears the stored account before the relaunch so the user must log in again
                    // with the new password.
                    AppPrefs.clearAccount();
                    startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("intent_flag", "login")
                    );
                    finish();
                }
            });
        }
    }

    private void loadPasswordSetting() {
        UserApi.getPassword(new HttpCallback<CommBean>() {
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
                CommBean.DataBean resData = bean.getData();
                // With no data the fields keep their layout visibility and hasPassword stays
                // false.
                if (resData == null) return;
                // Only the value 1 counts as having a password; any other value hides the
                // old-password row.
                hasPassword = resData.getSetpassword() == 1;
                if (hasPassword){
                    binding.updateLoginPwdEdit.setVisibility(View.VISIBLE);
                    binding.item.setVisibility(View.VISIBLE);
                }else {
                    binding.updateLoginPwdEdit.setVisibility(View.GONE);
                    binding.item.setVisibility(View.GONE);
                }
            }
        });
    }
}
