package com.yanzhenjie.album;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for Album 1.x, the image picker. It has no screens of its own: it asks the system for
 * images with startActivityForResult under the request code given.
 * - album / albumRadio: an ACTION_GET_CONTENT chooser for "image/*" (EXTRA_ALLOW_MULTIPLE when
 *   more than one may be picked), offering the camera too when camera(true). The colours, the
 *   column count and the checked list only styled the library's own screen and are not used; the
 *   system picker does not enforce selectCount, the screens limit what they keep.
 * - camera: ACTION_IMAGE_CAPTURE; the camera answers with its picture as the "data" Bitmap extra.
 * parseResult reads the picked images as file paths, from the first of: the string-array-list
 * extra {@link #KEY_OUTPUT_IMAGE_LIST} (tests can answer with it), the result's ClipData or data
 * Uris (a file Uri gives its path; a content Uri is copied to a file in the app's cache), or the
 * camera's "data" Bitmap (written as a JPEG to the app's cache). A null result gives an empty list.
 */
public class Album {

    public static final String KEY_OUTPUT_IMAGE_LIST = "album_image_list";

    private static Context appContext;

    public static Gallery album(Activity activity) {
        return new Gallery(activity, true);
    }

    public static Gallery albumRadio(Activity activity) {
        return new Gallery(activity, false);
    }

    public static Camera camera(Activity activity) {
        return new Camera(activity);
    }

    public static ArrayList<String> parseResult(Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ArrayList<String> listed = data.getStringArrayListExtra(KEY_OUTPUT_IMAGE_LIST);
        if (listed != null) {
            paths.addAll(listed);
            return paths;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addUri(paths, clip.getItemAt(i).getUri());
            }
        } else {
            addUri(paths, data.getData());
        }
        Parcelable picture = data.getParcelableExtra("data");
        if (paths.isEmpty() && picture instanceof Bitmap) {
            try {
                File file = newCacheFile();
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                paths.add(file.getAbsolutePath());
            } catch (IOException ignored) {
                // no picture to hand back
            }
        }
        return paths;
    }

    private static void addUri(ArrayList<String> paths, Uri uri) {
        if (uri == null) {
            return;
        }
        if (!"content".equals(uri.getScheme()) || appContext == null) {
            if (uri.getPath() != null) {
                paths.add(uri.getPath());
            }
            return;
        }
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return;
            }
            File file = newCacheFile();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            paths.add(file.getAbsolutePath());
        } catch (IOException | SecurityException ignored) {
            // an image that cannot be read is left out
        }
    }

    private static File newCacheFile() throws IOException {
        File dir = appContext != null ? new File(appContext.getCacheDir(), "album") : null;
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            dir = null;
        }
        return File.createTempFile("album_", ".jpg", dir);
    }

    /** The gallery request that album and albumRadio build. */
    public static class Gallery {

        private final Activity activity;
        private final boolean multiple;
        private int selectCount = 1;
        private boolean camera;
        private String title;

        Gallery(Activity activity, boolean multiple) {
            this.activity = activity;
            this.multiple = multiple;
        }

        public Gallery toolBarColor(int color) {
            return this;
        }

        public Gallery statusBarColor(int color) {
            return this;
        }

        public Gallery navigationBarColor(int color) {
            return this;
        }

        public Gallery title(String title) {
            this.title = title;
            return this;
        }

        public Gallery selectCount(int count) {
            selectCount = count;
            return this;
        }

        public Gallery columnCount(int count) {
            return this;
        }

        public Gallery camera(boolean camera) {
            this.camera = camera;
            return this;
        }

        public Gallery checkedList(ArrayList<String> checked) {
            return this;
        }

        public void start(int requestCode) {
            appContext = activity.getApplicationContext();
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple && selectCount > 1);
            Intent chooser = Intent.createChooser(pick, title);
            if (camera) {
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
            }
            activity.startActivityForResult(chooser, requestCode);
        }
    }

    /** The camera request that camera builds. */
    public static class Camera {

        private final Activity activity;

        Camera(Activity activity) {
            this.activity = activity;
        }

        public void start(int requestCode) {
            appContext = activity.getApplicationContext();
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
        }
    }
}
