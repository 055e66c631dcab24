/*
 * Loads one consultation order by the id in the launching intent, fills the page from the
 * response, and sets up the bottom buttons for the order's state. initData reads the id, binds the
 * click handlers once, then calls loadDetail. onSuccess writes every view and stores orderState,
 * orderType, price and the finish fields, which the click handlers read later. A failed request
 * sets a window listener that runs loadDetail again, and a successful cancel also reloads, so each
 * load rewrites the page from the newest response. States "20" and "30" make the state button open
 * a cancel dialog, and any other state opens the consult screen.
 */
package com.velmenix.bonny.ui.activity;

import app.common.CancelReasons;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ConsultOrderDetailBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.LifeOrderDetailCouponAdapter;
import com.velmenix.bonny.adapter.LookResultAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.ConsultOrderDetailBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.OrderDialogs;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;

import callback.HttpCallback;

import service.CustomerServiceHelper;

import decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.api.OrderApi;

/**
 * Each load replaces the stored order fields, so the click handlers always act on the last
 * successful response.
 */
public class ConsultOrderDetailAct extends AbstractTopBarAct {
    /**
     * Assigned once in initData and never changed, so every reload, cancel and payment uses the
     * same order.
     */
    private String orderId;
    /**
     * Raw state code from the last successful load; it picks both the button styling in onSuccess
     * and the action in onStateButtonClick.
     */
    private String orderState;
    private String orderType;
    /**
     * Parsed from the response's price string and handed to PayAct; it stays 0 until a load brings
     * a non-empty price.
     */
    private double price;
    /**
     * Set at the end of the state text only in state "99"; all other states clear that drawable.
     */
    private Drawable completeIcon;
    /**
     * Together with finishContent, this is handed to LookResultAct, whose entry is visible only in
     * state "99".
     */
    private ArrayList<String> finishImages;
    private String finishContent;
    private ConsultOrderDetailBinding binding;
    /**
     * The extra key "order_id" must match the key initData reads back.
     */
    public static void start(Context context, String orderId) {
        Intent starter = new Intent(context, ConsultOrderDetailAct.class);
        starter.putExtra("order_id", orderId);
        context.startActivity(starter);
    }

