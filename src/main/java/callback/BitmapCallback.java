package callback;

import android.graphics.Bitmap;

/**
 * The callback of ImageLoader.fetchBitmap: onBegin before the load, then onSuccess with the
 * bitmap or onError (with null when the loader gives no cause). Each does nothing unless
 * overridden.
 */
public abstract class BitmapCallback {

    public void onBegin() {
    }

    public void onSuccess(Bitmap bitmap) {
    }

    /**
     * Check cause for null before logging it or reading its message.
     */
    public void onError(Throwable cause) {
    }
}
