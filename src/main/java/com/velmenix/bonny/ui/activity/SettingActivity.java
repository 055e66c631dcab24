/*
 * Settings screen for the account. On start it shows the cache size and the phone and email from
 * the info_bean extra, and shows the logout row only when a user is logged in. Each row opens its
 * own screen, except clear cache, which runs in place. The email screen is started for a result so
 * the new address can be shown here. Logout asks the Umeng share SDK to delete the WEIXIN
 * authorization, clears the stored account and house id, posts HomeTipMsg and closes the screen.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.view.View;

import app.binding.SettingBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.UserBean;
import com.velmenix.bonny.bean.eventbean.HomeTipMsg;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.CacheUtils;
import com.velmenix.bonny.util.IntentUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends AbstractTopBarAct {

    private SettingBinding binding;
    /**
     * The only request code this activity starts an activity for a result with.
     */
    private static final int REQUEST_EMAIL = 0x222;

    @Override
    protected void initTitle() {
        removeTopBarDivider();
        setTitleText(getString(R.string.mine_setting_text));
    }

    @Override
    protected View getContentView() {
        binding = SettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        //显示缓存
        try {
            binding.cacheNum.setText(CacheUtils.getCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (AppPrefs.hasLogin()) {
            binding.logOutTv.setVisibility(View.VISIBLE);
        } else {
            binding.logOutTv.setVisibility(View.GONE);
        }
        final UserBean.DataBean dataBean = getIntent().getParcelableExtra("info_bean");
        // Without info_bean the phone and email fields keep their layout defaults.
        if (null != dataBean) {
            binding.phoneNumTv.setText(dataBean.getUsername());
            binding.emailTv.setText(dataBean.getEmail());
        }
        bindListeners();
    }

    private void onBindPhoneClick(View v) {
        startActivity(new Intent(context, UpdateBindPhoneAct.class));
    }

    private void onBindEmailClick(View v) {
        startActivityForResult(new Intent(context, UpdateBindEmailAct.class), REQUEST_EMAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only UpdateBindEmailAct is started for a result here, so any RESULT_OK result is treated
        // as its reply carrying the email extra.
        if (resultCode == RESULT_OK) {
            binding.emailTv.setText(data.getStringExtra("email"));
        }
    }

    private void onPasswordClick(View v) {
        startActivity(new Intent(context, UpdateLoginPwdAct.class));
    }

    private void onClearCacheClick(View v) {
        CacheUtils.clearCache(context);
        // After clearing, the label shows the fixed zero-size string instead of measuring the
        // cache again.
        binding.cacheNum.setText(R.string.cache_0_text);
    }

    private void onCancelAccountClick(View v) {
        startActivity(new Intent(context, AccountCancelAct.class));
    }

    private void onAboutClick(View v) {
        startActivity(IntentUtils.getAboutIntent(context));
    }

    private void onLogoutClick(View v) {
        // The callbacks only show and dismiss the loading dialog. The local sign-out below runs
        // right after the request is started, without waiting for it to complete.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                showLoading();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                dismissLoading();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                dismissLoading();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                dismissLoading();
            }
        });
        AppPrefs.clearAccount();
        // Resets the saved house id along with the account, and posts HomeTipMsg so subscribers
        // can react to the logout.
        AppPrefs.saveHouseId("");
        EventBus.getDefault().post(new HomeTipMsg());
        finish();
    }

    private void bindListeners() {
        binding.phoneLayout.setOnClickListener(this::onBindPhoneClick);
        binding.emailLayout.setOnClickListener(this::onBindEmailClick);
        binding.updateLoginPwdTv.setOnClickListener(this::onPasswordClick);
        binding.clearCacheLayout.setOnClickListener(this::onClearCacheClick);
        binding.accountCancelTv.setOnClickListener(this::onCancelAccountClick);
        binding.gradeTv.setOnClickListener(this::onAboutClick);
        binding.logOutTv.setOnClickListener(this::onLogoutClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance that the logout call obtained with this activity.
        UMShareAPI.get(this).release();
    }
}
