/*
 * Lets the user pick coupons from two tabs and returns the choice to the caller with setResult.
 * Both tab fragments receive the same Bundle, which holds the coupon list and the voucher list
 * read from the launching Intent. A MagicIndicator navigator draws the tab titles and is bound to
 * the ViewPager, so the titles and the pages stay in sync. A choice can come back in two ways:
 * from the first tab's fragment through onCouponSelected, or from the confirm button, which sums
 * the checked items on the second tab. Either way, onCouponSelected puts code, price and type
 * extras on the result and finishes the activity.
 */
package com.velmenix.bonny.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.SelectCouponBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.CouponBean;
import com.velmenix.bonny.ui.fragments.ResistCouponFm;
import com.velmenix.bonny.ui.fragments.ReturnCouponFm;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;
import com.velmenix.bonny.widget.magintablayout.titles.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * Implements CouponSelectListener so the first-tab fragment can return a selection directly
 * through onCouponSelected.
 */
public class SelectCouponAct extends AbstractTopBarAct implements ResistCouponFm.CouponSelectListener {

    private SelectCouponBinding binding;
    /**
     * Assigned in initData before either adapter is attached; both getCount implementations read
     * it, so using an adapter before that assignment would fail.
     */
    private String titles[];
    /**
     * The badge wrappers for the two tab titles; each is replaced every time the navigator
     * rebuilds that title.
     */
    private BadgePagerTitleView couponTitleView, voucherTitleView;
    /**
     * The live second-tab fragment whose adapter data submitSelection reads; it stays null until
     * that page has been instantiated.
     */
    private ReturnCouponFm returnFragment;
    /**
     * Kept as a field so the page-change listener can decide whether to show the confirm button.
     */
    private ArrayList<CouponBean.DataBean.ListBean> voucherList;

