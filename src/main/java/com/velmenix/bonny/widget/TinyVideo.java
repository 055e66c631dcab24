/*
 * JZVideo player with its own layout that can lift itself out of its place in a page into a small
 * floating window or fullscreen, both attached to the activity's decor view. Each move records the
 * old parent, index, size and layout params in Jzvd's block fields and pushes the parent on the
 * shared CONTAINER_LIST; gotoNormalScreen and clearFloatScreen read that stack to put the view
 * back or tear it down. Going fullscreen from the tiny window stacks two parents, which
 * gotoNormalScreen uses to return to the tiny window instead of the page.
 */
package com.velmenix.bonny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.jzvd.JZUtils;

import com.velmenix.bonny.util.DensityUtils;

public class TinyVideo extends JzvdStd {
    public TinyVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TinyVideo(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return com.velmenix.bonny.R.layout.tiny_video_layout;
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }


    @Override
    public void setUp(cn.jzvd.JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        super.setUp(jzDataSource, screen, mediaInterfaceClass);
    }

    @Override
    public void setScreenTiny() {
        super.setScreenTiny();
    }

    public void startWindowTiny(float w_to_h) {
        Log.i("JZVD", "startWindowTiny " + " [" + this.hashCode() + "] ");
        // States 0 and 8 leave the player where it is; any state other than 5 gets a start-button
        // click before the move.
        if (state == 0 || state == 8) {
            return;
        }
        if (state != 5) {
            startButton.performClick();
        }
        ViewGroup vg = (ViewGroup) getParent();

        jzvdContext = vg.getContext();
        blockLayoutParams = getLayoutParams();
        // The index is read before removeView because afterwards indexOfChild would return -1.
        blockIndex = vg.indexOfChild(this);
        blockWidth = getWidth();
        blockHeight = getHeight();

        vg.removeView(this);

        this.cloneAJzvd(vg);

        // The old parent is pushed onto the shared stack; clearFloatScreen pops it when the tiny
        // window closes.
        Jzvd.CONTAINER_LIST.add(vg);

        ViewGroup vp = (ViewGroup) (JZUtils.scanForActivity(getContext())).getWindow().getDecorView();

        // 400 px wide, height from the width-to-height ratio: 16/9 gives 400 / 1.78 = 225 px,
        // anchored bottom-right with dp margins.
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(400, (int)(400/w_to_h));
        lp.gravity = Gravity.END | Gravity.BOTTOM;
        lp.bottomMargin = DensityUtils.dpToPx(60.0F);
        lp.rightMargin = DensityUtils.dpToPx(15.0F);

        vp.addView(this, lp);

        setScreenTiny();
    }

    @Override
    public void clearFloatScreen() {
        ViewGroup vp = ((ViewGroup) (JZUtils.scanForActivity(getContext())).getWindow()
                .getDecorView());
        vp.removeView(this);

        // Releases the player, returns CURRENT_JZVD to normal screen, pops the stacked parent and
        // releases every video; this view is not put back into its old parent.
        if (mediaInterface != null) {
            mediaInterface.release();
        }
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.setScreenNormal();
        }

        Jzvd.CONTAINER_LIST.pop();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // Ignores the reported video size and gives the texture its container's current size
        // instead.
        if (textureView != null) {
            textureView.setVideoSize(textureViewContainer.getWidth(), textureViewContainer.getHeight());
        }
    }


    @Override
    protected void clickSurfaceContainer() {
        // On the tiny screen (2) a tap on the video only clicks the fullscreen button when it is
        // the sole stacked parent and state is 5 (playing); otherwise the default handling runs.
        if (screen == 2) {
            if (screen != 1 && Jzvd.CONTAINER_LIST.size() == 1 && state == 5) {
                fullscreenButton.performClick();
            }
        } else {
            super.clickSurfaceContainer();
        }

    }

    @Override
    public void gotoFullscreen() {
        // Same detach-and-push steps as startWindowTiny, then the view fills the decor view and
        // status bar, orientation and system UI are switched for fullscreen.
        gotoFullscreenTime = System.currentTimeMillis();
        ViewGroup vg = (ViewGroup) getParent();

        jzvdContext = vg.getContext();
        blockLayoutParams = getLayoutParams();
        blockIndex = vg.indexOfChild(this);
        blockWidth = getWidth();
        blockHeight = getHeight();

        vg.removeView(this);

        this.cloneAJzvd(vg);

        Jzvd.CONTAINER_LIST.add(vg);

        ViewGroup vp = (ViewGroup) (JZUtils.scanForActivity(getContext())).getWindow().getDecorView();
        vp.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setScreenFullscreen();

        JZUtils.hideStatusBar(getContext());

        JZUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);

        JZUtils.hideSystemUI(getContext());

    }

    @Override
    public void gotoNormalScreen() {
        gobakFullscreenTime = System.currentTimeMillis();
        ViewGroup vp = ((ViewGroup) (JZUtils.scanForActivity(getContext())).getWindow()
                .getDecorView());
        vp.removeView(this);

        // Two stacked parents mean fullscreen was entered from the tiny window, so the view goes
        // back to the last parent in tiny mode; otherwise it returns to its page parent in normal
        // mode.
        if (CONTAINER_LIST.size() == 2) {
            // The child at blockIndex is removed and this view reinserted with saved params, which
            // assumes blockIndex still indexes the placeholder.
            CONTAINER_LIST.getLast().removeViewAt(blockIndex);
            CONTAINER_LIST.getLast().addView(this, blockIndex, blockLayoutParams);
            CONTAINER_LIST.removeLast();

            setScreenTiny();
        } else {
            CONTAINER_LIST.getLast().removeViewAt(blockIndex);
            CONTAINER_LIST.getLast().addView(this, blockIndex, blockLayoutParams);
            CONTAINER_LIST.pop();
            setScreenNormal();
        }

        JZUtils.showStatusBar(getContext());
        JZUtils.setRequestedOrientation(getContext(), NORMAL_ORIENTATION);
        JZUtils.showSystemUI(getContext());

    }


}
