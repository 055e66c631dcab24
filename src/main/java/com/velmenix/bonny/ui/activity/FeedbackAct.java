/*
 * Collects feedback text and a contact value, and sends them with UserApi.addComment only when
 * neither is blank. On success it shows a toast and closes the screen.
 */
package com.velmenix.bonny.ui.activity;

import android.text.TextUtils;
import android.view.View;

import app.binding.FeedbackActBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.util.ToastUtils;

import callback.HttpCallback;

import app.api.UserApi;

public class FeedbackAct extends AbstractTopBarAct {

    private FeedbackActBinding binding;

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.mine_feedback_text));
    }

    @Override
    protected View getContentView() {
        binding = FeedbackActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Each tap runs the checks again, and no request is sent while a check fails.
        binding.feedbackEnterBtn.setOnClickListener(v -> submitFeedback());
    }

    private void submitFeedback() {
        String feedbackContent = binding.contentEdit.getText().toString();
        String contact = binding.contactEdit.getText().toString();

        // Trimming is used only for the check, and the untrimmed text is what gets sent. Content
        // is checked first, so blank content with a blank contact shows only the content prompt.
        if (TextUtils.isEmpty(feedbackContent.trim())) {
            ToastUtils.showLong(getString(R.string.please_input_feedback_content_text));
        } else if (TextUtils.isEmpty(contact.trim())) {
            ToastUtils.showLong(getString(R.string.please_input_feedback_contact_text));
        } else {
            UserApi.addComment(feedbackContent, contact, new HttpCallback<BaseBean>() {

                @Override
                public void onBegin() {
                    showLoading();
                }

                @Override
                public void onSuccess(BaseBean bean) {
                    ToastUtils.showLong(getString(R.string.feedback_success_text));
                    // The screen closes only on success; otherwise it stays open with the typed
                    // text, so the user can submit again.
                    finish();
                }

                @Override
                public void onFinish() {
                    dismissLoading();
                }
            });
        }
    }
}
