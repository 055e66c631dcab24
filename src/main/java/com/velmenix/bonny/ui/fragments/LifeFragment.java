package com.velmenix.bonny.ui.fragments;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.binding.LifeFragmentBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.LifeNewAdapter;
import com.velmenix.bonny.adapter.LifeXiaomiAdapter;
import com.velmenix.bonny.base.fragment.AbstractBaseFm;
import com.velmenix.bonny.bean.LifeBean;
import com.velmenix.bonny.bean.eventbean.HomeTipMsg;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.ui.activity.LifeDetailAct;
import com.velmenix.bonny.ui.activity.MessageActivity;
import com.velmenix.bonny.ui.activity.VerifyLoginActivity;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.ResourceUtils;

import callback.HttpCallback;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ApiRequests;

import app.widget.SnapScrollListener;
import com.velmenix.bonny.util.DensityUtils;
import header.RefreshHeader;
import listener.OnRefreshListener;

/**
 * Life tab screen: a country tab strip above a horizontally paged goods list with a page-dot row,
 * plus a three-column partner grid. goodsList always holds the goods of the tab last chosen, and
 * the dots are rebuilt from it.
 */
public class LifeFragment extends AbstractBaseFm {

    private LifeFragmentBinding binding;
    /**
     * Scale of a tab image when its tab is fully selected. The tab animations blend between this
     * and normalScale.
     */
    private final float selectedScale = 1.0f;
    private final float normalScale = 0.8f;
    private LifeNewAdapter goodsAdapter;
    private List<LifeBean.DataBean.CountryListBean> countryList;
    private List<LifeBean.DataBean.CountryListBean.GoodsListBean> goodsList;

