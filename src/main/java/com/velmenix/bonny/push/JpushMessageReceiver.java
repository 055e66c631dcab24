/*
 * Receives JPush results for alias, tag-bind-check and tag operations and passes each one to the
 * PushTagAliasManager singleton, which matches it by sequence to its pending request. The SDK base
 * class then handles the result as well.
 */
package com.velmenix.bonny.push;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JpushMessageReceiver extends JPushMessageReceiver{
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The manager ignores a result when no request is pending under its sequence.
        PushTagAliasManager.getInstance().handleAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushTagAliasManager.getInstance().handleCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushTagAliasManager.getInstance().handleTagResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }
}
