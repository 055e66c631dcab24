/*
 * Root container for a screen: a vertical LinearLayout fitting system windows that can insert a
 * full-size no-data or network-error view and hide or show every child except a leading
 * TopBarView. Each show method inflates a fresh view, keeps it in a field and places it after the
 * top bar when child 0 is exactly a TopBarView, otherwise at the top; the matching remove method
 * takes it out and clears the field.
 */
package com.velmenix.bonny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velmenix.bonny.R;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.widget.bar.TopBarView;

public class WindowView extends LinearLayout {

	private View networkExceptionView;
	private View noDataView;

	public WindowView(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		setId(R.id.base_window_view_id);
		setOrientation(LinearLayout.VERTICAL);
		setFitsSystemWindows(true);
		setClipToPadding(true);
		setBackgroundColor(ResourceUtils.getColor(R.color.background_color));
	}

	public void removeNoDataView() {
		if (noDataView != null) {
			removeView(noDataView);
			noDataView = null;
		}
	}

	public void showNoData() {
		noDataView = View.inflate(getContext(), R.layout.base_no_data_layout, null);
		View topBar = getChildAt(0);
		if (topBar != null) {
			// The class must match exactly, so a subclass of TopBarView counts as ordinary
			// content.
			if (topBar.getClass() == TopBarView.class) {
				// Index 2 is used when at least two children exist; with only the top bar, the
				// view goes right after it.
				addView(noDataView, Math.min(2, getChildCount()));
			} else {
				addView(noDataView, 0);
			}
		} else {
			addView(noDataView, 0);
		}
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		noDataView.setLayoutParams(layoutParams);
	}

	public void removeNetworkExceptionView() {
		if (networkExceptionView != null) {
			removeView(networkExceptionView);
			networkExceptionView = null;
		}
	}

	public void showNetworkExceptionView(final OnRetryClickListener onRetryClickListener) {
		networkExceptionView = View.inflate(getContext(), R.layout.base_network_exception_layout, null);
		TextView retryView = networkExceptionView.findViewById(R.id.refresh);
		View topBar = getChildAt(0);
		if (topBar != null) {
			if (topBar.getClass() == TopBarView.class) {
				addView(networkExceptionView, Math.min(2, getChildCount()));
			} else {
				addView(networkExceptionView, 0);
			}
		} else {
			addView(networkExceptionView, 0);
		}
		// A null listener leaves the retry view without a click handler.
		if (onRetryClickListener != null) {
			retryView.setOnClickListener(v -> onRetryClickListener.onClick(v));
		}
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		networkExceptionView.setLayoutParams(layoutParams);
	}

	public WindowView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public WindowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	public void hideChildrenExceptTopBar() {
		int index = 0;
		int count = getChildCount();
		View child = getChildAt(0);
		if (child != null && child.getClass() == TopBarView.class) {
			index = 1;
		}
		// Children [TopBarView, content, error view] keep the top bar and hide the other two; with
		// no children getChildAt(0) is null and the loop does not run.
		for (int i = index; i < count; i++) {
			child = getChildAt(i);
			child.setVisibility(View.GONE);
		}
	}

	public void showChildren() {
		int index = 0;
		int count = getChildCount();
		View child = getChildAt(0);
		if (child != null && child.getClass() == TopBarView.class) {
			index = 1;
		}
		// Also makes visible any no-data or error view still attached, so remove those first when
		// they must stay hidden.
		for (int i = index; i < count; i++) {
			child = getChildAt(i);
			child.setVisibility(View.VISIBLE);
		}
	}

	public interface OnRetryClickListener {
		void onClick(View v);
	}
}
