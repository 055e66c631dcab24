package cn.jiguang.api.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Stand-in for JCore's JCollectionAuth: records whether the app allows data collection in
 * {@link JPushInterface#collectionAuth}.
 */
public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
        JPushInterface.collectionAuth = auth;
    }
}
