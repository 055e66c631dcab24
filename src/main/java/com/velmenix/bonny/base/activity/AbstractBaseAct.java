/*
 * Base activity that fixes the setup order for every screen: onPreCreate, the content view when
 * one is given, the context field, the status bar color, initView, then initData. Resume and pause
 * report page start and end to the statistics library under the activity's simple class name, so
 * both calls carry the same key. It also hides the soft keyboard on a touch-down and keeps at most
 * one loading dialog.
 */
package com.velmenix.bonny.base.activity;

import app.common.IntentKeys;
import app.common.PreferenceKeys;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.velmenix.bonny.R;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.StatusBarUtil;

import statistics.PageStatistics;

public abstract  class AbstractBaseAct extends AppCompatActivity implements IntentKeys, PreferenceKeys {
    protected Context context;
    private Dialog loadingDialog;

    /**
     * Allow subclasses to insert custom logic before the content view is set.
     */
    protected void onPreCreate() {
        // do nothing in base.
    }

    /**
     * Allow subclasses to bind their views once the content view is set.
     */
    protected void initView() {
        // do nothing in base.
    }

    /**
     * Get the content view.
     *
     * @return the content view, or null to set none
     */
    protected abstract View getContentView();

    protected abstract void initData();

    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, ResourceUtils.getColor(R.color.base_color_white), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreCreate();

        if (getContentView() != null) {
            setContentView(getContentView());
        }

        // Assigned only after onPreCreate and getContentView, so those two must not use context;
        // initView and initData can.
        context = this;

        setStatusBar();

        initView();
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageStatistics.pageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageStatistics.pageStart(getClass().getSimpleName());

    }


    /**
     * Only touches that no view consumed arrive here, so a tap on an empty area drops the keyboard
     * from the focused view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Creates and shows a dialog only when none is held, so repeated calls show one dialog until
     * dismissLoading clears the field.
     */
    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = PickerDialogs.createLoadingDialog(context);
            loadingDialog.show();
        }
    }

    /**
     * The field is cleared only when the dialog was still showing.
     */
    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
