package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Stand-in for Umeng share's UMImage: an image to share, made from a bitmap, with the way it is to
 * be compressed (read by com.umeng.socialize.c.a.a_2).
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

    private final Bitmap bitmap;
    private byte[] binary;

    /** A bitmap is held as its JPEG bytes, encoded when they are first asked for. */
    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** An image made from a bitmap is held as bytes. */
    public int getImageStyle() {
        return BINARY_IMAGE;
    }

    /** An image made from a bitmap has no file. */
    public File asFileImage() {
        return null;
    }

    /** The bitmap's JPEG bytes (quality 90). */
    public byte[] asBinImage() {
        if (binary == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            binary = out.toByteArray();
        }
        return binary;
    }

    public enum CompressStyle {
        SCALE,
        QUALITY
    }
}
