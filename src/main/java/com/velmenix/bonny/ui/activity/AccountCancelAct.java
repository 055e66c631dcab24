/*
 * Lets a signed-in user close their account after confirming in a dialog. On confirmation it sends
 * status 1 to the user-save endpoint, with a loading indicator over the request. On success it
 * clears the stored account and house id, posts a HomeTipMsg on the default EventBus, opens
 * MainActivity and finishes.
 */
package com.velmenix.bonny.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import app.api.UserApi;
import app.binding.AccountCancelBinding;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.eventbean.HomeTipMsg;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ToastUtils;
import com.velmenix.bonny.widget.DelskDialog;

import callback.HttpCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销账户
 */
public class AccountCancelAct extends AbstractTopBarAct {

    private AccountCancelBinding binding;

    private void onCancelAccountClick(View v) {
        PickerDialogs.showTitleContentDialog(context, "账号注销", "确定要注销此账号吗？", new DelskDialog.OnActionListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // status：1:注销
                ArrayMap<String, String> params = new ArrayMap<>();
                // The request carries only this one field, so saveUser changes nothing else about
                // the user.
                params.put("status", "1");
                UserApi.saveUser(params, new HttpCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        ToastUtils.showLong("注销成功");
                        // Local state is cleared only inside onSuccess, so a request that does not
                        // succeed leaves the stored account and this screen in place.
                        AppPrefs.clearAccount();
                        AppPrefs.saveHouseId("");
                        // Notifies any HomeTipMsg subscribers on the default EventBus before the
                        // main screen opens.
                        EventBus.getDefault().post(new HomeTipMsg());
                        startActivity(new Intent(context, MainActivity.class));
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

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitleText("账号注销");
    }

    @Override
    protected View getContentView() {
        binding = AccountCancelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.cancelTv.setOnClickListener(this::onCancelAccountClick);
    }
}
