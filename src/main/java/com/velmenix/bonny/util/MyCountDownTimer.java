/*
 * Counts down in whole seconds and writes the remaining time into a TextView on each tick in one
 * of four formats, then calls a listener when the count ends. The constructor turns the seconds it
 * is given into milliseconds and ticks once a second. onTick splits the remaining milliseconds
 * into days, hours, minutes and seconds, pads each part to two digits and joins them with
 * localized unit strings through TextSpanUtils.concatAll. remainingSeconds keeps the last tick's
 * value for callers.
 */
package com.velmenix.bonny.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.BaseApplication;

public class MyCountDownTimer extends CountDownTimer {

	public static enum Type {
		DHMS, HMS, MS, ORDER
	}

	private TextView textView;
	private OnFinishListener finishListener;
	private Type type;
	/**
	 * Stays 0 until the first tick arrives.
	 */
	private long remainingSeconds;
	/**
	 * @param countDownMillis 倒计时总时长
	 * @param textView        显示剩余时间
	 * @param finishListener  倒计时结束之后的监听
	 */
	public MyCountDownTimer(long countDownMillis, TextView textView, Type type, OnFinishListener finishListener) {
		// The first argument is taken in seconds: 90 becomes 90000 ms, ticking every 1000 ms.
		super(countDownMillis * 1000, 1000);
		this.textView = textView;
		this.finishListener = finishListener;
		this.type = type;
	}

	public long getRemainingSeconds() {
		return remainingSeconds;
	}

	@Override
	public void onFinish() {
		// The listener is optional; with none, the timer just stops.
		if (finishListener != null) {
			finishListener.onFinish();
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Each part comes from what the previous one leaves: 90,061,000 ms gives 1 day
		// (86,400,000), then 3,661,000 left gives 1 hour, then 61,000 gives 1 minute and 1 second.
		remainingSeconds = (millisUntilFinished / 1000);
		//天
		long day = millisUntilFinished / (24 * 60 * 60 * 1000);
		//时
		long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
		//分
		long minute = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
		//秒
		long second = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
		if (second >= 60) {
			second = second % 60;
			minute += second / 60;
		}
		if (minute >= 60) {
			minute = minute % 60;
			hour += minute / 60;
		}
		// Values below 10 get a leading zero; a day count of 100 or more shows three digits.
		final String dayStr = day < 10 ? "0" + String.valueOf(day) : String.valueOf(day);
		final String hourStr = hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour);
		final String minuteStr = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
		final String secondStr = second < 10 ? "0" + String.valueOf(second) : String.valueOf(second);

		String displayString = "";
		// HMS, MS and ORDER do not fold the dropped parts into the shown ones, so 25 hours left
		// shows as 01 in HMS and ORDER.
		switch (type) {
			case DHMS:
				displayString = TextSpanUtils.concatAll(
						BaseApplication.getAppContext().getString(R.string.residue_text), dayStr, BaseApplication.getAppContext().getString(R.string.day),
						hourStr, BaseApplication.getAppContext().getString(R.string.hour),
						minuteStr, BaseApplication.getAppContext().getString(R.string.minute),
						secondStr, BaseApplication.getAppContext().getString(R.string.second)
						, BaseApplication.getAppContext().getString(R.string.time_out_cancel_text));
				break;
			case HMS:
				displayString = TextSpanUtils.concatAll(
						BaseApplication.getAppContext().getString(R.string.residue_text), hourStr, BaseApplication.getAppContext().getString(R.string.hour),
						minuteStr, BaseApplication.getAppContext().getString(R.string.minute),
						secondStr, BaseApplication.getAppContext().getString(R.string.second)
						, BaseApplication.getAppContext().getString(R.string.time_out_cancel_text));
				break;
			case MS:
				displayString = TextSpanUtils.concatAll(
						BaseApplication.getAppContext().getString(R.string.residue_text), minuteStr, BaseApplication.getAppContext().getString(R.string.minute),
						secondStr, BaseApplication.getAppContext().getString(R.string.second)
						, BaseApplication.getAppContext().getString(R.string.time_out_cancel_text));
				break;
			case ORDER:
				displayString = TextSpanUtils.concatAll(
						BaseApplication.getAppContext().getString(R.string.order_residue_text), hourStr, BaseApplication.getAppContext().getString(R.string.hour),
						minuteStr, BaseApplication.getAppContext().getString(R.string.minute),
						secondStr, BaseApplication.getAppContext().getString(R.string.second), ","
						, BaseApplication.getAppContext().getString(R.string.order_time_out_cancel_text));
				break;
		}
		// A null TextView is allowed; the timer still counts and updates remainingSeconds.
		if (textView != null) {
			textView.setText(displayString);
		}
	}

	public interface OnFinishListener {
		void onFinish();
	}
}
