/*
 * Reads facts about the app's own package through the application context: its label, package
 * name, manifest channel meta-data, version code and version name. It also reads the device
 * language, a user agent made safe for headers, and the version name of an apk file. Each package
 * lookup catches NameNotFoundException and returns a fallback: null for the label, an empty string
 * for the package name and version name, an empty string for the channel, and 0 for the version
 * code. Every member is static, and the private constructor throws so no instance can be made.
 */
package com.velmenix.bonny.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.velmenix.bonny.base.BaseApplication;

import java.util.Locale;

/**
 * 提供获取app信息
 */
public class AppInfoUtil {

    private AppInfoUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    private static String TAG = "AppInfoUtil";

    /**
     * 返回app名字
     *
     * @return 应用程序名称
     */
    public static String getAppLabel() {
        String appName = null;
        try {
            Context ctx = BaseApplication.getAppContext();
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            // Resolves the manifest label through its string resource id instead of reading the
            // label text directly.
            int labelRes = packageInfo.applicationInfo.labelRes;
            appName = ctx.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * 返回包名
     *
     * @return 应用程序包名
     */
    public static String getPackageName() {
        String appPackageName = "";
        try {
            Context ctx = BaseApplication.getAppContext();
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            appPackageName = packageInfo.applicationInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appPackageName;
    }

    /**
     * 获取配置的渠道
     */
    public static String getChannel() {
        String channel = null;
        try {
            Context ctx = BaseApplication.getAppContext();
            PackageManager packageManager = ctx.getPackageManager();
            ApplicationInfo appInfo = null;
            // GET_META_DATA is required; without it appInfo.metaData is not filled in.
            appInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            // A missing UMENG_CHANNEL key yields null, which the return maps to an empty string.
            Object object = appInfo.metaData.get("UMENG_CHANNEL");
            channel = (String) object;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return TextUtils.isEmpty(channel) ? "" : channel;
    }

    /**
     * 获取手机系统语言
     */
    public static String getLanguage2() {
        // Returns the language code of the default locale, such as "zh" or "en", with no region.
        return Locale.getDefault().getLanguage();
    }

    /**
     * @Des: 获取用户代理
     */

    public static String getUserAgent() {
        String webUserAgent;
        try {
            // getDefaultUserAgent can throw, for example when WebView is unavailable, so the
            // fallback is the JVM's http.agent property.
            webUserAgent = WebSettings.getDefaultUserAgent(BaseApplication.getAppContext());
        } catch (Exception e) {
            webUserAgent = System.getProperty("http.agent");
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0, length = webUserAgent.length(); i < length; i++) {
            char ch = webUserAgent.charAt(i);
            if (ch > 0x1F && ch < 0x7f) {
                sb.append(ch);
            } else {
                sb.append(String.format("\\u%04x", (int) ch));
            }
        }
        return sb.toString();
    }

    /**
     * 返回version号
     *
     * @return 应用程序版本号
     */
    public static int getVersionCode() {
        int appVersionCode = 0;
        try {
            Context ctx = BaseApplication.getAppContext();
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            appVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersionCode;
    }

    /**
     * 返回version名字
     *
     * @return 应用程序版本名
     */
    public static String getVersionName() {
        String appVersionName = "";
        try {
            Context ctx = BaseApplication.getAppContext();
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            appVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersionName;
    }

    /**
     * 通过apk文件获取版本名称
     *
     * @param mContext The context.
     * @param apkPath  Path of apk.
     * @return the apk's version name
     */
    public static String getArchiveVersionName(Context mContext, String apkPath) {
        PackageManager pm = mContext.getPackageManager();
        // Parses the apk file without installing it; an unreadable file gives null, and the method
        // then returns null.
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        return info != null ? info.versionName : null;
    }

}
