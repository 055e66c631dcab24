package callback;

import android.app.Dialog;

import com.velmenix.bonny.widget.DelskDialog;

/**
 * Told when the user confirms a dialog; the dialog is passed so that it can be dismissed. Cancelling
 * needs no answer.
 */
public interface ConfirmDialogListener extends DelskDialog.OnActionListener {

    @Override
    void onConfirm(Dialog dialog);

    /**
     * A default body, so implementers override onCancel only when they want to react to it.
     */
    @Override
    default void onCancel() {
    }
}
