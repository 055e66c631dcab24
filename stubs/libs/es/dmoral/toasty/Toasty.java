package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for Toasty (com.github.GrenderG:Toasty, not served): the two normal(...) calls
 * ToastUtils makes, each a plain Toast; normal(context, message) is a long one, for
 * ToastUtils.showLong (Toasty's own gives LENGTH_SHORT there).
 */
public class Toasty {

    public static Toast normal(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_LONG);
    }
}
