/*
 * Keeps the app's working folders under a "bonni" folder beneath StorageUtil's root path and
 * reads, writes and deletes files there. The folder paths are fixed when the class loads, and the
 * static block then tries once to create them. Read helpers return null or an empty result on
 * failure, and write helpers print I/O errors and return normally. saveBitmap also registers each
 * saved image with the gallery and shows a toast once the scan reports back.
 */
package com.velmenix.bonny.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.velmenix.bonny.base.BaseApplication;

import media.scan.MediaScanListener;
import media.scan.MediaScanner;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtil {
    public final static String rootName = "bonni";
    private static final String TAG = "FileUtil";
    /**
     * StorageUtil.getRootPath() is read once, at class load, so every derived path keeps that
     * value for the life of the process.
     */
    private static final String ROOT_DIR = StorageUtil.getRootPath() + "/" + rootName;
    public static final String APK_DIR = ROOT_DIR + "/apk";
    public static final String IMAGE_DIR = ROOT_DIR + "/images";
    public static final String SHARE_DIR = ROOT_DIR + "/share";

    static {
        // The static block runs after the static fields above are assigned, because it comes after
        // them in the file, so the paths are ready when it runs. If storage is unavailable at that
        // moment, nothing here creates the folders later.
        createAppDirs();
    }

    /**
     * mkdirs also creates missing parents, so ROOT_DIR is created by whichever subfolder comes
     * first. Its boolean result is ignored.
     */
    private static void ensureDir(String dir) {
        File f = new File(dir);

        if (!f.exists()) {
            f.mkdirs();
        }
    }

    /**
     * A missing path does nothing, and a failed delete is not reported.
     */
    public static void deleteFile(String path) {
        File file = new File(path);

        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * fileName is resolved against IMAGE_DIR, the same folder that saveBitmap and saveBytes write
     * into.
     */
    public static void deleteImage(String fileName) {
        File file = new File(IMAGE_DIR + "/" + fileName);

        if (file.exists()) {
            file.delete();
        }
    }

    public static boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    public static String readBase64(File file) {
        FileInputStream fis = null;
        String base64Str = null;

        try {
            fis = new FileInputStream(file);
            // The buffer is sized from available(), and a single read fills it. Passing byteCount
            // means only the bytes actually read get encoded, so an empty file gives an empty
            // string.
            byte[] buffer = new byte[fis.available()];
            int byteCount = fis.read(buffer);
            base64Str = Base64.encodeToString(buffer, 0, byteCount, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null)
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        // Null means the file could not be opened or read. Base64.DEFAULT output contains line
        // breaks.
        return base64Str;
    }

    //加载图片
    public static Bitmap loadImage(String fileName) {
        String fileDir = IMAGE_DIR + "/" + fileName;
        File file = new File(fileDir);

        // Returns null for a missing file, and decodeFile also gives null for data it cannot
        // decode.
        if (!file.exists()) {
            return null;
        }

        return BitmapFactory.decodeFile(fileDir);
    }

    public static byte[] readBytes(String filePath) {
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        ByteArrayOutputStream baos = null;
        BufferedOutputStream bos = null;
        byte[] bytes = null;

        if (!new File(filePath).exists()) {
            return null;
        }

        try {
            fis = new FileInputStream(filePath);
            bis = new BufferedInputStream(fis);
            baos = new ByteArrayOutputStream();
            bos = new BufferedOutputStream(baos);
            // The file is copied in 4 KB chunks: a 10,000-byte file takes reads of 4096, 4096 and
            // 1808 bytes.
            byte[] buffer = new byte[1024 * 4];
            int count = 0;

            while ((count = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, count);
            }

            // The BufferedOutputStream still holds the last partial chunk, so without this flush
            // toByteArray would return the data short.
            bos.flush();
            bytes = baos.toByteArray();
        } catch (IOException e) {
            LogUtil.e(TAG, "FileUtil", e);
            e.printStackTrace();
        } finally {
            try {
                /*
                 * 关闭流
                 */
                if (null != fis) {
                    fis.close();
                }

                if (null != bis) {
                    bis.close();
                }

                if (null != baos) {
                    baos.close();
                }

                if (null != bos) {
                    bos.close();
                }
            } catch (IOException e) {
                LogUtil.e(TAG, "FileUtil", e);
                e.printStackTrace();
            }
        }

        // Null if the file was missing or an IOException occurred while copying.
        return bytes;
    }

    private static void createAppDirs() {
        if (StorageUtil.isStorageAvailable()) {
            ensureDir(APK_DIR);
            ensureDir(IMAGE_DIR);
            ensureDir(SHARE_DIR);
        }
    }

    /**
     * Shows the toast from the scan-completion callback, which runs on a binder thread, by
     * posting it to the main looper.
     */
    private static void showSavedToast(String path, Uri uri) {
        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showLong("已保存到相册"));
    }

    public static void saveBitmap(Bitmap bitmap, String filename) {
        File file = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;

        try {
            // An existing file with the same name is overwritten.
            file = new File(IMAGE_DIR, filename);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }

                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Files are registered in the gallery both through the MediaScanner and through the
        // scan broadcast.
        if (file != null) {
            new MediaScanner(BaseApplication.getAppContext(), new MediaScanListener() {
                @Override
                public void onFileScanned(String path, Uri uri) {
                    // Called once for each scanned path, so saving one image gives one toast.
                    showSavedToast(path, uri);
                }

                @Override
                public void onAllFilesScanned(String[] paths) {
                }
            }).scanFile(file.getAbsolutePath());
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(file));
            BaseApplication.getAppContext().sendBroadcast(intent);
        }
    }

    public static void saveBytes(byte[] bytes, String filename) {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;

        try {
            // Writes raw bytes into IMAGE_DIR without gallery registration. A null array throws
            // inside the try block and is only printed.
            fos = new FileOutputStream(new File(IMAGE_DIR, filename));
            bos = new BufferedOutputStream(fos);
            bos.write(bytes, 0, bytes.length);
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }

                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
