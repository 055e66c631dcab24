/*
 * Confirmation dialog on a translucent theme: initView inflates one common layout with a title, a
 * message, cancel and confirm buttons split by a divider, and a container for custom content.
 * Callers shape it after construction with setType and the text setters, or replace the message
 * with their own view through the setContentView overrides. Both button clicks call dismiss first
 * and only then notify the listeners.
 */
package com.velmenix.bonny.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmenix.bonny.R;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ResourceUtils;

public class DelskDialog extends Dialog {

    public enum Type {
        TITLE, CONTENT, SINGLE, SINGLENOTITLE, SINGLETITLE
    }

    private Context context;
    private TextView titleView;
    private TextView messageView;
    private TextView cancelButton;
    private View divider;
    private TextView confirmButton;

    private FrameLayout contentContainer;
    private OnConfirmListener confirmListener;
    private OnActionListener actionListener;

    public DelskDialog(Context context) {
        this(context, R.style.base_dialog_translucency_style);
    }

    private DelskDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context mContext) {
        this.context = mContext;
        View view = View.inflate(context, R.layout.delsk_dialog_common_view, null);
        titleView = view.findViewById(R.id.dialog_title);
        messageView = view.findViewById(R.id.msg);
        cancelButton = view.findViewById(R.id.btn_dialog_simple_cancel);
        divider = view.findViewById(R.id.verItem);
        confirmButton = view.findViewById(R.id.btn_dialog_simple_enter);
        contentContainer = view.findViewById(R.id.content_view);
        PickerDialogs.applyScaleAnimLayout(context, this, view);
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Cancel reaches only actionListener, so a dialog with just a confirmListener set dismisses
     * without any callback.
     */
    private void onCancelClick(View v) {
        dismiss();
        if (actionListener != null) {
            actionListener.onCancel();
        }
    }

    /**
     * With both listeners set, actionListener.onConfirm runs first and confirmListener.onConfirmed
     * second, each receiving this dialog.
     */
    private void onConfirmClick(View v) {
        dismiss();
        if (actionListener != null) {
            actionListener.onConfirm(this);
        }
        if (confirmListener != null) {
            confirmListener.onConfirmed(this);
        }
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    /**
     * The argument goes through ResourceUtils.getColor, the same call WindowView makes with an
     * R.color id, so pass a color resource id rather than an ARGB value.
     */
    public void setCancelTextColor(int color) {
        cancelButton.setTextColor(ResourceUtils.getColor(color));
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setConfirmTextColor(int color) {
        confirmButton.setTextColor(ResourceUtils.getColor(color));
    }

    /**
     * Forces the title visible, so a later setType(CONTENT) or setType(SINGLENOTITLE) hides it
     * again; call setType first when both are used.
     */
    public void setTitleText(String text) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(text);
    }

    /**
     * Cancel button and divider are always hidden or shown together. SINGLETITLE hides them but
     * leaves the title as earlier calls left it; SINGLE and TITLE show the title, CONTENT and
     * SINGLENOTITLE hide it.
     */
    public void setType(Type type) {
        switch (type) {
            case SINGLE:
                titleView.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                break;
            case SINGLETITLE:
                cancelButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                break;
            case SINGLENOTITLE:
                titleView.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                break;
            case CONTENT:
                titleView.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                break;
            case TITLE:
                titleView.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setMessage(String text) {
        messageView.setText(text);
    }

    public void setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
    }

    public void setActionListener(OnActionListener l) {
        this.actionListener = l;
    }

    public void setConfirmListener(OnConfirmListener l) {
        this.confirmListener = l;
    }

    @Override
    public void setContentView(@NonNull View view) {
        // A custom view switches the dialog to SINGLE (title shown, only the confirm button) and
        // hides the message; each call adds another child to the container instead of replacing
        // the last one.
        setType(Type.SINGLE);
        messageView.setVisibility(View.GONE);
        contentContainer.addView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Unlike the View overload, this hides the title and leaves the buttons as they are;
        // inflating with a null parent means the layout root's own layout params are not applied.
        titleView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        View view = LayoutInflater.from(context).inflate(layoutResID, null);
        contentContainer.addView(view);
    }

    public interface OnConfirmListener {
        void onConfirmed(Dialog dialog);
    }

    public interface OnActionListener {
        void onConfirm(Dialog dialog);

        void onCancel();
    }
}
