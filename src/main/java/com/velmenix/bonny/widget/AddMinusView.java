package com.velmenix.bonny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.binding.AddMinusBinding;

/**
 * A count between a minimum and a maximum, with buttons to raise and lower it by one.
 */
public class AddMinusView extends LinearLayout {

    /**
     * Each change reports the count it leaves. The callers (ProjectAdditionAdapter and the order
     * dialog's price) take onMinusClick as the count going up and onAddClick as it going down, so
     * the add button reports through onMinusClick and the minus button through onAddClick.
     */
    public interface AddMinusListener {
        void onAddClick(int value);

        void onMinusClick(int value);

        void onMinReached();

        void onMaxReached();

        void onValueChanged(int value);
    }

    private AddMinusBinding binding;
    private int min = 0;
    /**
     * Before setRange the bounds are 0 to Integer.MAX_VALUE and the count shows 0.
     */
    private int max = Integer.MAX_VALUE;
    private int value;
    private AddMinusListener onAddMinusListener;

    public AddMinusView(Context context) {
        super(context);
        init(context);
    }

    public AddMinusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddMinusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Passing this as root adds the layout's views to this view.
        binding = AddMinusBinding.inflate(LayoutInflater.from(context), this);
        binding.b2bAdd.setOnClickListener(v -> onAdd());
        binding.b2bSubtract.setOnClickListener(v -> onMinus());
        showValue();
    }

    /**
     * Sets the bounds and the count shown (kept within the bounds).
     */
    public void setRange(int min, int max, int value) {
        this.min = min;
        this.max = max;
        // The count is clamped: setRange(1, 5, 9) shows 5 and setRange(1, 5, 0) shows 1. If min >
        // max, min wins. No listener is called.
        this.value = Math.max(min, Math.min(value, max));
        showValue();
    }

    public void setOnAddMinusListener(AddMinusListener onAddMinusListener) {
        this.onAddMinusListener = onAddMinusListener;
    }

    private void showValue() {
        binding.spNumber.setText(String.valueOf(value));
    }

    private void onAdd() {
        // At the bound the count is unchanged and only onMaxReached fires; onValueChanged is not
        // called.
        if (value >= max) {
            if (onAddMinusListener != null) {
                onAddMinusListener.onMaxReached();
            }
            return;
        }
        value++;
        showValue();
        if (onAddMinusListener != null) {
            // The count has already gone up when it is reported.
            onAddMinusListener.onMinusClick(value);
            onAddMinusListener.onValueChanged(value);
        }
    }

    private void onMinus() {
        // At the bound only onMinReached fires and the count stays.
        if (value <= min) {
            if (onAddMinusListener != null) {
                onAddMinusListener.onMinReached();
            }
            return;
        }
        value--;
        showValue();
        if (onAddMinusListener != null) {
            // The count has already gone down when it is reported.
            onAddMinusListener.onAddClick(value);
            onAddMinusListener.onValueChanged(value);
        }
    }
}
