/*
 * Holds the one-time JPush setup and the three actions taken on incoming push bundles: logging a
 * custom message, routing an opened notification through PushRouter, and clearing a received
 * notification when nobody is logged in. init must run once, before JpushReceiver calls
 * getInstance, which returns null until then.
 */
package com.velmenix.bonny.push;

import android.content.Context;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.velmenix.bonny.base.BaseApplication;
import com.velmenix.bonny.bean.PushExtrasBean;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.LogUtil;

import app.common.AppConstants;

public class JpushManager {

    private final Context context;
    private static JpushManager instance;

    private JpushManager(Context context) {
        this.context = context;
        JPushInterface.init(context);
    }

    static JpushManager getInstance() {
        return instance;
    }

    /**
     * A second call throws IllegalStateException instead of initialising the SDK again.
     */
    public static JpushManager init(Context context) {
        if (instance != null) {
            throw new IllegalStateException("JPushManager has already been initialized");
        }
        instance = new JpushManager(context);
        return instance;
    }

    void logMessage(Bundle bundle) {
        if (bundle != null) {
            LogUtil.i("onGetMessage::::" + "title" + ":" + bundle.getString("cn.jpush.android.TITLE")
                    + ":" + "message" + ":" + bundle.getString("cn.jpush.android.MESSAGE")
                    + ":" + "extras" + ":" + bundle.getString("cn.jpush.android.EXTRA")
                    + ":" + "type" + ":" + bundle.getString("cn.jpush.android.CONTENT_TYPE")
                    + ":" + "msgId" + ":" + bundle.getString("cn.jpush.android.MSG_ID")
                    + ":::");
        }
    }

    void openNotification(Bundle bundle) {
        PushRouter pushRouter = new PushRouter(context);
        pushRouter.routeMessage(bundle);
    }

    void dismissNotification(Bundle bundle) {
        // getInt yields 0 when the bundle carries no notification id.
        int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        if (extras == null) {
            return;
        }
        // Malformed extras make Gson throw, and the exception goes to the caller. Only a parsed,
        // non-null bean goes on to the login check.
        PushExtrasBean pushExtrasBean = AppConstants.gson.fromJson(extras, PushExtrasBean.class);
        if (pushExtrasBean == null) {
            return;
        }
        //未登录时清除该通知
        if (!AppPrefs.hasLogin()) {
            // Clears the notification by id through the application context, not the context
            // stored in this instance.
            JPushInterface.clearNotificationById(BaseApplication.getAppContext(), notificationId);
        }
    }
}
