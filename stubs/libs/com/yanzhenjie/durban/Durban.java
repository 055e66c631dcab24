package com.yanzhenjie.durban;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Stand-in for Durban, the image cropper. It has no crop screen (and needs no manifest entry):
 * start() crops every input image at once, centred to the aspect ratio asked and scaled down to fit
 * maxWidthHeight, and writes each as a new JPEG into outputDirectory.
 * It then delivers the result to the calling activity's onActivityResult(requestCode, ...), posted
 * to the main looper as a finished crop screen would: RESULT_OK with the new files' paths in the
 * string-array-list extra {@link #KEY_OUTPUT_IMAGE_LIST} (read by parseResult), or RESULT_CANCELED
 * with no data when no image could be cropped. The colours, title, gesture and controller only
 * styled the library's screen and are not used; nor is compressFormat, as the app asks for JPEG.
 */
public class Durban {

    public static final String KEY_OUTPUT_IMAGE_LIST = "durban_image_list";

    private final Activity activity;
    private ArrayList<String> inputPaths = new ArrayList<>();
    private String outputDirectory;
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;
    private float aspectX;
    private float aspectY;
    private int compressQuality = 90;
    private int requestCode;

    private Durban(Activity activity) {
        this.activity = activity;
    }

    public static Durban with(Activity activity) {
        return new Durban(activity);
    }

    public static ArrayList<String> parseResult(Intent data) {
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(KEY_OUTPUT_IMAGE_LIST);
        return paths != null ? paths : new ArrayList<>();
    }

    public Durban title(String title) {
        return this;
    }

    public Durban toolBarColor(int color) {
        return this;
    }

    public Durban statusBarColor(int color) {
        return this;
    }

    public Durban navigationBarColor(int color) {
        return this;
    }

    public Durban inputImagePaths(ArrayList<String> paths) {
        inputPaths = paths != null ? new ArrayList<>(paths) : new ArrayList<>();
        return this;
    }

    public Durban outputDirectory(String directory) {
        outputDirectory = directory;
        return this;
    }

    public Durban maxWidthHeight(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public Durban aspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public Durban compressFormat(int format) {
        return this;
    }

    public Durban compressQuality(int quality) {
        compressQuality = quality;
        return this;
    }

    public Durban gesture(int gesture) {
        return this;
    }

    public Durban controller(Controller controller) {
        return this;
    }

    public Durban requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * The cropping and file writing run on the thread that calls start(); Durban itself crops in
     * its own activity, away from the caller.
     */
    public void start() {
        ArrayList<String> outputs = new ArrayList<>();
        for (String path : inputPaths) {
            try {
                outputs.add(crop(path).getAbsolutePath());
            } catch (IOException | RuntimeException ignored) {
                // an image that cannot be cropped is left out
            }
        }
        final int resultCode = outputs.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        final Intent data = outputs.isEmpty() ? null : new Intent().putStringArrayListExtra(KEY_OUTPUT_IMAGE_LIST, outputs);
        new Handler(Looper.getMainLooper()).post(() -> deliver(resultCode, data));
    }

    private void deliver(int resultCode, Intent data) {
        // The result is dropped while the activity is finishing or destroyed; Android delivers a
        // real activity result to the activity recreated in its place.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                    int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the crop result", e);
        }
    }

    private File crop(String path) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        if (width <= 0 || height <= 0) {
            throw new IOException("not an image: " + path);
        }
        // the centred part of the source that has the aspect ratio asked
        int cropWidth = width;
        int cropHeight = height;
        if (aspectX > 0 && aspectY > 0) {
            if (width * aspectY > height * aspectX) {
                cropWidth = Math.round(height * aspectX / aspectY);
            } else {
                cropHeight = Math.round(width * aspectY / aspectX);
            }
        }
        int sample = 1;
        while (cropWidth / (sample * 2) >= Math.min(maxWidth, cropWidth)
                && cropHeight / (sample * 2) >= Math.min(maxHeight, cropHeight)
                && cropWidth / (sample * 2) > 0 && cropHeight / (sample * 2) > 0) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            throw new IOException("not an image: " + path);
        }
        float factor = (float) decoded.getWidth() / width;
        int w = Math.max(1, Math.min(decoded.getWidth(), Math.round(cropWidth * factor)));
        int h = Math.max(1, Math.min(decoded.getHeight(), Math.round(cropHeight * factor)));
        Bitmap cropped = Bitmap.createBitmap(decoded, (decoded.getWidth() - w) / 2, (decoded.getHeight() - h) / 2, w, h);
        float scale = Math.min(1f, Math.min((float) maxWidth / w, (float) maxHeight / h));
        Bitmap result = scale < 1f
                ? Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true)
                : cropped;

        File dir = outputDirectory != null ? new File(outputDirectory) : activity.getCacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File target = File.createTempFile("durban_", ".jpg", dir);
        try (OutputStream out = new FileOutputStream(target)) {
            result.compress(Bitmap.CompressFormat.JPEG, compressQuality, out);
        }
        return target;
    }
}
