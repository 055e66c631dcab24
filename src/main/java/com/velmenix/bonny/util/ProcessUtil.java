/*
 * Answers questions about the current process and the running tasks through ActivityManager and
 * /proc. isDefaultProcess uses a process name looked up once by pid and cached in
 * cachedProcessName behind double-checked locking. isMainProcess instead reads /proc/<pid>/cmdline
 * on every call. When a lookup fails, the methods return "" or false rather than throwing.
 */
package com.velmenix.bonny.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public final class ProcessUtil {
    /**
     * Once set, the value is never recomputed. An empty string from a failed lookup is cached as
     * well, so no later call retries.
     */
    private static String cachedProcessName;

    private static String getProcessName(Context context) {
        // The inner check stops a second thread from repeating the lookup after waiting on the
        // lock.
        if (cachedProcessName == null) {
            synchronized (ProcessUtil.class) {
                if (cachedProcessName == null) {
                    cachedProcessName = getProcessNameByPid(context, android.os.Process.myPid());
                }
            }
        }
        return cachedProcessName;
    }

    /**
     * Scans the running app processes for the given pid. Returns "" if the service is missing, the
     * list is null or no entry matches.
     */
    private static String getProcessNameByPid(Context context, int pid) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));

        if (am == null) {
            return "";
        }

        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (runningProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo procInfo : runningProcesses) {
                if (procInfo.pid == pid) {
                    return procInfo.processName;
                }
            }
        }

        return "";
    }

    private static String readProcessCmdline() {
        String curProcess = null;
        BufferedReader reader = null;

        try {
            // cmdline holds the command line separated by NUL characters. trim() strips trailing
            // NULs because they are below ' '.
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            reader = new BufferedReader(new FileReader(file));
            curProcess = reader.readLine().trim();
        } catch (IOException e) {
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null when the file could not be opened or read.
        return curProcess;
    }

    /**
     * 是否是主进程
     */
    public static boolean isMainProcess(Context context) {
        // TextUtils.equals is null-aware, so a null cmdline result compares false against a
        // non-null process name.
        return TextUtils.equals(context.getApplicationInfo().processName, readProcessCmdline());
    }

    /**
     * 判断进程是否运行
     */
    public static boolean isProcessRunning(Context context, String name) {
        ActivityManager activityManager = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        if (activityManager == null) {
            return false;
        }

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        for (int i = 0; i < appProcesses.size(); i++) {
            ActivityManager.RunningAppProcessInfo appProcess = appProcesses.get(i);

            // Requires an exact name, so "pkg:remote" does not match "pkg".
            if (appProcess.processName.equals(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 是否运行于默认进程
     */
    public static boolean isDefaultProcess(Context ctx) {
        String currentProcName = getProcessName(ctx);
        String defaultProcessName = ctx.getPackageName();
        // A process without its own process name runs under the package name, so equality here
        // means the default process.
        return currentProcName.equals(defaultProcessName);
    }

    /**
     * 判断某个Activity是否存在于栈顶
     */
    public static boolean isTopActivity(Context context, String activityName) {

        // A null context or an empty name returns false before any system call.
        if (null == context || TextUtils.isEmpty(activityName)) {
            return false;
        }

        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        if (am == null) {
            return false;
        }

        // Requests at most one task, the one at the front.
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);

        for (ActivityManager.RunningTaskInfo taskInfo : runningTasks) {
            // The check is a substring test on the short class name: ".ui.MainActivity" matches
            // "MainActivity" and also "Main".
            if (taskInfo.topActivity.getShortClassName().contains(activityName)) {
                return true;
            }
        }

        return false;

    }
}
