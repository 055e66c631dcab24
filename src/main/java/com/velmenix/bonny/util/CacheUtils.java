package com.velmenix.bonny.util;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * The app's cache: its internal and external cache folders.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    /**
     * The size of both cache folders, as text such as "1.2 MB".
     */
    public static String getCacheSize(Context context) {
        // getExternalCacheDir can be null when external storage is not available; sizeOf counts
        // null as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return Formatter.formatFileSize(context, size);
    }

    /**
     * Deletes what the cache folders hold; the folders themselves stay.
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles is null when the folder cannot be read, and such a folder counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // A null folder, a file or an unreadable folder has nothing to list, so nothing is
        // deleted.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // The children go first because File.delete fails on a folder that is not empty.
            // Failed deletes are left as they are.
            deleteContents(child);
            child.delete();
        }
    }
}
