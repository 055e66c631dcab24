package com.umeng.socialize;

/**
 * Stand-in for Umeng share's PlatformConfig: keeps the WeChat app id and secret it is given.
 */
public class PlatformConfig {

    private static String weixinAppId;
    private static String weixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    /** The WeChat app id given, or null before setWeixin (read by tests). */
    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
