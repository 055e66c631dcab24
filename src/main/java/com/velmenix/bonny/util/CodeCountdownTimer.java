/*
 * Runs a 60-second countdown on a code-request TextView, counting from the inherited start(). Each
 * one-second tick disables the view and shows the remaining seconds with the first two characters
 * colored. When time runs out, the view gets its plain label back and becomes clickable again.
 */
package com.velmenix.bonny.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.BaseApplication;

public class CodeCountdownTimer extends CountDownTimer {

    private TextView codeTextView;
    private String againText;
    private String getCodeText;

    public CodeCountdownTimer(TextView textView) {
        super(60 * 1000, 1000);
        this.codeTextView = textView;
        againText = BaseApplication.getAppContext().getResources().getString(R.string.again_Code_str);
        getCodeText = BaseApplication.getAppContext().getResources().getString(R.string.getCode_str);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 42,800 ms remaining shows 42; againText must be a format
        // string that takes this int.
        int second = (int) (millisUntilFinished / 1000);
        codeTextView.setEnabled(false);
        String content = String.format(againText, second);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#448bff"));
        // Colors characters 0 and 1, so the formatted text must be at least two characters long or
        // setSpan throws.
        spannableStringBuilder.setSpan(colorSpan, 0, 2,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        codeTextView.setText(spannableStringBuilder);
    }

    @Override
    public void onFinish() {
        codeTextView.setText(getCodeText);
        codeTextView.setEnabled(true);
    }
}
