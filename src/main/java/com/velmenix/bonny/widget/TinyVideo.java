package com.velmenix.bonny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.jzvd.t_2;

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
    public void s(Context context) {
        super.s(context);
    }


    @Override
    public void setUp(cn.jzvd.b_2 jzDataSource, int screen, Class mediaInterfaceClass) {
        super.setUp(jzDataSource, screen, mediaInterfaceClass);
    }

    @Override
    public void setScreenTiny() {
        super.setScreenTiny();
    }

    /**
     * Moves the player into a small window pinned to the bottom-right of the activity's decor
     * view; w_to_h sets the height from a fixed 400px width, so 16/9 gives 225px.
     */
    public void startWindowTiny(float w_to_h) {
        Log.i("JZVD", "startWindowTiny " + " [" + this.hashCode() + "] ");
        if (a == 0 || a == 8) {
            return;
        }
        if (a != 5) {
            l.performClick();
        }
        // Parent, params, index and size are kept before removal so the view can later be restored
        // in the same slot.
        ViewGroup vg = (ViewGroup) getParent();

        M = vg.getContext();
        O = getLayoutParams();
        P = vg.indexOfChild(this);
        Q = getWidth();
        R = getHeight();

        vg.removeView(this);

        this.j(vg);

        // The old parent is pushed onto the shared stack; g pops it when the tiny window closes.
        Jzvd.K1.add(vg);

        ViewGroup vp = (ViewGroup) (t_2.m(getContext())).getWindow().getDecorView();

        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(400, (int)(400/w_to_h));
        lp.gravity = Gravity.END | Gravity.BOTTOM;
        lp.bottomMargin = DensityUtils.dpToPx(60.0F);
        lp.rightMargin = DensityUtils.dpToPx(15.0F);

        vp.addView(this, lp);

        setScreenTiny();
    }

    @Override
    public void g() {
        ViewGroup vp = ((ViewGroup) (t_2.m(getContext())).getWindow()
                .getDecorView());
        vp.removeView(this);

        if (g != null) {
            g.release();
        }
        if (J1 != null) {
            J1.setScreenNormal();
        }

        Jzvd.K1.pop();
        Jzvd.I();
    }

    @Override
    public void H(int width, int height) {
        if (t != null) {
            t.setVideoSize(q.getWidth(), q.getHeight());
        }
    }


    @Override
    protected void t0() {
        // In mode 2 this only clicks n when it is the sole stacked parent and state is 5;
        // otherwise the default handling runs.
        if (b == 2) {
            if (b != 1 && Jzvd.K1.size() == 1 && a == 5) {
                n.performClick();
            }
        } else {
            super.t0();
        }

    }

    @Override
    public void p() {
        w = System.currentTimeMillis();
        ViewGroup vg = (ViewGroup) getParent();

        M = vg.getContext();
        O = getLayoutParams();
        P = vg.indexOfChild(this);
        Q = getWidth();
        R = getHeight();

        vg.removeView(this);

        this.j(vg);

        Jzvd.K1.add(vg);

        ViewGroup vp = (ViewGroup) (t_2.m(getContext())).getWindow().getDecorView();
        vp.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setScreenFullscreen();

        t_2.i(getContext());

        t_2.n(getContext(), M1);

        t_2.j(getContext());

    }

    @Override
    public void r() {
        v = System.currentTimeMillis();
        ViewGroup vp = ((ViewGroup) (t_2.m(getContext())).getWindow()
                .getDecorView());
        vp.removeView(this);

        // Two stacked parents means fullscreen was entered from the tiny window, so leaving
        // fullscreen returns to tiny rather than normal.
        if (K1.size() == 2) {
            // The child at P is removed and this view reinserted with saved params, which assumes
            // P still indexes the placeholder.
            K1.getLast().removeViewAt(P);
            K1.getLast().addView(this, P, O);
            K1.pop();

            setScreenTiny();
        } else {
            K1.getLast().removeViewAt(P);
            K1.getLast().addView(this, P, O);
            K1.pop();
            setScreenNormal();
        }

        t_2.o(getContext());
        t_2.n(getContext(), N1);
        t_2.p(getContext());

    }


}
