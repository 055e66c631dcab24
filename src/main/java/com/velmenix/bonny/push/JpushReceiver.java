/*
 * Receives JPush broadcast intents and hands each known action to the JpushManager singleton. The
 * action string is first mapped to a small code, and a second switch acts on that code:
 * registration and connection events log the registration id, a custom message is logged, a
 * received notification may be cleared, and an opened one is routed. Any exception thrown along
 * the way is caught and printed, so the broadcast ends quietly.
 */
package com.velmenix.bonny.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.velmenix.bonny.util.LogUtil;

public class JpushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null){
            return;
        }
        Bundle bundle;
        try {
            bundle = intent.getExtras();
            if (bundle == null){
                return;
            }
            // This is null until JpushManager.init has run. The cases that use it would then throw
            // and end up in the catch below.
            JpushManager jpushManager = JpushManager.getInstance();
            String action = intent.getAction();
            if (action == null){
                return;
            }
            // The code stays -1 for any other action, which matches no case below, so nothing
            // happens.
            int actionId = -1;
            switch (action) {
                case "cn.jpush.android.intent.REGISTRATION":
                    actionId = 0;
                    break;
                case "cn.jpush.android.intent.CONNECTION":
                    actionId = 1;
                    break;
                case "cn.jpush.android.intent.MESSAGE_RECEIVED":
                    actionId = 2;
                    break;
                case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                    actionId = 3;
                    break;
                case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                    actionId = 4;
                    break;
            }
            switch (actionId) {
                case 0:
                    LogUtil.i(JPushInterface.getRegistrationID(context));
                    break;
                case 1:
                    LogUtil.i(JPushInterface.getRegistrationID(context));
                    break;
                case 2:
                    jpushManager.logMessage(bundle);
                    break;
                case 3:
                    jpushManager.dismissNotification(bundle); //收到通知，未登录时清除它
                    break;
                case 4:
                    jpushManager.openNotification(bundle);// 打开通知
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
