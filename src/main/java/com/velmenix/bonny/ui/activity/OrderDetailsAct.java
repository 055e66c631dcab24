/*
 * Shows one goods order. Each load fetches the order by id, caches its state, price, currency and
 * goods id, and sets the two bottom buttons for that state. The first load also builds two pages,
 * order info and service plan, in a ViewPager with a tab indicator; later loads only push fresh
 * data into one of those pages. The cached orderState decides both the button labels and what each
 * button does when tapped, so the three state switches have to agree. The buttons lead to payment,
 * the goods page, cancelling with a reason or deleting, and cancel and delete report RESULT_OK to
 * the launching screen.
 */
package com.velmenix.bonny.ui.activity;

import app.common.CancelReasons;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.OrderDetailBean;
import com.velmenix.bonny.ui.fragments.OrderDetailInfoFm;
import com.velmenix.bonny.ui.fragments.OrderDetailServiceFm;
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

public class OrderDetailsAct extends AbstractTopBarAct implements OrderDetailInfoFm.OrderDetailListener {

    /**
     * Set in getContentView; every other method reaches the views through it.
     */
    private OrderDetailsActBinding binding;
    private String orderId;
    /**
     * Status code string from the latest detail response. It stays null until a load succeeds, and
     * both click handlers return early while it is null.
     */
    private String orderState;
    private String currency;  // 1 为rmb
    /**
     * Parsed from the response's price string and passed to PayAct when the order is waiting for
     * payment.
     */
    private double orderPrice;     // 订单价格
    private String goodsId;     // 项目id
    /**
     * Built in initData with two titles in the same order as the fragment list. The pager adapter
     * and the indicator both index it by page position, so its length must match the number of
     * fragments.
     */
    private String[] pageTitles;
    /**
     * Null until the first load (refreshType 0) creates both fragments; later refreshes only call
     * into these same instances.
     */
    private OrderDetailInfoFm orderInfoFragment;
    private OrderDetailServiceFm orderServiceFragment;


