/*
 * A PopupWindow that dims the host activity's window while it is shown. Each show method starts a
 * 360 ms animator that takes the window alpha from 1 to dimAlpha, and dismiss starts a 320 ms
 * animator that takes it back to 1. The alpha is written through the stored context, so that
 * context must be an Activity. Content views are measured and given a key listener so that the
 * back key dismisses the popup. The background drawable is kept in step with outside touch: a
 * transparent background is set whenever outside touch is on.
 */
package com.velmenix.bonny.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class DimPopupWindow extends PopupWindow {

    private Context context;
    private Drawable backgroundDrawable;
    private float dimAlpha=0.88f;

    public DimPopupWindow(Context context){
        this.context = context;
        applyDefaults();
    }

    /**
     * Unlike the one-argument constructor, this one sets no animation style and fills the parent's
     * width; the boolean argument is not read.
     */
    public DimPopupWindow(Context context,boolean w){
        this.context = context;
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private void applyDefaults() {
        setAnimationStyle(android.R.style.Animation_Dialog);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);

    }

    @Override
    public void setContentView(View contentView) {
        if (contentView != null){
            // Zero specs are UNSPECIFIED, so the view takes its natural size and that size can be
            // read right after it is set.
            contentView.measure(0,0);
            super.setContentView(contentView);
            attachKeyListener(contentView);
        }
    }

    private ValueAnimator createRestoreAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(dimAlpha,1.0f);
        valueAnimator.addUpdateListener(this::onRestoreUpdate);
        valueAnimator.setDuration(320);
        return valueAnimator;
    }

    private void onRestoreUpdate(ValueAnimator animation) {
        setWindowAlpha((Float) animation.getAnimatedValue());
    }

    private void onDimUpdate(ValueAnimator animation) {
        setWindowAlpha((Float) animation.getAnimatedValue());
    }

    private void setWindowAlpha(float alpha) {
        // This cast throws if the popup was created with a Context that is not an Activity.
        Activity activity = (Activity) this.getContext();

        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = alpha;
        window.setAttributes(attributes);
    }

    private ValueAnimator createDimAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, dimAlpha);
        valueAnimator.addUpdateListener(this::onDimUpdate);
        valueAnimator.setDuration(360);
        return valueAnimator;
    }

    /**
     * Consumes only the back key; other keys return false and go on to the default handling.
     */
    private boolean onBackKey(View view, int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }
    private void attachKeyListener(View contentView) {
        if (contentView != null){
            // Without focus in touch mode the view would get no key events, and the back key
            // listener would never fire.
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            contentView.setOnKeyListener(this::onBackKey);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * This takes effect only on later show and dismiss calls, because each call builds a new
     * animator from the current value.
     */
    public void setDimAlpha(float dimAlpha) {
        this.dimAlpha = dimAlpha;
    }

    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        if (touchable){
            // A transparent ColorDrawable (color 0) is created once and reused when outside touch
            // is turned on again.
            if (backgroundDrawable==null){
                backgroundDrawable = new ColorDrawable(0);
            }
            super.setBackgroundDrawable(backgroundDrawable);
        }else {
            super.setBackgroundDrawable(null);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Stores the drawable and replays the current outside-touch flag, so the new background is
        // applied only while outside touch is on and is otherwise held for later.
        backgroundDrawable = background;
        setOutsideTouchable(isOutsideTouchable());
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        createDimAnimator().start();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        createDimAnimator().start();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        createDimAnimator().start();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        createDimAnimator().start();
    }

    @Override
    public void dismiss() {
        // The restore animator runs after the popup is gone, so back-key dismissal and direct
        // calls both bring the window alpha back to 1.
        super.dismiss();
        createRestoreAnimator().start();
    }

}
