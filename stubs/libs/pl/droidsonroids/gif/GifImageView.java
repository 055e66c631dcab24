package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for android-gif-drawable's GifImageView: shows the first frame of the image its layout
 * names (android:src, in the app's layouts a GIF, which loads as a BitmapDrawable) through a
 * GifDrawable.
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable image = getDrawable();
        if (image != null) {
            // A non-bitmap src throws here, unlike the library.
            setImageDrawable(new GifDrawable(getResources(), ((BitmapDrawable) image).getBitmap()));
        }
    }
}
