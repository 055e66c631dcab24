/*
 * Edits the user name, with the mode read from the "update_flag" intent extra, and only
 * UPDATE_NAME_FLAG enables the title, the hint and saving. Any incoming "username" extra is
 * prefilled. The Done action in the top bar checks the text and saves it as "realname" through
 * saveUser. On success it posts an UPDATE_INFO_STATE event, returns the name under "username" with
 * RESULT_OK and finishes.
 */
package com.velmenix.bonny.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import app.binding.UpdatePersonInfoBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.eventbean.EventMsg;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;

import callback.HttpCallback;

import org.greenrobot.eventbus.EventBus;

import app.api.UserApi;

public class UpdatePersonInfoAct extends AbstractTopBarAct {
    /**
     * Value that callers put in the "update_flag" extra to open this screen for name editing.
     */
    public static final int UPDATE_NAME_FLAG = 2;
    private UpdatePersonInfoBinding binding;

    /**
     * Defaults to 0 when the extra is missing, and then Done does nothing.
     */
    private int updateFlag;

    @Override
    protected void initTitle() {
        topBar.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        if (updateFlag == UPDATE_NAME_FLAG) {
            // 更改用户名
            setTitleText(getString(R.string.update_user_name_text));
        }
        // 完成
        addLeftText(getString(R.string.base_enter_text), this::onSaveClick);
    }

    @Override
    protected View getContentView() {
        binding = UpdatePersonInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        updateFlag = getIntent().getIntExtra("update_flag", 0);
        String username = getIntent().getStringExtra("username");
        if (updateFlag == UPDATE_NAME_FLAG) {
            binding.edit.setHint(getString(R.string.update_name_input_hint_text));
        }
        if (!TextUtils.isEmpty(username)) {
            binding.edit.setText(username);
            // Places the cursor after the prefilled name so typing continues at the end.
            binding.edit.setSelection(username.length());
        }
    }

    private void onSaveClick(TopBarItemView view) {
        String name = binding.edit.getText().toString();
        if (updateFlag == UPDATE_NAME_FLAG) {
            // An empty name only shows a toast and sends nothing.
            if (TextUtils.isEmpty(name)) {
                // 请输入你的用户名
                ToastUtils.showLong(getString(R.string.please_input_user_name_text));
            } else {
                saveUserName();
            }
        }
    }

    private void saveUserName() {
        // 个人详细资料 - 保存用户名
        String userName = binding.edit.getText().toString();

        ArrayMap<String, String> map = new ArrayMap<>();
        // Only the "realname" key is sent, so no other profile field changes.
        map.put("realname", userName);
        UserApi.saveUser(map, new HttpCallback<BaseBean>() {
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
                // Broadcasts the change so other screens listening on EventBus can refresh the
                // profile.
                EventBus.getDefault().post(new EventMsg(EventMsg.UPDATE_INFO_STATE));
                Intent intent = new Intent();
                intent.putExtra("username", userName);
                // Hands the new name back to the caller that started this screen for a result.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

}
