package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Stand-in for JPush's JPushMessageReceiver: takes the operation results that the JPushInterface
 * stand-in broadcasts and hands them to the matching callback, which subclasses override.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only operator-result broadcasts for alias, tag and tag checks reach a callback in this
        // stub, unlike JPush's receiver, which also dispatches messages, notifications and
        // registration events.
        if (intent == null || !JPushInterface.ACTION_OPERATOR_RESULT.equals(intent.getAction())) {
            return;
        }
        JPushMessage message = new JPushMessage(intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0),
                intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0));
        String operator = intent.getStringExtra(JPushInterface.EXTRA_OPERATOR);
        if (JPushInterface.OPERATOR_ALIAS.equals(operator)) {
            onAliasOperatorResult(context, message);
        } else if (JPushInterface.OPERATOR_TAG.equals(operator)) {
            onTagOperatorResult(context, message);
        } else if (JPushInterface.OPERATOR_CHECK_TAG.equals(operator)) {
            onCheckTagOperatorResult(context, message);
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
