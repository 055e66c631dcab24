package com.velmenix.bonny.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velmenix.bonny.R;
import com.velmenix.bonny.ui.activity.AboutActivity;

/**
 * Intents the screens start: the about page and the phone dialler.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * A plain intent for AboutActivity; the caller starts it.
     */
    public static Intent getAboutIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    /**
     * Opens the dialler with the number filled in; the user places the call.
     */
    public static void dialPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the number, so no call permission is needed. The number goes
        // into the tel: URI unencoded.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void callServicePhone(Context context) {
        // The number comes from the string resource service_phone.
        dialPhone(context, context.getString(R.string.service_phone));
    }
}