    /**
     * Builds the tab strip: one wrap-content underline indicator in the theme color, plus one
     * scaled, clickable title per entry in titles.
     */
    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ResourceUtils.getColor(R.color.base_theme_color));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.delsk_3dp));
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            if (index == 0) {
                couponTitleView = new BadgePagerTitleView(SelectCouponAct.this.context);
            } else {
                voucherTitleView = new BadgePagerTitleView(SelectCouponAct.this.context);
            }
            ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, 0.75f);
            simplePagerTitleView.setText(titles[index]);
            simplePagerTitleView.setTextSize(15.0f);
            simplePagerTitleView.setNormalColor(ResourceUtils.getColor(R.color.color_777777));
            simplePagerTitleView.setSelectedColor(ResourceUtils.getColor(R.color.color_333333));
            // Tapping a title only moves the ViewPager; ViewPagerHelper then carries the page
            // change back to the indicator.
            simplePagerTitleView.setOnClickListener(v -> onTitleClick(index, v));
            if (index == 0) {
                couponTitleView.setInnerPagerTitleView(simplePagerTitleView);
            } else {
                voucherTitleView.setInnerPagerTitleView(simplePagerTitleView);
            }
            return index == 0 ? couponTitleView : voucherTitleView;
        }
    };

    private void onTitleClick(int index, View v) {
        binding.viewPager.setCurrentItem(index);
    }

    private void showUseExplain(TopBarItemView v) {
        String url = "http://www.appsite.example/html/n_immigrantlife_info.html?id=101&type=1";
        AgreementWebview.launch(context, getString(R.string.use_expain_text), url);
    }

    /**
     * Argument order differs from the extra names: voucherList goes under voucher_list and items
     * under coupon_list. The caller gets the result through onActivityResult with the given
     * request code.
     */
    public static void start(final Activity activity, ArrayList<CouponBean.DataBean.ListBean> voucherList, ArrayList<CouponBean.DataBean.ListBean> items, final int code) {

        activity.startActivityForResult(new Intent(activity, SelectCouponAct.class).putExtra("coupon_list", items).putExtra("voucher_list", voucherList), code);
    }

    @Override
    protected void initTitle() {
        windowView.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        setTitleText(getString(R.string.title_coupon_text));
        setTitleVisible(true);
        // The left-side colored text opens the usage explanation page in AgreementWebview.
        addLeftColoredText(getString(R.string.use_expain_text), ResourceUtils.getColor(R.color.color_E96351), this::showUseExplain);
    }

    @Override
    protected View getContentView() {
        binding = SelectCouponBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        ArrayList<CouponBean.DataBean.ListBean> couponList = getIntent().getParcelableArrayListExtra("coupon_list");
        voucherList = getIntent().getParcelableArrayListExtra("voucher_list");
        // Both fragments get this same Bundle instance, so each sees both lists and picks the one
        // it needs.
        Bundle args = new Bundle();
        args.putParcelableArrayList("coupon_list", couponList);
        args.putParcelableArrayList("voucher_list", voucherList);
        titles = new String[]{getString(R.string.resist_coupon_text), getString(R.string.return_coupon_text)};
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the resumed state;
        // the off-screen page is held at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                return titles.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: {
                        Fragment fm = new ResistCouponFm();
                        fm.setArguments(args);
                        return fm;
                    }
                    case 1: {
                        // Records the second-tab fragment when it is first created, so
                        // submitSelection can find it.
                        returnFragment = new ReturnCouponFm();
                        returnFragment.setArguments(args);
                        return returnFragment;
                    }
                    default:
                        return null;
                }
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After recreation, FragmentPagerAdapter returns the fragment already in the
                // FragmentManager without calling getItem. Capturing it here keeps returnFragment
                // pointing at the live instance and not at a stale or null one.
                Object item = super.instantiateItem(container, position);
                if (position == 1) {
                    returnFragment = (ReturnCouponFm) item;
                }
                return item;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        binding.tabLayout.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(navigatorAdapter);
        binding.tabLayout.setNavigator(commonNavigator);

        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
        binding.couponEnter.setOnClickListener(this::submitSelection);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The confirm button is hidden on the first tab. On the second tab it is shown
                // only when voucherList is non-empty; if the list is empty, it is left as it was.
                switch (i) {
                    case 0: {
                        binding.couponEnter.setVisibility(View.GONE);
                        binding.couponHintText.setText(R.string.coupon_resist_hint_text);
                        break;
                    }
                    case 1: {
                        binding.couponHintText.setText(R.string.coupon_return_hint_text);
                        if (!ListUtil.isEmpty(voucherList)) {
                            binding.couponEnter.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // onPageSelected does not fire for the page that is current when the listener is added, so
        // the button state for an initial second page is set here.
        if (binding.viewPager.getCurrentItem() == 1) {
            if (!ListUtil.isEmpty(voucherList)) {
                binding.couponEnter.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing until the second-tab fragment exists. Each checked item adds its code and
     * comma-separated parts and its parsed price to the sum, and the last checked item's type
     * wins. Example: checked items A with price "5" and B with price "2.5" give codes "A,B" and
     * price "7.5". With nothing checked, the codes are empty, the price is "0.0" and the type
     * stays "-1". A price string that is not numeric makes Double.parseDouble throw.
     */
    private void submitSelection(View v) {
        if (returnFragment != null) {
            StringBuilder builder = new StringBuilder();
            double price = 0;
            String couponType = "-1";
            for (CouponBean.DataBean.ListBean item : returnFragment.getAdapter().getData()) {
                if (item.isCheck()) {
                    builder.append(item.getCodeX()).append(",");
                    price += Double.parseDouble(item.getPrice());
                    couponType = item.getType();
                }
            }
            String s = builder.toString();
            // drop the trailing comma, if any coupon was checked
            String codes = s.isEmpty() ? s : s.substring(0, s.length() - 1);
            onCouponSelected(codes, String.valueOf(price), couponType);
        }
    }

    @Override
    public void onCouponSelected(String codes, String price, String couponType) {
        Intent intent = new Intent();
        intent.putExtra("coupon_code", codes);
        intent.putExtra("coupon_price", price);
        intent.putExtra("coupon_type", couponType);
        setResult(RESULT_OK, intent);
        finish();
    }
}
