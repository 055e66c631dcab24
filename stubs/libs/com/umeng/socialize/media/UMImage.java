package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Umeng share's UMImage: an image to share, held as a file or as bytes, with the
 * way it is to be compressed (read by com.umeng.socialize.c.a.a_2).
 */
public class UMImage {

    /** The image style of an image held as a file. */
    public static final int FILE_IMAGE = 1;
    /** The image style of an image held as bytes. */
    public static final int BINARY_IMAGE = 2;

    /** The largest width and height a decoded image is sampled down to. */
    public static float MAX_WIDTH = 768f;
    public static float MAX_HEIGHT = 1024f;

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private File file;
    private byte[] binary;

    public UMImage(Context context, File file) {
        this.file = file;
    }

    public UMImage(Context context, byte[] binary) {
        this.binary = binary;
    }

    /** A bitmap is held as its JPEG bytes. */
    public UMImage(Context context, Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        this.binary = out.toByteArray();
    }

    public int getImageStyle() {
        return file != null ? FILE_IMAGE : BINARY_IMAGE;
    }

    public File asFileImage() {
        return file;
    }

    /** The image's bytes (read from the file for a file image), or null if there are none. */
    public byte[] asBinImage() {
        if (binary != null || file == null) {
            return binary;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    public enum CompressStyle {
        SCALE,
        QUALITY
    }
}
