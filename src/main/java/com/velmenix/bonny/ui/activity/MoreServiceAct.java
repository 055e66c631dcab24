/*
 * Shows the services passed in the intent as a tabbed pager. A ViewPager holds one picture page
 * per service, and a MagicIndicator navigator above it holds one tab per service, with an icon and
 * a title. Both adapters read the same services list, which is set once in initData before either
 * adapter is attached, so their counts agree. ViewPagerHelper.bind links the two, so a swipe moves
 * the tab highlight and a tab tap moves the pager. A tap on a picture goes through openService,
 * which chooses the screen to open from the service's fields.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.binding.ImageItemBinding;
import app.binding.MoreServiceBinding;
import app.binding.MoreServiceNationalBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.bean.HomePageBeanTemp;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.ResourceUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * More services: the "home_more_service" list from the home page, one tab (icon and title) and
 * one page (the picture) per service. Tapping a page opens the service as a home channel does:
 * ProjectIntroduceAct for a dataid, else AdWebView for its url.
 */
public class MoreServiceAct extends AbstractBaseAct {

    private MoreServiceBinding binding;
    private List<HomePageBeanTemp.DataBean.ChannlsBean> services;

    @Override
    protected View getContentView() {
        binding = MoreServiceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        services = getIntent().getParcelableArrayListExtra("home_more_service");
        // The home page passes a null extra when its response had no list.
        if (services == null) {
            services = new ArrayList<>();
        }

        // Without the empty-list fallback above, getCount in both adapters would fail on a missing
        // extra; with it, the screen shows an empty pager and no tabs.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return services.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page inflates its own binding with attachToParent false, because
                // instantiateItem must add the view to the container itself and return it as the
                // page key.
                ImageItemBinding page = ImageItemBinding.inflate(getLayoutInflater(), container, false);
                ImageLoader.loadImage(page.image, services.get(position).getPic());
                // position is captured for each page, so the click opens the service that this
                // page was built for.
                page.image.setOnClickListener(v -> openService(services.get(position)));
                container.addView(page.getRoot());
                // The returned root is the page key: isViewFromObject matches it by identity, and
                // destroyItem casts it back to View to remove it.
                return page.getRoot();
            }
        });

        // context is the activity's inherited field from AbstractBaseAct.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return services.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                // Each tab inflates its own layout, and the listener below captures title, so
                // selection changes recolour only this tab's text.
                MoreServiceNationalBinding title = MoreServiceNationalBinding.inflate(getLayoutInflater());
                ImageLoader.loadImage(title.titleImg, services.get(index).getPic());
                title.titleText.setText(services.get(index).getTitle());
                titleView.setContentView(title.getRoot());
                // Selection switches the text to color_333333 and deselection switches it back to
                // color_777777; onEnter and onLeave do nothing, so there is no fade between the
                // two.
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.titleText.setTextColor(ResourceUtils.getColor(R.color.color_777777));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        title.titleText.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                // A tab tap only moves the pager; the bound helper then reports the page change to
                // the navigator, which fires onSelected and onDeselected.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width, not the tab width. The
                // start and end edges follow different interpolators, so the line stretches and
                // contracts as it slides.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ResourceUtils.getColor(R.color.base_theme_color));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.delsk_3dp));
                indicator.setLineWidth(getResources().getDimensionPixelSize(R.dimen.delsk_30dp));
                return indicator;
            }
        });
        binding.serviceMagicindicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the line and the
        // tab colours follow swipes.
        ViewPagerHelper.bind(binding.serviceMagicindicator, binding.viewPager);

        binding.backImage.setOnClickListener(v -> finish());
    }

    private void openService(HomePageBeanTemp.DataBean.ChannlsBean service) {
        String pId = service.getDataid();
        // A dataid that is empty or "0" counts as none, and only then is the url tried; a service
        // with neither does nothing. For example, dataid "0" with a url opens AdWebView, titled
        // with the service title.
        if (!TextUtils.isEmpty(pId) && !pId.equals("0")) {
            ProjectIntroduceAct.start(context, pId);
        } else if (!TextUtils.isEmpty(service.getUrl())) {
            AdWebView.start(context, service.getUrl(), service.getTitle());
        }
    }
}
