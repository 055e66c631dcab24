/*
 * Shows the about screen: the app version plus entry points to customer contact, the user
 * agreement page and an app introduction page, all wired in initData from the inflated binding. It
 * also implements EasyPermissions callbacks, so a granted permission result dials the service
 * phone number and a denied one shows a toast.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import app.binding.AboutActBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.util.AppInfoUtil;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.IntentUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class AboutActivity extends AbstractTopBarAct implements EasyPermissions.PermissionCallbacks {

    /**
     * Set in getContentView; initData reads its views, so it needs getContentView to have run
     * first.
     */
    private AboutActBinding binding;

    private void onFeedbackClick(View v) {
        PickerDialogs.showServiceWxDialog(context);
    }

    private void onUserAgreementClick(View v) {
        Intent intent = new Intent(context, AgreementWebview.class);
        intent.putExtra("web_title", getString(R.string.title_user_agreement_text));
        intent.putExtra("web_url", "http://www.service.example/html/n_immigrantlife_info.html?id=100&type=1");
        startActivity(intent);
    }

    private void onIntroduceClick(View view) {
        // Uses AgreementWebview's launch helper, whereas onUserAgreementClick builds the intent
        // and its web_title and web_url extras by hand.
        AgreementWebview.launch(context, getString(R.string.base_booni_introduce_text), "http://m.service.example/banner_app_intro/0");
    }

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.mine_about_us));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity; without this call neither callback would fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        IntentUtils.dialPhone(context, getString(R.string.service_phone));
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ToastUtils.showLong(getString(R.string.get_call_permission_error_text));
    }

    @Override
    protected View getContentView() {
        binding = AboutActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Prefixes the version name with v, so a version name of 2.3.1 shows as v2.3.1.
        binding.aboutVersionTv.setText(TextSpanUtils.concatAll("v", AppInfoUtil.getVersionName()));
        binding.contactService.setOnClickListener(this::onFeedbackClick);
        binding.aboutAgreementTv.setOnClickListener(this::onUserAgreementClick);
        binding.introduce.setOnClickListener(this::onIntroduceClick);
    }
}
