package com.velmenix.bonny.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velmenix.bonny.R;

/**
 * Shares a web page to WeChat through the Umeng share SDK.
 */
public class ShareManager {

    private final Activity activity;

    private ShareManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new manager; no state is kept between shares.
     */
    public static ShareManager getInstance(Activity activity) {
        return new ShareManager(activity);
    }

    /**
     * type 0 shares to a WeChat chat, 1 to WeChat Moments. The bitmap, if any, is the thumbnail.
     */
    public void share(int type, String title, String url, String content, Bitmap thumb) {
        // Both targets need the WeChat client. Without it a toast shows and nothing is shared.
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showLongRes(R.string.please_install_wx_client_text);
            return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        // With no bitmap the page is shared without a thumbnail.
        if (thumb != null) {
            web.setThumb(new UMImage(activity, thumb));
        }
        new ShareAction(activity)
                .setPlatform(type == 1 ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .share();
    }
}
