package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng share's UMShareAPI, a plain sign-in service. It answers as WeChat does when
 * it is not installed: isInstall is false, and getPlatformInfo and deleteOauth report an error
 * through the listener. A test may hand it a signed-in WeChat account with
 * {@link #setWeChatAccount(Map)} (the platform info map, e.g. "uid", "name", "iconurl"); then
 * isInstall is true, getPlatformInfo completes with a copy of that map and deleteOauth completes.
 * Listeners are called at once, on the caller's thread.
 */
public class UMShareAPI {

    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private static Map<String, String> weChatAccount;

    /** For tests: the WeChat account that signs in, or null for "WeChat not installed". */
    public static void setWeChatAccount(Map<String, String> account) {
        weChatAccount = account;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        // The platform is ignored here: any platform counts as installed once a WeChat account is
        // set, whereas Umeng checks for that platform's own app.
        return weChatAccount != null;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (weChatAccount == null) {
            listener.onError(platform, ACTION_GET_PROFILE, notInstalled());
        } else {
            listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(weChatAccount));
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (weChatAccount == null) {
            listener.onError(platform, ACTION_DELETE, notInstalled());
        } else {
            listener.onComplete(platform, ACTION_DELETE, new HashMap<>());
        }
    }

    /** No sign-in screen is ever started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    private static Throwable notInstalled() {
        return new IllegalStateException("WeChat is not installed");
    }
}