    // refreshType: 1 refreshes the info page, 2 the service page, anything else builds the pages
    private void loadOrderDetail(int refreshType) {
        // Every load fetches the whole order again and updates the cached fields before choosing
        // which page to fill. Refreshing either page therefore also refreshes the button state and
        // the values the click handlers use.
        OrderApi.getGoodsOrderDetail(orderId, new HttpCallback<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean bean) {
                OrderDetailBean.DataBean data = bean.getData();
                if (data != null) {
                    OrderDetailBean.DataBean.InfoBean info = data.getInfo();
                    if (info != null) {
                        currency = info.getCurrency();
                        goodsId = info.getGoods_id();
                        orderPrice = Double.parseDouble(info.getPrice());
                        orderState = info.getState();
                        // Each case sets only the button properties it needs. Anything a case
                        // leaves alone, and everything on an unknown code, keeps its value from
                        // the layout or from an earlier load. What each button does is chosen
                        // separately in onCancelOrDeleteClick and handlePayOrAgainBuy, so a label
                        // change here needs the matching change there.
                        switch (orderState) {
                            case "-110":
                                binding.bottomInclude.leftBtn.setText(getString(R.string.delete_order_text));
                                binding.bottomInclude.rightBtn.setText(getString(R.string.again_buy_text));
                                binding.bottomInclude.leftBtn.setVisibility(View.GONE);
                                binding.bottomInclude.rightBtn.setVisibility(View.VISIBLE);
                                binding.bottomInclude.rightBtn.setTextColor(ResourceUtils.getColor(R.color.color_ff8935));
                                binding.bottomInclude.rightBtn.setBackgroundResource(R.drawable.hollow_fillet_ff8935_shape);
                                break;
                            case "-100":
                                binding.bottomInclude.leftBtn.setText(getString(R.string.delete_order_text));
                                binding.bottomInclude.rightBtn.setText(getString(R.string.again_buy_text));
                                binding.bottomInclude.leftBtn.setVisibility(View.VISIBLE);
                                binding.bottomInclude.rightBtn.setVisibility(View.VISIBLE);
                                binding.bottomInclude.rightBtn.setTextColor(ResourceUtils.getColor(R.color.color_ff8935));
                                binding.bottomInclude.rightBtn.setBackgroundResource(R.drawable.hollow_fillet_ff8935_shape);
                                break;
                            case "99":
                                binding.bottomInclude.leftBtn.setText(getString(R.string.delete_order_text));
                                binding.bottomInclude.leftBtn.setVisibility(View.VISIBLE);
                                binding.bottomInclude.rightBtn.setText(getString(R.string.again_buy_text));
                                binding.bottomInclude.rightBtn.setVisibility(View.VISIBLE);
                                binding.bottomInclude.rightBtn.setTextColor(ResourceUtils.getColor(R.color.color_ff8935));
                                binding.bottomInclude.rightBtn.setBackgroundResource(R.drawable.hollow_fillet_ff8935_shape);
                                break;
                            case "60":
                            case "50":
                            case "40":
                                binding.bottomInclude.leftBtn.setVisibility(View.GONE);
                                binding.bottomInclude.rightBtn.setText(getString(R.string.again_buy_text));
                                binding.bottomInclude.rightBtn.setVisibility(View.VISIBLE);
                                binding.bottomInclude.rightBtn.setTextColor(ResourceUtils.getColor(R.color.color_ff8935));
                                binding.bottomInclude.rightBtn.setBackgroundResource(R.drawable.hollow_fillet_ff8935_shape);
                                break;
                            // The only case that leaves the right button's text color and
                            // background untouched; here that button becomes the pay button.
                            case "30": // 待付款
                                binding.bottomInclude.leftBtn.setText(getString(R.string.cancel_order_text));
                                binding.bottomInclude.rightBtn.setText(getString(R.string.go_pay_text));
                                binding.bottomInclude.leftBtn.setVisibility(View.VISIBLE);
                                binding.bottomInclude.rightBtn.setVisibility(View.VISIBLE);
                                break;
                            case "20":
                                binding.bottomInclude.leftBtn.setText(getString(R.string.cancel_order_text));
                                binding.bottomInclude.leftBtn.setVisibility(View.VISIBLE);
                                binding.bottomInclude.rightBtn.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                    }

                    // A refreshType of 1 comes from cancelOrder; 1 or 2 can also come from the
                    // fragments through onOrderStateChanged. If the target fragment is still null,
                    // the new data is not shown, but the fields above are already updated.
                    if (refreshType == 1) {
                        if (orderInfoFragment != null)
                            orderInfoFragment.showOrderDetail(data);
                    } else if (refreshType == 2) {
                        if (orderServiceFragment != null)
                            orderServiceFragment.showServiceDetail(data);
                    } else {
                        // Both fragments get the same Bundle, with the parcelled DataBean under
                        // "info_bean", so they start from one snapshot of the order.
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("info_bean", bean.getData());
                        orderInfoFragment = new OrderDetailInfoFm();
                        orderServiceFragment = new OrderDetailServiceFm();
                        orderInfoFragment.setArguments(bundle);
                        orderServiceFragment.setArguments(bundle);
                        List<Fragment> fragments = new ArrayList<>();
                        fragments.add(orderInfoFragment);
                        fragments.add(orderServiceFragment);
                        setupViewPager(fragments);
                    }
                }
            }

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    /**
     * Right-button action for the current state. States -110, -100, 40, 50, 60 and 99 open the
     * goods page to buy again, 30 opens payment, and 20 or an unknown code does nothing.
     */
    private void handlePayOrAgainBuy() {
        if (orderState == null) return;
        switch (orderState) {
            case "-100":
            case "-110":
                openGoodsDetail();
                break;
            case "50":
            case "40":
            case "60":
                openGoodsDetail();
                break;
            case "30": // 待付款
                // The literal "1" is the order type PayAct gets from this screen. PayAct.start
                // decides from the currency whether to open payment or customer service.
                PayAct.start(OrderDetailsAct.this, orderId, orderPrice, "1", currency);
                break;
            case "99":
                openGoodsDetail();
                break;
            case "20":
                break;
        }
    }



    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     * The adapter keeps using the given list, so that list must not change size after this call.
     */
    private void setupViewPager(List<Fragment> fragments) {
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
                return pageTitles[position];
            }
        };

        binding.detailViewpager.setAdapter(pagerAdapter);
        setupIndicator();
    }

