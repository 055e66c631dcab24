package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for Toasty (com.github.GrenderG:Toasty, not served): the two calls ToastUtils makes,
 * under the names it calls them, each a plain Toast (G for ToastUtils.showLong, so a long one).
 */
public class Toasty {

    public static Toast H(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast G(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_LONG);
    }
}
