package com.umeng.socialize;

/**
 * Stand-in for Umeng share's PlatformConfig: keeps the WeChat app id and secret it is given.
 */
public class PlatformConfig {

    static String weixinAppId;
    static String weixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