    /**
     * Adjust mode spreads the titles over the full width of the bar instead of letting them
     * scroll.
     */
    private void setupIndicator() {
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setScrollPivotX(0.65f);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return pageTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the underline use the fixed size set below, 30dp wide and 3dp
                // high, rather than the width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ResourceUtils.getColor(R.color.base_theme_color));
                // An accelerating start and a decelerating end make the line's two ends move at
                // different speeds while the pager scrolls.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.delsk_3dp));
                indicator.setLineWidth(getResources().getDimensionPixelSize(R.dimen.delsk_30dp));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                InformationScaleTransitionPagerTitleView indicatorView = new InformationScaleTransitionPagerTitleView(context, 1.0f);
                indicatorView.setText(pageTitles[index]);
                indicatorView.setTextSize(16.0f);
                // The normal and selected colors are the same, so a tab does not change color when
                // it is selected.
                indicatorView.setNormalColor(ResourceUtils.getColor(R.color.color_333333));
                indicatorView.setSelectedColor(ResourceUtils.getColor(R.color.color_333333));
                indicatorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPage(index, v);
                    }
                });
                return indicatorView;
            }

            // Tapping a title only moves the pager. ViewPagerHelper.bind below carries the pager's
            // scrolling back to the indicator.
            private void selectPage(int index, View v) {
                binding.detailViewpager.setCurrentItem(index);
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.detailViewpager);
    }
    

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if an order detail screen is already in the task, the
     * activities above it are removed rather than another copy being stacked. initData reads the
     * id back from the "order_id" extra.
     */
    public static void start(Context context, String orderId) {
        Intent starter = new Intent(context, OrderDetailsAct.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("order_id", orderId);
        context.startActivity(starter);
    }

    private void openGoodsDetail() {
        ProjectIntroduceAct.start(context, goodsId);
    }


    private void showCancelReasonDialog() {
        // The reason picked in the dialog goes straight to cancelOrder.
        OrderDialogs.showCancelOrderDialog(this, CancelReasons.getNoServiceCancelReasons(), reason -> cancelOrder(reason));
    }

    private void showDeleteOrderDialog() {
        // Deletion runs only from the confirm callback. On success, RESULT_OK tells the launching
        // screen to refresh, and this screen closes.
        PickerDialogs.showTitleContentDialog(this, getString(R.string.delete_order_text), getString(R.string.are_you_sure_delete_order_text), new ConfirmDialogListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                OrderApi.deleteGoodsOrder(orderId, new HttpCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onBegin() {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }
                });
            }
        });

    }

    /**
     * Unlike delete, a successful cancel keeps the screen open. It marks RESULT_OK for the caller
     * and reloads with refreshType 1, so the buttons and the info page show the new state.
     */
    private void cancelOrder(String reason) {
        OrderApi.cancelGoodsOrder(orderId, reason, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                setResult(RESULT_OK);
                loadOrderDetail(1);
            }

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    private void showServiceMenu(TopBarItemView itemView) {
        new CustomerServiceHelper().open(this);

    }

    private void onLeftButtonClick(View v) {
        onCancelOrDeleteClick();
    }


    private void onRightButtonClick(View v) {
        handlePayOrAgainBuy();
    }


    /**
     * Left-button action. States -100, 99 and 60 ask to delete, 30 and 20 ask for a cancel reason,
     * and -110, 40, 50 or an unknown code do nothing.
     */
    private void onCancelOrDeleteClick() {
        if (orderState == null) return;
        switch (orderState) {
            case "-100":
            case "99":
                showDeleteOrderDialog();
                break;
            case "60":
                showDeleteOrderDialog();
                break;
            case "-110":
            case "50":
            case "40":
                break;
            case "30": // 待付款
            case "20":
                showCancelReasonDialog();
                break;
        }
    }

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.order_detail_text));
        topBar.setBackgroundColor(ResourceUtils.getColor(R.color.album_Transparent));
        addLeftImage(R.drawable.online_service_icon, v -> showServiceMenu(v));

    }



    /**
     * The int reported by the fragments is used directly as loadOrderDetail's refreshType. A value
     * of 1 or 2 refreshes one page; any other value builds both pages and the pager again.
     */
    @Override
    public void onOrderStateChanged(int orderState) {
        loadOrderDetail(orderState);
    }



    @Override
    protected View getContentView() {
        binding = OrderDetailsActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Order matters here. orderId and pageTitles must be set before loadOrderDetail(0), because
     * the request uses the id and its callback builds the pager from the titles.
     */
    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("order_id");
        pageTitles = new String[]{getString(R.string.order_info_text), getString(R.string.service_plan_text)};
        binding.bottomInclude.leftBtn.setOnClickListener(v -> onLeftButtonClick(v));
        binding.bottomInclude.rightBtn.setOnClickListener(v -> onRightButtonClick(v));
        loadOrderDetail(0);
    }


}
