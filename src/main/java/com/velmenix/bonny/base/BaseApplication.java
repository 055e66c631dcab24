/*
 * Keeps a static application context and sets up third-party services at process start. MultiDex
 * is installed in attachBaseContext, before onCreate runs. onCreate stores the context,
 * pre-initializes page statistics, then reads the stored user agreement flag. When the flag is
 * true, statistics and the Weixin share configuration are set up on a new background thread;
 * otherwise JCollection authorization is switched off. JPush is initialized in both cases.
 */
package com.velmenix.bonny.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import app.common.AppConstants;

import cn.jiguang.api.utils.JCollectionAuth;

import com.velmenix.bonny.push.JpushManager;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.LogUtil;
import com.umeng.socialize.PlatformConfig;

import statistics.PageStatistics;

public class BaseApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        PageStatistics.preInit(appContext);
        boolean mBagreement = AppConstants.sharedPreferences.getBoolean("user_agreement", false);
        if (mBagreement) {
            new Thread(BaseApplication::initThirdParty).start();
        } else {
            JCollectionAuth.setAuth(appContext, false);
            LogUtil.log("1212312312312311111");
        }
        JpushManager.init(appContext);
    }

    private void initUtils() {
        AppPrefs.getLanguageIsChinese();
        AppPrefs.applyLanguage();
    }

    public static void initThirdParty() {
        PageStatistics.init(appContext);
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        LogUtil.log("12123123123123");
    }
}
