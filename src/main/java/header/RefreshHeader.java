/*
 * Builds SpringView's header from a view-binding layout and keeps its image, which onStartAnim
 * spins and onFinishAnim stops. getView must run before either animation call, because refreshImg
 * is assigned only there.
 */
package header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import app.binding.BaseRefreshHeaderBinding;

import com.liaoinstan.springview.container.BaseHeader;

/**
 * The pull-to-refresh header of the app's lists: its image turns while a refresh runs.
 */
public class RefreshHeader extends BaseHeader {
    private ImageView refreshImg;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        BaseRefreshHeaderBinding binding = BaseRefreshHeaderBinding.inflate(inflater, viewGroup, false);
        refreshImg = binding.refreshImg;
        return binding.getRoot();
    }

    @Override
    public void onStartAnim() {
        // The pivot is half the image's own width and height, so the image turns about its centre.
        RotateAnimation rotation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(800);
        // The rotation repeats without end until onFinishAnim clears it. The linear interpolator
        // keeps the speed even through each 800 ms turn, so the loop shows no pause between turns.
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        refreshImg.startAnimation(rotation);
    }

    @Override
    public void onFinishAnim() {
        refreshImg.clearAnimation();
    }
}