    @Override
    protected void initTitle() {
        topBar.setBackgroundColor
                (ResourceUtils.getColor(R.color.base_color_white));
        // The left icon opens customer service through CustomerServiceHelper rather than acting as
        // a back button.
        addLeftImage(R.drawable.online_service_icon, this::onOnlineServiceClick);
        removeTopBarDivider();
    }
    @Override
    protected View getContentView() {
        // binding is assigned only here, and bindListeners and the load callbacks dereference it.
        binding = ConsultOrderDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    private void onOnlineServiceClick(TopBarItemView view) {
        new CustomerServiceHelper().open(this);
    }
    @Override
    protected void initData() {
        onWindowShow();
        // Loaded before any response arrives, so the "99" branch in onSuccess can attach it
        // directly.
        completeIcon = ContextCompat.getDrawable(context, R.drawable.reserve_compleate_icon);
        // The id comes from the intent before loadDetail, because the request and the retry paths
        // all read orderId.
        orderId = getIntent().getStringExtra("order_id");
        // Listeners are bound once, before any data arrives. Handlers that read orderState, price
        // or the finish fields see null or 0 until the first successful load.
        bindListeners();
        loadDetail();
    }


    public void bindListeners() {
        binding.lookResult.setOnClickListener(this::onLookResultClick);
        binding.numInclude.copyOrderNum.setOnClickListener(this::onCopyOrderNoClick);
        // The state button keeps one handler, and its action depends on orderState at tap time,
        // not at bind time.
        binding.bottomInclude.stateButton.setOnClickListener(this::onStateButtonClick);
        binding.bottomInclude.payButton.setOnClickListener(this::onPayClick);
        // The two fold rows each toggle their own picture grid; onSuccess sets the grid visible
        // when pictures exist.
        binding.needFoldLayout.setOnClickListener(this::toggleContentPics);
        binding.schemeFoldLayout.setOnClickListener(this::toggleExplainPics);
    }

    // 处理查看结果点击事件
    private void onLookResultClick(View view) {
        // Before the first load, all four arguments except orderId are null.
        LookResultAct.start(context, finishContent, orderType, orderId, finishImages);
    }

    // 处理复制订单号点击事件
    private void onCopyOrderNoClick(View view) {
        // Copies whatever the order number view shows, which is the response's order number once a
        // load has set it.
        TextSpanUtils.copyToClipboard(binding.numInclude.orderNum.getText().toString());
        ToastUtils.showLong(getString(R.string.copied_text));
    }

    // 处理底部按钮点击事件
    private void onStateButtonClick(View view) {
        // orderState is null until a load succeeds, and a switch on a null String throws. A tap
        // that comes before the detail loads would crash here.
        switch (orderState) {
            case "20":
            case "30":
                showCancelDialog();
                break;
            default:
                navigateToConsult();
                break;
        }
    }

    // 处理支付点击事件
    private void onPayClick(View view) {
        // price comes from the last load; "3" and "1" are fixed arguments passed unchanged to
        // PayAct.
        PayAct.start(this, orderId, price, "3", "1");
    }

    private void toggleContentPics(View view) {
        // The grid's visibility is the fold state: visible means open with the arrow at 270
        // degrees, gone means folded at 90 degrees.
        if (binding.needRv.getVisibility() == View.VISIBLE) {
            binding.needFoldArrow.setRotation(90f);
            binding.needRv.setVisibility(View.GONE);
        } else {
            binding.needFoldArrow.setRotation(270f);
            binding.needRv.setVisibility(View.VISIBLE);
        }
    }

    private void toggleExplainPics(View view) {
        if (binding.schemeRv.getVisibility() == View.VISIBLE) {
            binding.schemeFoldArrow.setRotation(90f);
            binding.schemeRv.setVisibility(View.GONE);
        } else {
            binding.schemeFoldArrow.setRotation(270f);
            binding.schemeRv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onBegin shows the loading view and onFinish hides it. Failure and error change no content;
     * they only arm the window so a tap retries with the same orderId.
     */
    private void loadDetail() {
        OrderApi.getConsultOrderDetail(orderId, new HttpCallback<ConsultOrderDetailBean>() {
            @Override
            public void onFailure(ConsultOrderDetailBean bean) {
                setWindowListener(view ->retryOnFailure(view));
            }

            @Override
            public void onError(int err) {
                setWindowListener(view -> retryOnError(view));
            }


            @Override
            public void onSuccess(ConsultOrderDetailBean bean) {
                // A missing data or info object returns before showWindowContent, so nothing is
                // shown, the fields keep their old values and no retry listener is set.
                ConsultOrderDetailBean.DataBean data = bean.getData();
                if (data == null) {
                    return;
                }
                ConsultOrderDetailBean.DataBean.InfoBean info = data.getInfo();
                if (info == null) {
                    return;
                }
                showWindowContent();
                // The cast needs the returned list to be an ArrayList at runtime, because
                // LookResultAct takes one.
                finishImages = (ArrayList<String>) info.getFinish_images();
                finishContent = info.getFinish_content();
                orderType = info.getType();
                binding.state.setText(info.getStatename());
                binding.stateContent.setText(info.getState_label());
                String goodsPrice = info.getGoods_price();
                // An empty goods price hides the price block and both coupon views together;
                // otherwise the price is shown twice, once after a label and once after a currency
                // sign.
                if (TextUtils.isEmpty(goodsPrice)) {
                    binding.priceLayout.setVisibility(View.GONE);
                    binding.couponInclude.itemLayout.setVisibility(View.GONE);
                    binding.couponItem.setVisibility(View.GONE);
                } else {
                    binding.couponItem.setVisibility(View.VISIBLE);
                    binding.priceLayout.setVisibility(View.VISIBLE);
                    binding.couponInclude.itemLayout.setVisibility(View.VISIBLE);
                    binding.servicePrice.setText(TextSpanUtils.concatAll("\u9700\u652f\u4ed8\u670d\u52a1\u8d39\uff1a\u00a5", goodsPrice));
                    binding.couponInclude.itemPrice.setText(TextSpanUtils.concatAll("\u00a5", goodsPrice));
                }
                String serviceType = info.getPriceLabel();
                if (TextUtils.isEmpty(serviceType)) {
                    binding.serviceType.setVisibility(View.GONE);
                } else {
                    binding.serviceType.setVisibility(View.VISIBLE);
                    binding.serviceType.setText(serviceType);
                }
                String time = info.getExpect_time();
                if (TextUtils.isEmpty(time)) {
                    binding.time.setVisibility(View.GONE);
                } else {
                    binding.time.setVisibility(View.VISIBLE);
                    binding.time.setText(time);
                }

                binding.lifeOrderDetailType.setText(info.getOperate());
                ImageLoader.loadImageOverrideSize(binding.serviceImage, info.getGoods_pic());
                binding.serviceName.setText(info.getGoods_name());
                List<String> pics = info.getPics();
                String content = info.getContent();
                // The need section is hidden only when both the text and the picture list are
                // empty; text without pictures shows the text but hides the fold row and the grid.
                if (TextUtils.isEmpty(content) && ListUtil.isEmpty(pics)) {
                    binding.needLayout.setVisibility(View.GONE);
                } else {
                    binding.needLayout.setVisibility(View.VISIBLE);
                    binding.needContent.setText(content);
                    if (ListUtil.isEmpty(pics)) {
                        binding.needFoldLayout.setVisibility(View.GONE);
                        binding.needRv.setVisibility(View.GONE);
                    } else {
                        // The fold label is the count followed by num_pic_text, so with 3 pictures
                        // it begins with "3".
                        binding.needFoldNumImg.setText(TextSpanUtils.concatAll(String.valueOf(pics.size()), getString(R.string.num_pic_text)));
                        binding.needFoldLayout.setVisibility(View.VISIBLE);
                        binding.needRv.setVisibility(View.VISIBLE);
                        BaseQuickAdapter adapter = new LookResultAdapter(info.getPics());
                        // A new adapter and a 4-column grid are set on every load; nested
                        // scrolling is turned off so the grid does not run its own nested scroll.
                        binding.needRv.setNestedScrollingEnabled(false);
                        binding.needRv.setLayoutManager(new GridLayoutManager(context, 4));
                        // 重新加载时不重复添加间距
                        if (binding.needRv.getItemDecorationCount() == 0) {
                            binding.needRv.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.delsk_6dp), false));
                        }
                        binding.needRv.setAdapter(adapter);
                        // A tap opens the full-size viewer on the whole list at the tapped
                        // position.
                        adapter.setOnItemClickListener((clickedAdapter, view, position) -> onPicClick(pics, clickedAdapter, view, position));
                    }
                }

                String explain = info.getExplain();
                List<String> explainPics = info.getExplainpic();
                // Same rules as the need section: hidden only when both the explanation and its
                // pictures are empty.
                if (TextUtils.isEmpty(explain) && ListUtil.isEmpty(explainPics)) {
                    binding.schemeLayout.setVisibility(View.GONE);
                } else {
                    binding.schemeLayout.setVisibility(View.VISIBLE);
                    binding.schemeContent.setText(explain);
                    if (ListUtil.isEmpty(explainPics)) {
                        binding.schemeFoldLayout.setVisibility(View.GONE);
                        binding.schemeRv.setVisibility(View.GONE);
                    } else {
                        binding.schemeFoldLayout.setVisibility(View.VISIBLE);
                        binding.schemeRv.setVisibility(View.VISIBLE);
                        binding.schemeFoldNumImg.setText(TextSpanUtils.concatAll(String.valueOf(explainPics.size()), getString(R.string.num_pic_text)));
                        BaseQuickAdapter adapter = new LookResultAdapter(explainPics);
                        binding.schemeRv.setNestedScrollingEnabled(false);
                        binding.schemeRv.setLayoutManager(new GridLayoutManager(context, 4));
                        // 重新加载时不重复添加间距
                        if (binding.schemeRv.getItemDecorationCount() == 0) {
                            binding.schemeRv.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.delsk_6dp), false));
                        }
                        binding.schemeRv.setAdapter(adapter);
                        adapter.setOnItemClickListener((clickedAdapter, view, position) ->onExplainPicClick(explainPics, clickedAdapter, view, position));
                    }
                }

                // The price list gets a fresh adapter and layout manager on each load, so a reload
                // shows only the new rows.
                LifeOrderDetailCouponAdapter adapter = new LifeOrderDetailCouponAdapter(info.getPrice_list());
                binding.detailRv.setNestedScrollingEnabled(false);
                binding.detailRv.setLayoutManager(new LinearLayoutManager(context));
                binding.detailRv.setAdapter(adapter);

                String priceLabel = info.getPrice();
                // The total block shows only for a non-empty price, and the string must be a
                // decimal number; for example "12.50" parses to 12.5 for PayAct.
                if (!TextUtils.isEmpty(priceLabel)) {
                    binding.totalLayout.setVisibility(View.VISIBLE);
                    binding.totalLayoutItem.setVisibility(View.VISIBLE);
                    price = Double.parseDouble(priceLabel);
                    binding.totalPrice.setText(TextSpanUtils.concatAll("\u00a5", priceLabel));
                } else {
                    binding.totalLayout.setVisibility(View.GONE);
                    binding.totalLayoutItem.setVisibility(View.GONE);
                }

                // The order time line is the label string followed directly by the response's
                // ctime.
                binding.downTime.setText(TextSpanUtils.concatAll(getString(R.string.down_order_time_text), info.getCtime()));
                binding.numInclude.orderNum.setText(info.getOrderno());
                // orderState is set here, and a null state throws at the switch. An unlisted
                // state keeps the button styling from the previous load.
                orderState = info.getState();
                switch (orderState) {
                    // "40" and "99" share the reorder label; a tap in either state goes to the
                    // consult screen, because only "20" and "30" cancel.
                    case "40":
                        binding.bottomInclude.payButton.setVisibility(View.GONE);
                        binding.bottomInclude.stateButton.setText(R.string.recur_one_order_text);
                        binding.bottomInclude.stateButton.setTextColor(ResourceUtils.getColor(R.color.base_theme_color));
                        binding.bottomInclude.stateButton.setBackgroundResource(R.drawable.hollow_fillet_base_theme_shape);
                        binding.state.setTextColor(ResourceUtils.getColor(R.color.color_262626));
                        binding.state.setCompoundDrawablesWithIntrinsicBounds(null, null
                                , null, null);
                        binding.lookResult.setVisibility(View.GONE);
                        break;
                    case "20":
                        binding.bottomInclude.payButton.setVisibility(View.GONE);
                        binding.bottomInclude.stateButton.setText(getString(R.string.cancel_order_text));
                        binding.bottomInclude.stateButton.setTextColor(ResourceUtils.getColor(R.color.color_9d9d9d));
                        binding.bottomInclude.stateButton.setBackgroundResource(R.drawable.hollow_fillet_eeeeee_shape);
                        binding.state.setTextColor(ResourceUtils.getColor(R.color.color_262626));
                        binding.state.setCompoundDrawablesWithIntrinsicBounds(null, null
                                , null, null);
                        binding.lookResult.setVisibility(View.GONE);
                        break;
                    // The only state that colours the state text with the theme, adds completeIcon
                    // and shows the look-result entry.
                    case "99":
                        binding.bottomInclude.payButton.setVisibility(View.GONE);
                        binding.bottomInclude.stateButton.setText(R.string.recur_one_order_text);
                        binding.bottomInclude.stateButton.setTextColor(ResourceUtils.getColor(R.color.base_theme_color));
                        binding.bottomInclude.stateButton.setBackgroundResource(R.drawable.hollow_fillet_base_theme_shape);
                        binding.state.setTextColor(ResourceUtils.getColor(R.color.base_theme_color));
                        binding.state.setCompoundDrawablesWithIntrinsicBounds(null, null
                                , completeIcon, null);
                        binding.lookResult.setVisibility(View.VISIBLE);
                        break;
                    // Both codes show the re-order label; tapping goes to the consult screen
                    // through the default branch of onStateButtonClick.
                    case "-100":
                    case "-110":
                        binding.bottomInclude.payButton.setVisibility(View.GONE);
                        binding.bottomInclude.stateButton.setText(R.string.anew_down_order_text);
                        binding.bottomInclude.stateButton.setTextColor(ResourceUtils.getColor(R.color.base_theme_color));
                        binding.bottomInclude.stateButton.setBackgroundResource(R.drawable.hollow_fillet_base_theme_shape);
                        binding.state.setTextColor(ResourceUtils.getColor(R.color.color_262626));
                        binding.state.setCompoundDrawablesWithIntrinsicBounds(null, null
                                , null, null);
                        binding.lookResult.setVisibility(View.GONE);
                        break;
                    // The only state that shows the pay button; the state button still reads
                    // cancel and opens the cancel dialog.
                    case "30":

                        binding.bottomInclude.payButton.setVisibility(View.VISIBLE);
                        binding.bottomInclude.stateButton.setText(getString(R.string.cancel_order_text));
                        binding.bottomInclude.stateButton.setTextColor(ResourceUtils.getColor(R.color.color_9d9d9d));
                        binding.bottomInclude.stateButton.setBackgroundResource(R.drawable.hollow_fillet_eeeeee_shape);
                        binding.state.setTextColor(ResourceUtils.getColor(R.color.color_262626));
                        binding.state.setCompoundDrawablesWithIntrinsicBounds(null, null
                                , null, null);
                        binding.lookResult.setVisibility(View.GONE);
                        break;
                }
            }
            // Both retry paths ignore the tapped view and send the same request again; the retry
            // listener exists only after a failed load.
            private void retryOnFailure(View view) {
                loadDetail();
            }
            private void retryOnError(View view) {
                loadDetail();
            }
            private void onPicClick(final List<String> pics,
                                    BaseQuickAdapter adapter, View view, int position) {
                // The cast needs the list to be an ArrayList at runtime, since ImageBigAct.launch
                // takes one.
                ImageBigAct.launch(context, (ArrayList<String>) pics, position);
            }
            private void onExplainPicClick (final List<String> explainPics,
                                            BaseQuickAdapter adapter, View view, int position) {
                ImageBigAct.launch(context, (ArrayList<String>) explainPics, position);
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
     * Opens ConsultAct without extras and finishes this screen, so Back does not return to this
     * order.
     */
    private void navigateToConsult() {
        Intent intent = new Intent(context, ConsultAct.class);
        startActivity(intent);
        finish();
    }
    private void showCancelDialog() {
        // The reasons come from CancelReasons, and the reason the user picks is handed to
        // cancelOrder.
        OrderDialogs.showCancelOrderDialog(context, CancelReasons
                .getOtherArrangementCancelReasons(),
                this::cancelOrder);
    }

    private void cancelOrder(String reason) {
        // Only success is handled: it reloads the detail so the state and buttons match the
        // server. On failure the page keeps its old state.
        OrderApi.cancelLifeOrder(orderId, reason, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                loadDetail();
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
}