    /**
     * Rebuilds the dot row so that dot id is shown as selected. An id outside the list leaves
     * every dot normal. With no list the row is only cleared, and with one item the whole dot area
     * is hidden. An empty list keeps the area visible but adds no dots.
     */
    private void updateBannerIndicator(int id) {
        final int[] RESOURCES_ID = {
                R.drawable.banner_indicator_normal,
                R.drawable.banner_indicator_selected
        };
        // Clear first so repeated calls on page change or tab switch never pile up dots.
        binding.pointLayout.removeAllViews();
        if (goodsList == null) {
            return;
        }
        if (goodsList.size() == 1) {
            binding.lifePointParentLayout.setVisibility(View.GONE);
            return;
        }
        binding.lifePointParentLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < goodsList.size(); i++) {
            ImageView pageIndicatorView = new ImageView(getContext());
            pageIndicatorView.setPadding(5, 0, 5, 0);
            if (i == id) {
                pageIndicatorView.setImageResource(RESOURCES_ID[1]);
            } else {
                pageIndicatorView.setImageResource(RESOURCES_ID[0]);
            }
            binding.pointLayout.addView(pageIndicatorView);
        }
    }

    /**
     * Loads the index data. loading is true for pull-to-refresh and event-driven reloads, where
     * the refresh header already shows progress, so the dialog is only shown on the first load.
     */
    private void requestLifeData(boolean loading) {
        ApiRequests.getLifeIndex(new HttpCallback<LifeBean>() {
            @Override
            public void onSuccess(LifeBean lifeBean) {
                LifeBean.DataBean data = lifeBean.getData();
                // With no data the previous lists stay on screen. onFinish still ends the refresh
                // and dismisses the dialog.
                if (data == null) {
                    return;
                }
                binding.pullDown.setVisibility(View.VISIBLE);
                countryList = data.getCountryList();
                // An empty country list skips the tabs and goods. goodsAdapter then stays as it
                // was, null on the first load, which tab clicks rely on.
                if (!ListUtil.isEmpty(countryList)) {
                    setupTabs(countryList);
                    // The first country is shown initially, matching dot 0 and the navigator's
                    // default first tab.
                    goodsList = countryList.get(0).getGoodsList();
                    // A new adapter on every load, so the click listener must be set again each
                    // time.
                    goodsAdapter = new LifeNewAdapter(goodsList);
                    binding.lifeRv.setAdapter(goodsAdapter);
                    updateBannerIndicator(0);

                    goodsAdapter.setOnItemClickListener((adapter, v, position) ->
                            onGoodsClick(adapter, v, position));
                }

                List<LifeBean.DataBean.PartnerListBean> partnerList = data.getPartnerList();
                // The layout manager and adapter are replaced on each refresh, even when
                // partnerList is empty.
                binding.lifeXiaomiRv.setLayoutManager(new GridLayoutManager(activity, 3));
                LifeXiaomiAdapter xiaomiAdapter = new LifeXiaomiAdapter(partnerList);
                binding.lifeXiaomiRv.setAdapter(xiaomiAdapter);

                xiaomiAdapter.setOnItemClickListener((adapter, v, position) ->
                        onPartnerClick(xiaomiAdapter, adapter, v, position));
            }

            @Override
            public void onBegin() {
                if (!loading) {
                    showDialog();
                }
            }

            @Override
            public void onFinish() {
                dismissDialog();
                binding.pullDown.finishRefresh();
            }
        });

    }

    /**
     * Builds one tab per country with an image title. The tab count is fixed to the list given
     * here, so a refresh must call this again to reflect new countries.
     */
    private void setupTabs(List<LifeBean.DataBean.CountryListBean> countryList) {
        binding.lifeMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator navigator = new CommonNavigator(activity);
        // Non-adjust mode lets tabs keep their natural width and scroll, rather than being
        // squeezed to fill the strip.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return countryList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ResourceUtils.getColor(R.color.base_theme_color));
                indicator.setRoundRadius(DensityUtils.dpToPx(3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.delsk_4dp));
                indicator.setLineWidth(getResources().getDimensionPixelSize(R.dimen.delsk_20dp));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                final CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                View customLayout = View.inflate(activity, R.layout.life_tab_layout_item, null);
                final ImageView titleImage = customLayout.findViewById(R.id.title_img);
                ImageLoader.loadImage(titleImage, countryList.get(index).getCountryImg());
                titleView.setContentView(customLayout);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Grows the entering tab from 0.8 to 1.0. For example, enterPercent 0.5
                        // gives 0.8 + 0.5 × 0.2 = 0.9.
                        float scale = normalScale + (enterPercent * (selectedScale - normalScale));
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(titleImage, "scaleX", scale);
                        // A new 250 ms animator starts on every progress callback, each
                        // retargeting from the current scale.
                        scaleX.setDuration(250);
                        scaleX.start();
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(titleImage, "scaleY", scale);
                        scaleY.setDuration(250);
                        scaleY.start();
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Shrinks the leaving tab back from 1.0 to 0.8. For example, leavePercent
                        // 0.25 gives 1.0 − 0.05 = 0.95.
                        float scale = selectedScale - (leavePercent * (selectedScale - normalScale));
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(titleImage, "scaleX", scale);
                        scaleX.setDuration(250);
                        scaleX.start();
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(titleImage, "scaleY", scale);
                        scaleY.setDuration(250);
                        scaleY.start();
                    }
                });
                // There is no ViewPager, so a click drives the indicator by hand: select the
                // index, then report a settled scroll so the line jumps there.
                titleView.setOnClickListener(v -> {
                    binding.lifeMagicIndicator.onPageSelected(index);
                    binding.lifeMagicIndicator.onPageScrolled(index, 0f, 0);
                    // The outer list is read through LifeFragment.this, so the tab uses the
                    // current countryList rather than the parameter captured when the tabs were
                    // built.
                    goodsList = LifeFragment.this.countryList.get(index).getGoodsList();
                    // The existing adapter is reused, so it must already exist from a non-empty
                    // load.
                    goodsAdapter.setNewData(goodsList);
                    // Each country's goods start from the first page, matching dot 0.
                    binding.lifeRv.smoothScrollToPosition(0);
                    updateBannerIndicator(0);
                });
                return titleView;
            }
        });
        binding.lifeMagicIndicator.setNavigator(navigator);
    }

    @Override
    protected View createRootView() {
        binding = LifeFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        binding.pullDown.setHeader(new RefreshHeader());
        binding.pullDown.setOnRefereshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestLifeData(true);
            }
        });

        // A horizontal list combined with the PagerSnapHelper below makes it behave as a
        // one-item-per-page banner.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        binding.lifeRv.setLayoutManager(layoutManager);

        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.lifeRv);
        // Only page changes matter here. They keep the dots in step with swiping.
        binding.lifeRv.addOnScrollListener(new SnapScrollListener(snapHelper,
                new SnapScrollListener.SnapPageListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        updateBannerIndicator(position);
                    }
                }));

        // 点击消息入口
        binding.homeMessageImageLayout.setOnClickListener(v ->
                this.onMessageClick(v));
    }

    @Override
    protected void initData() {
        requestLifeData(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到前台时刷新未读消息数量
        updateMessageBadge();
    }

    /**
     * Any HomeTipMsg reloads the data silently, without the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(HomeTipMsg event) {
        requestLifeData(true);
    }

    /**
     * Unregistering in onDestroy pairs with the register call in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void updateMessageBadge() {
        int unreadCount = AppPrefs.getMessageCount();
        if (unreadCount > 0) {
            binding.msgBadge.setVisibility(View.VISIBLE);
            // Counts above 99 are shown as an ellipsis so the badge keeps its size.
            if (unreadCount > 99) {
                binding.msgBadge.setText("···");
            } else {
                binding.msgBadge.setText(String.valueOf(unreadCount));
            }
        } else {
            binding.msgBadge.setVisibility(View.GONE);
        }
    }

    private void onMessageClick(View v) {
        if (AppPrefs.hasLogin()) {
            // 已登录，跳转到消息中心
            startActivity(new Intent(activity, MessageActivity.class));
        } else {
            // 未登录，跳转到登录页面
            startActivity(new Intent(activity, VerifyLoginActivity.class));
        }
    }

    private void onGoodsClick(BaseQuickAdapter adapter, View v, int position) {
        // The item is read from the goods adapter, so it always reflects the current tab's list
        // after setNewData.
        LifeBean.DataBean.CountryListBean.GoodsListBean bean = goodsAdapter.getItem(position);
        if (bean != null) {
            // 点击商品卡片，跳转商品详情页
            LifeDetailAct.launch(activity, bean.getGoodsId());
        }
    }

    private void onPartnerClick(LifeXiaomiAdapter adapter, BaseQuickAdapter adapter1, View v, int position) {
        LifeBean.DataBean.PartnerListBean bean = adapter.getItem(position);
        if (bean != null) {
            // 点击合作方条目，跳转详情页
            LifeDetailAct.launch(activity, bean.getId());
        }
    }
}
