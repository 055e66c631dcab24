package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng share's ShareAction, a plain stand-in for the share service: share() hands
 * the page to the platform only when that platform is installed (see UMShareAPI), and keeps the
 * last page handed over in {@link #lastShared} / {@link #lastPlatform} so that a test can see it.
 */
public class ShareAction {

    public static UMWeb lastShared;
    public static SHARE_MEDIA lastPlatform;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public void share() {
        if (UMShareAPI.get(activity).isInstall(activity, platform)) {
            lastShared = web;
            lastPlatform = platform;
        }
    }
}
