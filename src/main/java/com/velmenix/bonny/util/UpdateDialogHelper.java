package com.velmenix.bonny.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.velmenix.bonny.bean.UpdateEntity;

/**
 * The update prompt that follows the version check. Its button opens the app's page in the
 * store. A forced update cannot be closed; while it is pending the check runs again on resume.
 */
public class UpdateDialogHelper {

    private static final String TITLE = "New version";
    private static final String OPTIONAL_TEXT = "A new version of the app is available. Update now?";
    private static final String FORCED_TEXT = "This version is no longer supported. Please update to go on using the app.";

    private final Activity activity;

    private UpdateDialogHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new helper bound to activity.
     */
    public static UpdateDialogHelper getInstance(Activity activity) {
        return new UpdateDialogHelper(activity);
    }

    /**
     * true marks the prompt as forced; the button still opens the store.
     */
    public void showForceUpdateDialog(UpdateEntity.DataBean.AndroidBean android) {
        PickerDialogs.showUpdateVersionDialog(activity, TITLE, FORCED_TEXT, true, dialog -> openStore());
    }

    /**
     * false marks the prompt as optional.
     */
    public void showUpdateDialog(UpdateEntity.DataBean.AndroidBean android) {
        PickerDialogs.showUpdateVersionDialog(activity, TITLE, OPTIONAL_TEXT, false, dialog -> openStore());
    }

    private void openStore() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No store on this device: the prompt comes back on the next check.
        }
    }
}
