package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Stand-in for android-gif-drawable's GifDrawable (its decoder is native code for Android devices
 * and does not load on the JVM): the GIF's first frame, a still image, so the loop count it is
 * given (setLoopCount) is not kept.
 */
public class GifDrawable extends BitmapDrawable {
    GifDrawable(Resources res, Bitmap firstFrame) {
        super(res, firstFrame);
    }

    /**
     * Unlike the library, out-of-range counts do not throw.
     */
    public void setLoopCount(int loopCount) {
    }
}
