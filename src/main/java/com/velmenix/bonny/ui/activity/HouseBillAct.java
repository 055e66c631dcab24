/*
 * Shows a house's bills in two tabs, waiting and already paid. Each tab is a RentCordChildFm given
 * the house id and a bill type, "0" or "1". A FragmentPagerAdapter holds the two fragments, a
 * MagicIndicator CommonNavigator draws the titles and the line indicator, and ViewPagerHelper
 * keeps the pager and indicator in step. An order_state extra of "1" opens the screen on the paid
 * tab.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.binding.RentRecordBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.ui.fragments.RentCordChildFm;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;
import com.velmenix.bonny.widget.magintablayout.titles.InformationScaleTransitionPagerTitleView;

import service.CustomerServiceHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class HouseBillAct extends AbstractTopBarAct {

    private String houseId;

    private RentRecordBinding binding;

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.payment_detail_title_text));
        // The top bar's left image opens the customer service screen.
        addLeftImage(R.drawable.online_service_icon, this::onOnlineServiceClick);
    }

    @Override
    protected View getContentView() {
        binding = RentRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // houseId must be set before createBillFragment runs, because each bundle copies it.
        houseId = getIntent().getStringExtra("house_id");

        // Title order matches fragment order: index 0 is waiting and index 1 is paid.
        String[] titles = new String[]{getString(R.string.wait_payment_text), getString(R.string.already_payment_text)};

        List<Fragment> fragments = new ArrayList<>();

        Fragment waitPaymentFm = createBillFragment("0");
        Fragment alreadyPaymentFm = createBillFragment("1");

        fragments.add(waitPaymentFm);
        fragments.add(alreadyPaymentFm);

        // With this behaviour only the visible fragment is resumed, and the off-screen one is held
        // at STARTED.
        binding.rentRecordPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // The limit of 2 covers the single other page, so once both fragments are created they are
        // kept while switching tabs.
        binding.rentRecordPager.setOffscreenPageLimit(2);

        //标题设置
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles over the full width, so each of the two titles takes
        // half.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                InformationScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new InformationScaleTransitionPagerTitleView(context, 0.75f);
                scaleTransitionPagerTitleView.setText(titles[index]);
                scaleTransitionPagerTitleView.setTextSize(16f);
                scaleTransitionPagerTitleView.setNormalColor(ResourceUtils.getColor(R.color.color_777777));
                scaleTransitionPagerTitleView.setSelectedColor(ResourceUtils.getColor(R.color.color_333333));
                // index is final, so each title's click moves the pager to its own page.
                scaleTransitionPagerTitleView.setOnClickListener(v -> binding.rentRecordPager.setCurrentItem(index));
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(ResourceUtils.getColor(R.color.base_theme_color));
                // The start and end interpolators move the two ends of the line at different rates
                // during a page change.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.delsk_3dp));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

        // Binding after setNavigator lets page scrolls and selections drive the indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.rentRecordPager);

        String orderState = getIntent().getStringExtra("order_state");
        // isBlank guards the equals call. Any value other than "1", or no value, leaves the first
        // tab selected.
        if (!TextSpanUtils.isBlank(orderState)) {
            if (orderState.equals("1")) {
                binding.rentRecordPager.setCurrentItem(1);
            }
        }
    }

    /**
     * The values travel as fragment arguments, so a fragment the framework recreates still gets
     * the same bill type and house id.
     */
    private Fragment createBillFragment(String billType) {
        Bundle bundle = new Bundle();
        bundle.putString("bill_type", billType);
        bundle.putString("house_id", houseId);
        Fragment fragment = new RentCordChildFm();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onOnlineServiceClick(TopBarItemView topBarItemView) {
        CustomerServiceHelper customerServiceHelper = new CustomerServiceHelper();
        customerServiceHelper.open(this);
    }
}
