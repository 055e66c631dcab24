package callback;

import android.app.Dialog;

/**
 * Told when the user confirms a dialog; the dialog is passed so that it can be dismissed.
 */
public interface ConfirmDialogListener {

    void onConfirm(Dialog dialog);
}
