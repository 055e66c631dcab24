package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for android-gif-drawable's GifImageView: shows the first frame of the image its layout
 * names (android:src) through a GifDrawable.
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable image = getDrawable();
        if (image != null) {
            setImageDrawable(new GifDrawable(getResources(), firstFrame(image)));
        }
    }

    private static Bitmap firstFrame(Drawable image) {
        if (image instanceof BitmapDrawable && ((BitmapDrawable) image).getBitmap() != null) {
            return ((BitmapDrawable) image).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, image.getIntrinsicWidth()), Math.max(1, image.getIntrinsicHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        image.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        image.draw(canvas);
        return bitmap;
    }
}
