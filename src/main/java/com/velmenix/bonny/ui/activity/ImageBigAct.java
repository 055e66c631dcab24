/*
 * Full-screen image preview. launch packs a list of image URLs and a starting index into an
 * intent, and initData reads them back into a ViewPager. Each page inflates a layout holding a
 * PhotoView, loads its URL through ImageLoader and closes the screen on a photo tap. The back
 * image also closes the screen. The status bar is set to the app's black color.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.binding.ImageBigActBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 大图预览
 */
public class ImageBigAct extends AbstractBaseAct {

    private ImageBigActBinding binding;
    private List<String> imageUrls;

    /**
     * index is the page shown first. The "image_url" and "position" keys here must match the ones
     * initData reads.
     */
    public static void launch(Context context, ArrayList<String> images, int index) {
        Intent intent = new Intent(context, ImageBigAct.class);
        intent.putStringArrayListExtra("image_url", images);
        intent.putExtra("position", index);
        context.startActivity(intent);
    }

    @Override
    protected View getContentView() {
        binding = ImageBigActBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    protected void initData() {

        imageUrls = getIntent().getStringArrayListExtra("image_url");
        // Defaults to the first page when no position was passed.
        int position = getIntent().getIntExtra("position", 0);

        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its inflated view, so instantiateItem returns the view and
                // destroyItem removes that same object from the container.
                return view == object;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View)object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated without a parent and then added to the container by hand, matching the
                // removeView in destroyItem.
                View view = View.inflate(context, R.layout.image_big_layout, null);
                PhotoView photoView = view.findViewById(R.id.photoView);

                ImageLoader.loadImage(photoView, imageUrls.get(position));

                container.addView(view);

                photoView.setOnPhotoTapListener((view1, x, y) -> onPhotoTap(view1, x, y));

                return view;
            }

            private void onPhotoTap(ImageView view, float x, float y) {
                finish();
            }
        });
        // Keeps up to three pages on each side of the current one attached, so nearby images are
        // not rebuilt and reloaded while swiping back and forth.
        binding.viewPager.setOffscreenPageLimit(3);
        // Set after the adapter is attached, so the requested index is checked against the list's
        // size.
        binding.viewPager.setCurrentItem(position);

        binding.backImage.setOnClickListener(this::onCloseClick);

    }

    private void onCloseClick(View view){
        finish();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, ResourceUtils.getColor(R.color.base_color_black));
    }
}
