/*
 * Base fragment that builds its root view once, keeps it when the view is recreated, and calls
 * subclass hooks in lifecycle order: createRootView and initViews on the first onCreateView, then
 * initData on every onViewCreated. It also reports visibility to PageStatistics under the
 * subclass's simple name, combining hide and show changes with pause and resume. It holds at most
 * one loading dialog made by PickerDialogs for the host activity.
 */
package com.velmenix.bonny.base.fragment;

import app.common.IntentKeys;
import app.common.PreferenceKeys;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.util.PickerDialogs;

import statistics.PageStatistics;

/**
 * 描述: 基类Fragment
 */
public abstract class AbstractBaseFm extends Fragment implements IntentKeys, PreferenceKeys {

    /**
     * Set in onAttach; the host must be an AbstractBaseAct, or the cast there throws
     * ClassCastException.
     */
    protected AbstractBaseAct activity;
    private Dialog dialog;
    private View rootView = null;

    /**
     * The reference is cleared only when the dialog was showing; a dialog that exists but is not
     * showing stays referenced, and the show methods then create nothing.
     */
    protected void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

    }

    protected void showDialog() {
        if (dialog == null) {
            dialog = PickerDialogs.createLoadingDialog(activity);
            dialog.show();
        }
    }

    protected void showLoadingDialog() {
        if (dialog == null) {
            dialog = PickerDialogs.createLoadingDialog(activity);
            dialog.show();
        }
    }

    /**
     * 初始化View
     */
    protected abstract void initViews();

    protected abstract View createRootView();

    protected abstract void initData();


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (AbstractBaseAct) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is assigned only here, so initViews runs once per fragment instance, while
        // initData runs each time the view is created.
        if (rootView == null) {
            rootView = createRootView();
            initViews();
        }

        // A reused view may still sit in its old container, and an Android view can have only one
        // parent, so it is detached before it is returned and added again.
        ViewParent parent = rootView.getParent();
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            PageStatistics.pageEnd(getClass().getSimpleName());
            PageStatistics.pagePause(getClass().getSimpleName());
        } else {
            PageStatistics.pageStart(getClass().getSimpleName());
            PageStatistics.pageResume(getClass().getSimpleName());
        }
    }

    /**
     * pageEnd is always sent, but pagePause only for a visible fragment, because hiding it already
     * sent pause in onHiddenChanged.
     */
    @Override
    public void onPause() {
        super.onPause();
        PageStatistics.pageEnd(getClass().getSimpleName());
        if (!isHidden()) {
            PageStatistics.pagePause(getClass().getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PageStatistics.pageStart(getClass().getSimpleName());
        if (!isHidden()) {
            PageStatistics.pageResume(getClass().getSimpleName());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}
