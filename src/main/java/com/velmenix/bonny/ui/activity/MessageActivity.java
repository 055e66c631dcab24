package com.velmenix.bonny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.binding.RentRecordBinding;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.ui.fragments.OrderDynamicFragment;
import com.velmenix.bonny.ui.fragments.StewardRemindFragment;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.widget.magintablayout.titles.InformationScaleTransitionPagerTitleView;

import callback.HttpCallback;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import app.api.ApiRequests;

/**
 * Message centre on two tabs: steward reminders (message type 1) and order updates (type 2).
 * Each tab title carries the unread count of its type, reloaded whenever its list loads or a
 * message is marked read. Started with a plain Intent; a "push_type" extra (from a push) makes
 * back open MainActivity.
 */
public class MessageActivity extends AbstractTopBarAct implements StewardRemindFragment.RefreshListener,
        OrderDynamicFragment.OrderDynamicListener {

    private RentRecordBinding binding;
    private String[] titles;
    private final InformationScaleTransitionPagerTitleView[] titleViews = new InformationScaleTransitionPagerTitleView[2];
    private final int[] countRequests = new int[2];

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.message_title_text));
    }

    @Override
    protected View getContentView() {
        binding = RentRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The titles, the fragments and the unread types share one index: 0 steward (type 1),
        // 1 orders (type 2).
        titles = new String[]{getString(R.string.steward_remind_text), getString(R.string.order_dynamic_text)};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new StewardRemindFragment());
        fragments.add(new OrderDynamicFragment());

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
        binding.rentRecordPager.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                InformationScaleTransitionPagerTitleView titleView = new InformationScaleTransitionPagerTitleView(context, 0.75f);
                titleView.setText(titles[index]);
                titleView.setTextSize(16f);
                titleView.setNormalColor(ResourceUtils.getColor(R.color.color_777777));
                titleView.setSelectedColor(ResourceUtils.getColor(R.color.color_333333));
                titleView.setOnClickListener(v -> binding.rentRecordPager.setCurrentItem(index));
                titleViews[index] = titleView;
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ResourceUtils.getColor(R.color.base_theme_color));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.delsk_3dp));
                indicator.setLineWidth(getResources().getDimensionPixelSize(R.dimen.delsk_30dp));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.rentRecordPager);
    }

    @Override
    public void onDataChanged() {
        loadUnreadCount(0);
    }

    @Override
    public void onOrderMessagesChanged() {
        loadUnreadCount(1);
    }

    /**
     * Shows the unread count of the tab's message type in its title; a count of 0 shows the plain
     * title. Answers can come out of order when several messages are read quickly: only the answer
     * to the latest request is shown.
     */
    private void loadUnreadCount(int index) {
        int request = ++countRequests[index];
        ApiRequests.getUnreadMessages(String.valueOf(index + 1), new HttpCallback<CommBean>() {
            @Override
            public void onSuccess(CommBean response) {
                if (request != countRequests[index] || response.getData() == null || titleViews[index] == null) return;
                int count = response.getData().getCount();
                titleViews[index].setText(count > 0
                        ? getString(R.string.message_tab_count_text, titles[index], count) : titles[index]);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getStringExtra("push_type") != null) {
            startActivity(new Intent(context, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
