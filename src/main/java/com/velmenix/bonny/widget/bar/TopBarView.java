package com.velmenix.bonny.widget.bar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmenix.bonny.R;

import app.binding.TopBarLayoutBinding;

/**
 * The screens' top bar (base_topbar_layout): the back item at the start, the title in the
 * middle, and two items at the end. A "right" item takes the last place and a "left" item the
 * place before it; adding to a place replaces what was there.
 */
public class TopBarView extends FrameLayout {

    public interface OnTopBarItemClickListener {
        void onClick(TopBarItemView view);
    }

    private TopBarLayoutBinding binding;
    private TextView backView;
    private TextView titleView;

    public TopBarView(Context context) {
        super(context);
        init(context);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // White unless setTransparent changes it.
        setBackgroundColor(Color.WHITE);
        binding = TopBarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // The bar's own background is the one shown, so screens can colour or clear it.
        binding.getRoot().setBackground(null);
        // With the right item gone, the second one takes the end.
        ((RelativeLayout.LayoutParams) binding.rightSecondItem.getLayoutParams()).alignWithParent = true;

        // This view is made once and put back by setBackListener, so only its listener ever
        // changes.
        backView = new TextView(context);
        backView.setText("\u2039");
        backView.setTextColor(Color.BLACK);
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        // Without a listener, back taps do nothing until setBackListener is called.
        binding.leftItem.setItem(backView, null);

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        // setTitle keeps writing to titleView even after addCenterItem or removeItem has taken it
        // out of the bar.
        binding.titleItem.setItem(titleView, null);
    }

    private TopBarItemView[] items() {
        // Built afresh on each call, in order from the start of the bar to its end.
        return new TopBarItemView[]{binding.leftItem, binding.titleItem, binding.rightSecondItem, binding.rightItem};
    }

    /**
     * Shows or hides an item; an empty item stays gone.
     */
    private void showItem(TopBarItemView item, boolean visible) {
        // Asking to show an empty place still leaves it gone, so no blank padded frame takes room.
        item.setVisibility(visible && item.getItemView() != null ? VISIBLE : GONE);
    }

    public void setTitle(String title, int color, float sizePixel) {
        titleView.setText(title);
        titleView.setTextColor(color);
        // The size is in pixels, not sp.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePixel);
    }

    public void setTitleVisible(boolean visible) {
        showItem(binding.titleItem, visible);
    }

    public void setRightVisible(boolean visible) {
        showItem(binding.rightItem, visible);
    }

    public void setItemsVisible(boolean visible) {
        for (TopBarItemView item : items()) {
            showItem(item, visible);
        }
    }

    public void setItemsEnabled(boolean enabled) {
        for (TopBarItemView item : items()) {
            item.setEnabled(enabled);
        }
    }

    public void setTransparent(boolean transparent) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);
    }

    /**
     * What a tap on the back item does.
     */
    public void setBackListener(OnTopBarItemClickListener listener) {
        binding.leftItem.setItem(backView, listener);
    }

    /**
     * Only the back item gets this listener.
     */
    public void setItemClickListener(OnTopBarItemClickListener listener) {
        setBackListener(listener);
    }

    public void addLeftItem(View view, OnTopBarItemClickListener listener) {
        // A "left" item takes rightSecondItem, the place just before the right item, not the start
        // of the bar.
        binding.rightSecondItem.setItem(view, listener);
    }

    public void addLeftView(View view, OnTopBarItemClickListener listener) {
        addLeftItem(view, listener);
    }

    public void addRightItem(View view, OnTopBarItemClickListener listener) {
        binding.rightItem.setItem(view, listener);
    }

    public void addRightView(View view, OnTopBarItemClickListener listener) {
        addRightItem(view, listener);
    }

    /**
     * Shows view in the title's place.
     */
    public void addCenterItem(View view, OnTopBarItemClickListener listener) {
        binding.titleItem.setItem(view, listener);
    }

    /**
     * Empties the place that holds view (an added view or the item itself).
     */
    public void removeItem(View view) {
        for (TopBarItemView item : items()) {
            // A view sits in at most one place, but every place is checked, so a view held nowhere
            // empties nothing.
            if (item == view || item.getItemView() == view) {
                item.clear();
            }
        }
    }

    public void removeItemView(View view) {
        removeItem(view);
    }

    /**
     * Shows a spinner in the right item's place while the screen loads.
     */
    public void showLoadingState() {
        // A new spinner replaces the right item each time. Any right item added before is lost,
        // and showContent does not bring it back.
        binding.rightItem.setItem(new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall), null);
    }

    /**
     * Shows a retry button in the right item's place; a tap calls listener.
     */
    public void showRetry(OnTopBarItemClickListener listener) {
        ImageView retryView = new ImageView(getContext());
        retryView.setImageResource(android.R.drawable.ic_menu_rotate);
        binding.rightItem.setItem(retryView, listener);
    }

    /**
     * Ends the loading or retry state, emptying the right item's place.
     */
    public void showContent() {
        // This leaves the right place empty and gone, not as it was before loading.
        binding.rightItem.clear();
    }
}
