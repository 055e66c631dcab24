/*
 * Shows coupons in two tabs: a ViewPager holding two fragments, with a tab strip from the
 * magicindicator library kept in step with it. initData builds the titles, fragments, pager
 * adapter and navigator in that order, because both adapters read titles when they run. The top
 * bar's left text opens an explanation page, and the exchange button opens a code dialog. After a
 * successful submit it posts a CouponEvent on the default EventBus so any subscriber can refresh,
 * then closes the dialog.
 */
package com.velmenix.bonny.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.binding.CouponActBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.eventbean.CouponEvent;
import com.velmenix.bonny.ui.fragments.CouponFm;
import com.velmenix.bonny.ui.fragments.IncomeCouponFm;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;
import com.velmenix.bonny.widget.magintablayout.titles.InformationScaleTransitionPagerTitleView;

import callback.HttpCallback;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;

import app.api.ApiRequests;

public class CouponAct extends AbstractTopBarAct {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CouponAct.class));
    }

    @Override
    protected void initTitle() {
        removeTopBarDivider();
        setTitleText(getString(R.string.title_coupon_text));
        setTitleVisible(true);
        // The left slot holds coloured text, not a back icon; tapping it opens the explanation
        // page.
        addLeftColoredText(getString(R.string.use_expain_text)
                , ResourceUtils.getColor(R.color.base_theme_color), this::onExplainClick);
    }

    @Override
    protected View getContentView() {
        binding = CouponActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Titles and fragments are matched by index (0 is CouponFm, 1 is IncomeCouponFm). Both
        // arrays must keep the same length, because the navigator counts titles and the pager
        // counts fragments.
        titles = new String[]{
                getString(R.string.coupon_text),
                getString(R.string.income_coupon_text)
        };
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CouponFm());
        fragments.add(new IncomeCouponFm());
        // The fragments are created once and the same instances are returned by position; with
        // this behaviour, only the shown page's fragment reaches the resumed state.
        binding.couponViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the two titles across the full width instead of laying them out in a
        // scrolling row.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed 30dp line width instead of the title width; the line
                // is 3dp high.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ResourceUtils.getColor(R.color.base_theme_color));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.delsk_3dp));
                indicator.setLineWidth(getResources().getDimensionPixelSize(R.dimen.delsk_30dp));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                InformationScaleTransitionPagerTitleView simplePagerTitleView = new InformationScaleTransitionPagerTitleView(context, 1.0f);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(14);
                // Normal and selected colours are the same, so the title colour stays constant and
                // the indicator line marks the selected tab.
                simplePagerTitleView.setNormalColor(ResourceUtils.getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(ResourceUtils.getColor(R.color.color_333333));
                simplePagerTitleView.setOnClickListener(v -> {
                    // Tapping a title selects its page; ViewPagerHelper.bind moves the indicator
                    // when the user swipes instead.
                    binding.couponViewpager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.couponViewpager);
        binding.convertCoupon.setOnClickListener(this::onExchangeClick);
    }
    private void onExplainClick(TopBarItemView view) {
        // The web page opens with the same label as the top-bar text used for its title.
        AgreementWebview.launch(context, getString(R.string.use_expain_text),
                "http://www.service.example/html/n_immigrantlife_info.html?id=101&type=1");
    }

    /**
     * Assigned in initData and read by both the pager adapter and the navigator adapter.
     */
    private String[] titles;
    private CouponActBinding binding;
    private void onExchangeClick(View view) {
        PickerDialogs.showConvertCouponDialog(context, this::exchangeCoupon);
    }

    private void exchangeCoupon(String key, Dialog dialog) {
        // The dialog closes only on success; no failure handler is overridden, so on failure the
        // dialog stays open for another attempt.
        ApiRequests.submitPacketCode(key, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The event is posted before the toast and the dismiss, so subscribers are told
                // first.
                EventBus.getDefault().post(new CouponEvent());
                ToastUtils.showLong(getString(R.string.convert_success_text));
                dialog.dismiss();
            }
        });
    }


}
