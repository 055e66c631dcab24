/*
 * Converts share images between byte arrays, bitmaps, files and resources, and shrinks them under
 * a byte limit. The entry point a(UMImage, int) does one of three things: it returns the image
 * bytes as they are, it shrinks the pixel size until the re-encoded bytes fit, or it passes them
 * to a(byte[], int, CompressFormat), which lowers encoder quality in steps. Helpers decode with a
 * computed inSampleSize, encode at full or derived quality, write bytes to a file and measure an
 * image's size. Failures are logged through SLog and answered with null, an empty array or
 * DefaultClass.getBytes() rather than thrown.
 */
package com.umeng.socialize.c.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.umeng.socialize.c.b.b_2;
import com.umeng.socialize.c.b.c_2;
import com.umeng.socialize.c.b.d_2;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.net.utils.SocializeNetUtils;
import com.umeng.socialize.utils.DefaultClass;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.SocializeUtils;
import com.umeng.socialize.utils.UmengText;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class a_2 {
    /**
     * Size is measured by a(UMImage): the length on disk for file images and the byte count
     * otherwise. So a file image under the limit still returns asBinImage() unchanged. A null
     * image yields DefaultClass.getBytes(), and any Throwable during scaling is logged and yields
     * the same.
     */
    public static byte[] a(UMImage image, int maxSize) {
        if (image == null) {
            return DefaultClass.getBytes();
        }
        if (image.asBinImage() == null || a(image) < maxSize) {
            return image.asBinImage();
        }
        if (image.compressStyle != UMImage.CompressStyle.QUALITY) {
            try {
                byte[] data = image.asBinImage();
                if (data == null) {
                    return new byte[1];
                }
                if (data.length <= 0) {
                    return image.asBinImage();
                }
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The stream starts with the original bytes, so the first loop test compares the
                // unscaled size against maxSize.
                byteArrayOutputStream.write(data, 0, data.length);
                // Scale the bitmap down until the encoded size fits the limit
                while (byteArrayOutputStream.toByteArray().length > maxSize) {
                    // Encoded size roughly follows pixel count, the square of each side, so
                    // dividing both sides by sqrt(size/maxSize) aims at the limit. For example,
                    // 400000 bytes with maxSize 100000 gives 2, which halves width and height.
                    // data is refreshed after each encode, so the next pass uses the new size.
                    double sqrt = Math.sqrt(((double) (data.length * 1)) / ((double) maxSize));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) (((double) bitmap.getWidth()) / sqrt), (int) (((double) bitmap.getHeight()) / sqrt), true);
                    byteArrayOutputStream.reset();
                    if (bitmap != null) {
                        // Quality stays at 100 in this branch; only the pixel dimensions shrink.
                        bitmap.compress(image.compressFormat, 100, byteArrayOutputStream);
                        data = byteArrayOutputStream.toByteArray();
                    }
                }
                if (byteArrayOutputStream.toByteArray().length > maxSize) {
                    return null;
                }
                return data;
            } catch (Throwable e) {
                SLog.error(e);
                return DefaultClass.getBytes();
            }
        }
        // The QUALITY style keeps the dimensions and lowers encoder quality instead.
        return a(image.asBinImage(), maxSize, image.compressFormat);
    }

    /**
     * Encodes at quality 100 unless the bitmap's memory size exceeds c_2.b kilobytes. In that case
     * quality is the limit divided by the size, times 100, so a bitmap at twice the limit gets 50.
     * Null or recycled input gives null, and an exception gives DefaultClass.getBytes().
     */
    private static byte[] b(Bitmap bitmap, Bitmap.CompressFormat compressFormat) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Size in whole kilobytes; lower the quality when it exceeds the limit
            float sizeInKb = bitmap.getRowBytes() * bitmap.getHeight() / 1024;
            float limit = c_2.b;
            int quality = sizeInKb > limit ? (int) (limit / sizeInKb * 100) : 100;
            bitmap.compress(compressFormat, quality, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            SLog.error(UmengText.IMAGE.BITMAOTOBINARY, e);
            return DefaultClass.getBytes();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    SLog.error(UmengText.IMAGE.CLOSE, e);
                }
            }
        }
    }

    public static String c(byte[] binary) {
        return d_2.a(binary);
    }

    /**
     * Builds decode options that downsample large images. A bounds-only decode reads the
     * dimensions, then the ratios to UMImage.MAX_WIDTH and MAX_HEIGHT pick inSampleSize. When both
     * ratios exceed 1, the larger wins. When either is 1 or less, the height ratio and then the
     * width ratio are used only if above 2; otherwise no sampling is set.
     */
    private static BitmapFactory.Options d(byte[] binary) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(binary, 0, binary.length, opts);
        int scaledWidth = (int) Math.ceil(opts.outWidth / UMImage.MAX_WIDTH);
        int scaledHeight = (int) Math.ceil(opts.outHeight / UMImage.MAX_HEIGHT);
        if (scaledHeight <= 1 || scaledWidth <= 1) {
            if (scaledHeight > 2) {
                opts.inSampleSize = scaledHeight;
            } else if (scaledWidth > 2) {
                opts.inSampleSize = scaledWidth;
            }
        } else if (scaledHeight > scaledWidth) {
            opts.inSampleSize = scaledHeight;
        } else {
            opts.inSampleSize = scaledWidth;
        }
        // Cleared so the caller can reuse these options for a real pixel decode.
        opts.inJustDecodeBounds = false;
        return opts;
    }

    /**
     * Null counts as length 0.
     */
    private static int e(byte[] array) {
        return array != null ? array.length : 0;
    }

    /**
     * Writes the bytes to the File from b_2.a().b(). An IOException there is logged and gives
     * null. Write errors inside a(byte[], File) are only logged, so a non-null result does not
     * prove the write succeeded.
     */
    public static File b(byte[] binary) {
        File file = null;
        try {
            file = a(binary, b_2.a().b());
        } catch (IOException e) {
            SLog.error(UmengText.IMAGE.BINARYTOFILE, e);
        }
        return file;
    }

    /**
     * Reads an existing file. The bytes come back unchanged when d_2.a reports the suffix
     * d_2.m[1]; any other suffix is decoded with downsampling and re-encoded in compressFormat. A
     * missing file, or a false result from SocializeUtils.assertBinaryInvalid, gives null.
     */
    private static byte[] b(File file, Bitmap.CompressFormat compressFormat) {
        if (file != null && file.getAbsoluteFile().exists()) {
            byte[] binary = b_2.a().a(file);
            if (SocializeUtils.assertBinaryInvalid(binary)) {
                String suffix = d_2.a(binary);
                if (!d_2.m[1].equals(suffix)) {
                    return a(binary, compressFormat);
                }
                return binary;
            }
        }
        return null;
    }

    public static byte[] a(String str) {
        return SocializeNetUtils.getNetData(str);
    }

    /**
     * Returns null for null input or for bytes BitmapFactory cannot decode.
     */
    public static Bitmap a(byte[] binary) {
        Bitmap bitmap = null;
        if (binary != null) {
            bitmap = BitmapFactory.decodeByteArray(binary, 0, binary.length);
        }
        return bitmap;
    }

    /**
     * Returns the same file whether or not the write succeeded. The stream is closed in finally,
     * so a failed write does not leave the handle open.
     */
    private static File a(byte[] binary, File file) {
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            os.write(binary);
        } catch (Exception e) {
            SLog.error(UmengText.IMAGE.GET_FILE_FROM_BINARY, e);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    SLog.error(UmengText.IMAGE.CLOSE, e);
                }
            }
        }
        return file;
    }

    public static byte[] a(Bitmap bitmap, Bitmap.CompressFormat compressFormat) {
        return b(bitmap, compressFormat);
    }

    /**
     * Renders the drawable at its intrinsic size. -1 is PixelFormat.OPAQUE, so opaque drawables
     * use RGB_565 and all others use ARGB_8888 to keep alpha.
     */
    private static Bitmap a(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Encodes a resource image at quality 100. Without compress, the drawable is rendered to a
     * bitmap. With compress, the raw resource is decoded as RGB_565 at 2 bytes per pixel, and any
     * Error, such as OutOfMemoryError, is logged and answered with an empty array.
     */
    public static byte[] a(Context context, int resource, boolean compress, Bitmap.CompressFormat compressFormat) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[0];
        if (!compress) {
            Bitmap bitmap;
            Resources res = context.getResources();
            // API 21 added the overload that takes a Theme; older versions use the one-argument
            // call.
            if (Build.VERSION.SDK_INT >= 21) {
                bitmap = a(res.getDrawable(resource, null));
            } else {
                bitmap = a(res.getDrawable(resource));
            }
            if (bitmap != null) {
                bitmap.compress(compressFormat, 100, byteArrayOutputStream);
            }
            return byteArrayOutputStream.toByteArray();
        }
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap decoded = BitmapFactory.decodeStream(context.getResources().openRawResource(resource), null, opts);
            if (decoded != null) {
                decoded.compress(compressFormat, 100, byteArrayOutputStream);
            }
            buffer = byteArrayOutputStream.toByteArray();
            return buffer;
        } catch (Error e) {
            SLog.error(UmengText.IMAGE.TOOBIG, e);
            return buffer;
        }
    }

    public static byte[] a(File imgFile, Bitmap.CompressFormat compressFormat) {
        return b(imgFile, compressFormat);
    }

    /**
     * File images are measured from the file on disk and all others from asBinImage(), where null
     * counts as 0.
     */
    public static int a(UMImage image) {
        if (image.getImageStyle() == UMImage.FILE_IMAGE) {
            return a(image.asFileImage());
        }
        return e(image.asBinImage());
    }

    /**
     * Decodes with the sampled options from d, re-encodes at quality 100 and recycles the bitmap
     * right away. An exception is logged and leaves the result null.
     */
    private static byte[] a(byte[] binary, Bitmap.CompressFormat compressFormat) {
        ByteArrayOutputStream outputStream = null;
        byte[] bitmapData = null;
        try {
            BitmapFactory.Options opts = d(binary);
            Bitmap bitmap = BitmapFactory.decodeByteArray(binary, 0, binary.length, opts);
            outputStream = new ByteArrayOutputStream();
            if (bitmap != null) {
                bitmap.compress(compressFormat, 100, outputStream);
                bitmap.recycle();
                System.gc();
            }
            bitmapData = outputStream.toByteArray();
        } catch (Exception e) {
            SLog.error(UmengText.IMAGE.FILE_TO_BINARY_ERROR, e);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    SLog.error(UmengText.IMAGE.CLOSE, e);
                }
            }
        }
        return bitmapData;
    }

    /**
     * Null input, or input shorter than maxSize, comes back unchanged. Otherwise quality falls as
     * 0.8 to the power of the attempt: 80, 64, 51, 40 and so on, down to 10 on the tenth try.
     */
    public static byte[] a(byte[] binary, int maxSize, Bitmap.CompressFormat compressFormat) {
        if (binary == null || binary.length < maxSize) {
            return binary;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = BitmapFactory.decodeByteArray(binary, 0, binary.length);
        int attempt = 1;
        boolean done = false;
        // Lower the quality step by step (at most 10 times) until the output fits
        while (!done && 10 >= attempt) {
            int quality = (int) (Math.pow(0.8, attempt) * 100.0);
            if (bitmap != null) {
                bitmap.compress(compressFormat, quality, byteArrayOutputStream);
            }
            if (byteArrayOutputStream.size() < maxSize) {
                done = true;
            } else {
                // The reset keeps the next attempt's output from being appended to this one. After
                // a tenth failure the stream is left empty.
                byteArrayOutputStream.reset();
                attempt++;
            }
        }
        byte[] result = byteArrayOutputStream.toByteArray();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // An empty result means either no quality fit or the bytes did not decode. A null bitmap
        // leaves the stream at size 0, which passes the size test at once for a positive maxSize.
        if (result != null && result.length <= 0) {
            SLog.E(UmengText.IMAGE.THUMB_ERROR);
        }
        return result;
    }

    /**
     * FileInputStream.available() serves as the file length here; null or any error gives 0.
     */
    private static int a(File file) {
        int length = 0;
        if (file != null) {
            try (FileInputStream fis = new FileInputStream(file)) {
                length = fis.available();
            } catch (Throwable e) {
                SLog.error(UmengText.IMAGE.GET_IMAGE_SCALE_ERROR, e);
            }
        }
        return length;
    }
}
