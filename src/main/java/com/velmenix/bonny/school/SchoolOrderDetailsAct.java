/*
 * Shows one school order, fetched by the "order_id" intent extra, as two tabs (order info and
 * service plan) with a pair of bottom buttons whose texts and actions follow the order state
 * string. loadOrderDetail is the only path that fetches the order: it stores goodsId, price and
 * orderState, sets the buttons, and either builds the tabs on the first success or rebinds the
 * existing fragments. The click handlers read those stored fields, so they act on the latest load.
 * Cancelling or a countdown expiry reloads; deleting returns RESULT_OK and closes the screen.
 */
package com.velmenix.bonny.school;

import app.common.CancelReasons;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.binding.OrderDetailsActBinding;
import app.api.OrderApi;
import app.api.SchoolApi;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.school.bean.SchoolOrderDetailBean;
import com.velmenix.bonny.ui.activity.PayAct;
import com.velmenix.bonny.ui.activity.ProjectIntroduceAct;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.OrderDialogs;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;
import com.velmenix.bonny.widget.magintablayout.titles.InformationScaleTransitionPagerTitleView;

import callback.ConfirmDialogListener;
import callback.HttpCallback;

import service.CustomerServiceHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SchoolOrderDetailsAct extends AbstractTopBarAct implements SchoolOrderDetailInfoFm.OrderExpiredListener {

    private OrderDetailsActBinding binding;

    private SchoolOrderDetailInfoFm infoFragment;
    private SchoolOrderDetailServiceFm serviceFragment;

    /**
     * Read once from the intent; the fetch, cancel, delete and pay calls all use it.
     */
    private String orderId;
    private String goodsId;
    /**
     * Parsed from the order's price string on each successful load and passed to the pay screen.
     */
    private double price;
    /**
     * Null until the first successful load; both click handlers return early while it is null.
     */
    private String orderState;
    /**
     * Order matches the fragment list built in loadOrderDetail: index 0 is order info, index 1 the
     * service plan.
     */
    private String[] tabTitles;

    @Override
    protected View getContentView() {
        binding = OrderDetailsActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 设置titleBar相关
     */
    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.order_detail_text));
        topBarDivider.setBackgroundColor(ResourceUtils.getColor(R.color.album_Transparent));
        // The left top-bar image opens online customer service.
        addLeftImage(R.drawable.online_service_icon, this::onServiceClick);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("order_id");
        tabTitles = new String[]{getString(R.string.order_info_text), getString(R.string.service_plan_text)};
        // Click listeners are attached once here; their handlers read orderState, which stays
        // null, and so makes clicks do nothing, until the first load succeeds.
        loadOrderDetail();
        bindClickListeners();
    }

    private void loadOrderDetail() {
        // Loading shows in onBegin and hides in onFinish; only onSuccess changes this activity's
        // fields, so a failed load leaves them as they were.
        SchoolApi.getSchoolOrderDetail(orderId, new HttpCallback<SchoolOrderDetailBean>() {
            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onSuccess(SchoolOrderDetailBean response) {
                SchoolOrderDetailBean.DataBean userDetailBean = response.getData();
                // A response without data changes nothing, and the buttons keep their previous
                // state.
                if (userDetailBean != null) {
                    SchoolOrderDetailBean.DataBean.InfoBean orderInfo = userDetailBean.getInfo();
                    goodsId = orderInfo.getGoods_id();
                    // The price string must be numeric, e.g. "128.00" gives 128.0; a non-numeric
                    // string makes parseDouble throw.
                    price = Double.parseDouble(orderInfo.getPrice());
                    orderState = orderInfo.getState();
                    // orderStatus is the left button (cancel or delete), orderStatusTime the right
                    // one (pay or buy again). States not listed leave both buttons as the previous
                    // load or the layout set them.
                    switch (orderState) {
                        case "30":
                            //取消订单
                            binding.bottomInclude.orderStatus.setText(getString(R.string.cancel_order_text));
                            binding.bottomInclude.orderStatus.setVisibility(View.VISIBLE);
                            //去支付
                            binding.bottomInclude.orderStatusTime.setText(getString(R.string.go_pay_text));
                            binding.bottomInclude.orderStatusTime.setVisibility(View.VISIBLE);
                            break;

                        // For "40", "50" and "60" only the right, buy-again button shows.
                        case "40":
                        case "50":
                        case "60":
                            //再次购买
                            binding.bottomInclude.orderStatus.setVisibility(View.GONE);
                            binding.bottomInclude.orderStatusTime.setText(getString(R.string.again_buy_text));
                            binding.bottomInclude.orderStatusTime.setVisibility(View.VISIBLE);
                            break;

                        // For "20" only the left cancel button shows.
                        case "20":
                            binding.bottomInclude.orderStatus.setText(getString(R.string.cancel_order_text));
                            binding.bottomInclude.orderStatus.setVisibility(View.VISIBLE);
                            binding.bottomInclude.orderStatusTime.setVisibility(View.GONE);
                            break;

                        // "-100" and "99" get the same texts and visibility: delete on the left,
                        // buy again on the right.
                        case "-100":
                            binding.bottomInclude.orderStatus.setText(getString(R.string.delete_order_text));
                            //再次购买
                            binding.bottomInclude.orderStatusTime.setText(getString(R.string.again_buy_text));
                            binding.bottomInclude.orderStatus.setVisibility(View.VISIBLE);
                            binding.bottomInclude.orderStatusTime.setVisibility(View.VISIBLE);
                            break;

                        case "99":
                            binding.bottomInclude.orderStatus.setText(getString(R.string.delete_order_text));
                            binding.bottomInclude.orderStatus.setVisibility(View.VISIBLE);
                            binding.bottomInclude.orderStatusTime.setText(getString(R.string.again_buy_text));
                            binding.bottomInclude.orderStatusTime.setVisibility(View.VISIBLE);
                            break;

                        default:
                            break;
                    }

                    // A reload shows the order in the fragments of the first load: the pager adapter
                    // finds those by their tag and would never show new ones.
                    if (infoFragment != null) {
                        infoFragment.bindOrderInfo(userDetailBean);
                        serviceFragment.bindFeedback(userDetailBean);
                        return;
                    }
                    // Both fragments get the same Bundle, so they show the same fetched order.
                    Bundle args = new Bundle();
                    args.putParcelable("info_bean", userDetailBean);
                    infoFragment = new SchoolOrderDetailInfoFm();
                    serviceFragment = new SchoolOrderDetailServiceFm();
                    infoFragment.setArguments(args);
                    serviceFragment.setArguments(args);
                    List<Fragment> fragters = new ArrayList<>();
                    fragters.add(infoFragment);
                    fragters.add(serviceFragment);
                    // setupTabs runs only here, once per activity, because later loads return
                    // above.
                    setupTabs(fragters);
                }
            }
        });
    }

    public void bindClickListeners() {
        // The right button runs onPayClick and the left one onBottomRightClick, through the two
        // wrappers below.
        binding.bottomInclude.orderStatusTime.setOnClickListener(this::onPayButtonClick);
        binding.bottomInclude.orderStatus.setOnClickListener(this::onBottomLeftClick);
    }

    private void onPayButtonClick(View view) {
        onPayClick();
    }

    private void onBottomLeftClick(View view) {
        onBottomRightClick();
    }

    private void setupTabs(List<Fragment> fragters) {
        // Behavior 1 (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) resumes only the visible page's
        // fragment; getItem returns the instances held in the list instead of creating new ones.
        binding.detailViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
            @Override
            public int getCount() {
                return fragters.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragters.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from tabTitles by position; the list and the array both have two
                // entries in the same order.
                return tabTitles[position];
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles evenly across the navigator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                InformationScaleTransitionPagerTitleView simplePagerTitleView = new InformationScaleTransitionPagerTitleView(context, 1.0f);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(ResourceUtils.getColor(R.color.color_333333));
                // Normal and selected colors are the same, so color does not mark the selected
                // tab; the line indicator does.
                simplePagerTitleView.setSelectedColor(ResourceUtils.getColor(R.color.color_333333));
                // Tapping a title switches the pager page; ViewPagerHelper.bind below keeps the
                // indicator in step.
                simplePagerTitleView.setOnClickListener(v -> selectTab(index, v));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below instead of the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ResourceUtils.getColor(R.color.base_theme_color));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.delsk_3dp));
                indicator.setLineWidth(getResources().getDimensionPixelSize(R.dimen.delsk_30dp));
                return indicator;
            }

            private void selectTab(int index, View v) {
                binding.detailViewpager.setCurrentItem(index);
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        // Links pager scrolls and page changes to the indicator, so the line follows swipes as
        // well as taps.
        ViewPagerHelper.bind(binding.magicIndicator, binding.detailViewpager);
    }

    /**
     * 查看项目介绍
     */
    private void openIntroduce() {
        // goodsId comes from the last successful load; the buy-again action opens the project
        // introduction for it.
        ProjectIntroduceAct.start(context, goodsId);
    }

    //在线客服
    private void onServiceClick(TopBarItemView topBarItemView) {
        new CustomerServiceHelper().open(SchoolOrderDetailsAct.this);
    }

    private void onPayClick() {
        // Taps do nothing until a load has set orderState.
        if (orderState == null) return;
        switch (orderState) {
            case "30":
                //待支付
                PayAct.start(this, orderId, price, "1", "1");
                break;

            // These are the states whose right button reads buy again.
            case "40":
            case "50":
            case "60":
            case "-100":
            case "99":
                openIntroduce();
                break;

            default:
                break;
        }
    }

    @Override
    public void onOrderExpired() {
        // Called by the info fragment's countdown; reloading fetches the new state and shows it
        // in the buttons and tabs.
        loadOrderDetail();
    }

    private void onBottomRightClick() {
        // Cancel first asks for a reason and delete first asks for confirmation; neither calls the
        // server directly from here.
        if (orderState == null) return;
        switch (orderState) {
            case "30":
            case "20":
                //取消订单
                requestCancelOrder();
                break;

            case "99":
            case "-100":
            case "60":
                //删除订单
                confirmDeleteOrder();
                break;

            default:
                break;
        }
    }

    private void requestCancelOrder() {
        // The dialog lists the reasons from CancelReasons and passes the chosen reason string to
        // cancelOrder.
        OrderDialogs.showCancelOrderDialog(this, CancelReasons.getNoServiceCancelReasons(), this::cancelOrder);
    }

    /**
     * 删除订单
     */
    private void confirmDeleteOrder() {
        // The delete request is sent only after the user confirms this dialog.
        PickerDialogs.showTitleContentDialog(this,
                getString(R.string.delete_order_text),
                getString(R.string.are_you_sure_delete_order_text),
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        OrderApi.deleteGoodsOrder(orderId, new HttpCallback<BaseBean>() {

                            @Override
                            public void onBegin() {
                                showLoading();
                            }

                            @Override
                            public void onFinish() {
                                dismissLoading();
                            }

                            @Override
                            public void onSuccess(BaseBean response) {
                                // On success the caller receives RESULT_OK and this screen closes
                                // instead of reloading.
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    }
                });
    }

    private void cancelOrder(String cancelReason) {
        OrderApi.cancelGoodsOrder(orderId, cancelReason, new HttpCallback<BaseBean>() {
            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onSuccess(BaseBean response) {
                // Unlike delete, a cancel keeps the screen open: RESULT_OK is set and the order is
                // reloaded so the buttons and tabs show its new state.
                setResult(RESULT_OK);
                loadOrderDetail();
            }
        });
    }
}
