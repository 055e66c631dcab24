/*
 * Puts a clear button in the end compound-drawable slot and keeps the start, top and bottom
 * drawables as they are. updateClearButton runs on every focus and text change and shows the
 * button only while the field has both focus and text. onTouchEvent treats an ACTION_UP inside the
 * button's strip at the end edge as a tap, and empties the field.
 */
package com.velmenix.bonny.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear button at its end: the button shows while the field has text and focus,
 * and a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        // The button is sized to one line of text, so it scales with the font.
        int size = getLineHeight();
        clearDrawable.setBounds(0, 0, size, size);
        updateClearButton();
    }

    private boolean isClearShown() {
        // Index 2 of the relative array is the end slot; an identity match there means the button
        // is showing.
        return clearDrawable != null && getCompoundDrawablesRelative()[2] == clearDrawable;
    }

    private void updateClearButton() {
        // Called from the super constructor (first setText) before init has run.
        if (clearDrawable == null) {
            return;
        }
        boolean show = hasFocus() && length() > 0;
        // Returning when the state is unchanged avoids resetting the drawables on every keystroke.
        if (show == isClearShown()) {
            return;
        }
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isClearShown()) {
            // The tap area is the drawable width plus the compound padding at the end side, which
            // is the left edge in RTL. For example, with width 500, right padding 20 and a 40px
            // button with 8px padding, touches at x >= 432 clear the field.
            int buttonWidth = clearDrawable.getBounds().width() + getCompoundDrawablePadding();
            boolean onButton;
            if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                onButton = event.getX() <= getPaddingLeft() + buttonWidth;
            } else {
                onButton = event.getX() >= getWidth() - getPaddingRight() - buttonWidth;
            }
            if (onButton) {
                // setText triggers onTextChanged, which hides the button because the length is now
                // 0. The event still goes to super, so normal touch handling continues.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }
}
