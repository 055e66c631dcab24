/*
 * Shows the result of a finished payment for one order and lets the user move on from it. The
 * order id and optional order type come in through the Intent that start or startWithType builds.
 * initData reads them and asks the server for the order summary, which fills the price, title and
 * order number and decides which sections are visible. The same response gives a WeChat QR image
 * URL; the bitmap is fetched ahead of time into qrBitmap so that the copy-WeChat button can show
 * the QR dialog at once. The detail and home buttons pick the next screen from orderType and
 * categoryId, then close this one.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.binding.PayCompleteBinding;
import app.binding.RecommendIncludeBinding;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.RelationBean;
import com.velmenix.bonny.bean.eventbean.PayMsg;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.school.SchoolOrderDetailsAct;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;

import app.api.OrderApi;

import callback.BitmapCallback;
import callback.HttpCallback;

import org.greenrobot.eventbus.EventBus;

public class PayCompleateAct extends AbstractTopBarAct {


    private PayCompleteBinding binding;
    /**
     * Bound to the same root view as binding, so it reaches the views of the included recommend
     * layout, such as mattersLayout, without a second inflate.
     */
    private RecommendIncludeBinding includeBinding;

    private String orderId;
    private String orderType;
    private String categoryId;
    /**
     * Stays null until the order summary arrives. The prefetch and the QR dialog both use it.
     */
    private String weixinUrl;
    /**
     * 二维码缓存图片
     */
    private Bitmap qrBitmap;

    /**
     * Passes a null order type. With a null type, onDetailClick opens no detail screen and only
     * closes this one.
     */
    public static void start(Context context, String orderId) {
        startWithType(context, orderId, null);
    }

    public static void startWithType(Context context, String orderId, String orderType) {
        context.startActivity(new Intent(context, PayCompleateAct.class)
                .putExtra("order_type", orderType)
                .putExtra("order_id", orderId));
    }

    @Override
    protected void initTitle() {
        removeTopBarDivider();
    }

    @Override
    protected View getContentView() {
        binding = PayCompleteBinding.inflate(getLayoutInflater());
        // Must run before initData, because initData and the callbacks use both bindings.
        includeBinding = RecommendIncludeBinding.bind(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("order_id");
        orderType = getIntent().getStringExtra("order_type");
        // Sets only the underline flag on the link's paint. Anti-aliasing is turned on again on
        // the next line, since setFlags replaces every other paint flag.
        binding.copyWx.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.copyWx.getPaint().setAntiAlias(true);

        bindClickListeners();
        loadOrderInfo();
    }

    private void bindClickListeners() {
        binding.lookOrder.setOnClickListener(v -> onDetailClick(v));
        binding.backHome.setOnClickListener(v -> onHomeClick(v));
        binding.copyWx.setOnClickListener(v -> this.onSaveQrClick(v));
    }

    private void loadOrderInfo() {
        // The loading indicator is shown in onBegin and hidden in onFinish. If data is null, the
        // screen keeps its layout defaults.
        OrderApi.payFinish(orderId, orderType, new HttpCallback<RelationBean>() {
            @Override
            public void onSuccess(RelationBean responseBean) {
                RelationBean.DataBean data = responseBean.getData();
                if (data != null) {
                    binding.orderSuccessMoney.setText(TextSpanUtils.concatAll(
                            getString(R.string.pay_money_text), data.getPrice()
                    ));
                    binding.orderSuccessTitle.setText(data.getTitle());
                    binding.orderSuccessNumber.setText(TextSpanUtils.concatAll(
                            getString(R.string.order_num_text), data.getOrderno()
                    ));

                    //预加载微信二维码图片
                    weixinUrl = data.getWeixinurl();
                    // Only caches the bitmap. With no onError here, a failed prefetch leaves
                    // qrBitmap null, and onSaveQrClick then fetches the image again.
                    ImageLoader.fetchBitmap(weixinUrl, new BitmapCallback() {
                        @Override
                        public void onSuccess(@NonNull Bitmap resource) {
                            qrBitmap = resource;
                        }
                    });

                    categoryId = data.getCid();
                    // With a null or empty cid this whole block is skipped. Visibility is then set
                    // only by the orderType check below.
                    if (!TextUtils.isEmpty(categoryId)) {
                        //26为学校订单
                        if ("26".equals(categoryId)) {
                            binding.scheduleLayout.setVisibility(View.GONE);
                            binding.schoolLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.schoolLayout.setVisibility(View.GONE);
                            includeBinding.mattersLayout.setVisibility(View.VISIBLE);
                            binding.scheduleLayout.setVisibility(View.VISIBLE);
                            binding.needMaterials.setText(data.getHousedoc());
                            //展示地址
                            if (TextUtils.isEmpty(data.getAddress())) {
                                binding.imageView3.setVisibility(View.INVISIBLE);
                                binding.textView13.setVisibility(View.GONE);
                                binding.textView30.setVisibility(View.GONE);
                                binding.textView33.setVisibility(View.GONE);
                                binding.keyAddress.setVisibility(View.GONE);
                            } else {
                                binding.keyAddress.setText(data.getAddress());
                                binding.keyAddress.setVisibility(View.VISIBLE);
                                binding.imageView3.setVisibility(View.VISIBLE);
                                binding.textView13.setVisibility(View.VISIBLE);
                                binding.textView30.setVisibility(View.VISIBLE);
                                binding.textView33.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    //跳转字符，2跳转生活订单详情，3跳转咨询订单详情
                    if (orderType != null && (orderType.equals("2") || orderType.equals("3"))) {
                        // Order types "2" and "3" hide every extra section, whatever the category
                        // is.
                        includeBinding.mattersLayout.setVisibility(View.GONE);
                        binding.scheduleLayout.setVisibility(View.GONE);
                        binding.schoolLayout.setVisibility(View.GONE);
                    } else if (!"26".equals(categoryId)) {
                        // Reached for type "1" or a null type when cid is not "26". For example,
                        // type null with an empty cid shows the matters and schedule sections,
                        // even though the address views were never set.
                        includeBinding.mattersLayout.setVisibility(View.VISIBLE);
                        binding.scheduleLayout.setVisibility(View.VISIBLE);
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
     * 去详情
     *
     * @param v 点击按钮
     */
    private void onDetailClick(View v) {
        //发送PayMsg事件
        EventBus.getDefault().post(new PayMsg("222"));

        // Only type "1" looks at the category. Cid "26" opens the school detail screen, any other
        // non-blank cid opens the general one, and a blank cid opens nothing.
        if ("1".equals(orderType)) {
            if (!TextSpanUtils.isBlank(categoryId)) {
                if ("26".equals(categoryId)) {
                    startActivity(new Intent(context, SchoolOrderDetailsAct.class)
                            .putExtra("order_id", orderId)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else {
                    startActivity(new Intent(context, OrderDetailsAct.class)
                            .putExtra("order_id", orderId)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                }
            }
        } else if ("2".equals(orderType)) {
            LifeOrderDetailAct.start(context, orderId);
        } else if ("3".equals(orderType)) {
            ConsultOrderDetailAct.start(context, orderId);

        }

        // Runs on every path, so an unknown or null type simply closes the screen after posting
        // the event.
        finish();
    }

    /**
     * 回首页
     *
     * @param v 点击按钮
     */
    private void onHomeClick(View v) {

        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    private void onSaveQrClick(View v) {
        // If the prefetch has finished, the cached bitmap is used. If not, the image is fetched
        // again with its own loading indicator and an error toast.
        if (qrBitmap != null) {
            PickerDialogs.showServiceWxQrDialog(context, qrBitmap, weixinUrl);
        } else {
            // This fetched bitmap is not stored in qrBitmap, so every click before a cached copy
            // exists fetches the image again.
            ImageLoader.fetchBitmap(weixinUrl, new BitmapCallback() {

                @Override
                public void onSuccess(@NonNull Bitmap resource) {
                    PickerDialogs.showServiceWxQrDialog(context, resource, weixinUrl);
                    dismissLoading();

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showLong(getString(R.string.wx_code_get_error_text));
                    dismissLoading();
                }

                @Override
                public void onBegin() {
                    showLoading();

                }
            });
        }
    }
}
