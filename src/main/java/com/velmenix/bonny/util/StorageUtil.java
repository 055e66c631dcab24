package com.velmenix.bonny.util;

import android.os.Environment;

/**
 * The shared external storage, where FileUtil keeps the app's folder.
 */
public final class StorageUtil {

    private StorageUtil() {
    }

    public static String getRootPath() {
        // The path exists even when storage is not mounted, so check isStorageAvailable before
        // using it.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean isStorageAvailable() {
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
