/*
 * Hosts the two order tabs, house services and life services, in a view pager driven by a
 * MagicIndicator tab strip, and opens the message screen from a button. The title array and the
 * fragment list are matched by index, so both must change together. ViewPagerHelper keeps the
 * strip's indicator in step with the pager's position.
 */
package com.velmenix.bonny.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.binding.HomeOrderBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.fragment.AbstractBaseFm;
import com.velmenix.bonny.ui.activity.MessageActivity;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.widget.magintablayout.titles.InformationScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 服务(订单)
 */
public class OrderFragment extends AbstractBaseFm {

    private HomeOrderBinding binding;

    @Override
    protected View createRootView() {
        binding = HomeOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        String[] titles = new String[]{"房产服务", "生活服务"};
        // Tab fragments are created once here, and the adapter returns them by index.
        List<Fragment> fmTyps = new ArrayList<>();
        fmTyps.add(new OrderHouseFm());
        fmTyps.add(new OrderLifeFm());
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fmTyps.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fmTyps.get(position);
            }

            @NonNull
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        binding.viewPager.setAdapter(adapter);

        binding.tabLayout.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // A pivot of 0.65 sets the point across the strip's width toward which the selected title
        // is scrolled.
        commonNavigator.setScrollPivotX(0.65F);
        // Adjust mode spreads the two titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below, not at the
                // title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(ResourceUtils.getColor(R.color.base_theme_color));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2F));
                linePagerIndicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.delsk_3dp));
                linePagerIndicator.setLineWidth(getResources().getDimensionPixelSize(R.dimen.delsk_30dp));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Normal and selected colours are the same, so only the indicator line marks the
                // selected tab.
                InformationScaleTransitionPagerTitleView informationScaleTransitionPagerTitleView = new InformationScaleTransitionPagerTitleView(context, 1F);
                informationScaleTransitionPagerTitleView.setText(titles[index]);
                informationScaleTransitionPagerTitleView.setTextSize(16);
                informationScaleTransitionPagerTitleView.setNormalColor(ResourceUtils.getColor(R.color.color_333333));
                informationScaleTransitionPagerTitleView.setSelectedColor(ResourceUtils.getColor(R.color.color_333333));
                // Clicking a title moves the pager to that index.
                informationScaleTransitionPagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return informationScaleTransitionPagerTitleView;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        // Links the strip to the pager so the indicator follows swipes and page changes.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);

        binding.orderMessage.setOnClickListener(this::openMessages);
    }

    /**
     * 进入消息页面
     */
    private void openMessages(View view) {
        startActivity(new Intent(activity, MessageActivity.class));
    }

    /**
     * Left empty because each tab loads its own data.
     */
    @Override
    protected void initData() {
    }
}
