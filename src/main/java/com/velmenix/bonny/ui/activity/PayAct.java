/*
 * Pays for an order, or sends a reward, through Alipay or WeChat Pay. initData reads the extras,
 * registers the WeChat API with an app id for the currency, shows the total, fetches the payment
 * countdown and wires the two pay buttons. A tap asks the server for a signed payload. For Alipay,
 * PayTask runs on a worker thread and the result goes to payHandler on the main thread; for
 * WeChat, a PayReq is sent, and onEventMain later handles a PayMsg. Both routes end in
 * onPaySuccess, while leaving goes through a dialog back to the matching order detail screen.
 */
package com.velmenix.bonny.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import app.binding.PayBinding;

import app.api.AirApi;
import app.api.OrderApi;

import com.alipay.sdk.app.PayTask;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.AlipayBean;
import com.velmenix.bonny.bean.CountDownBean;
import com.velmenix.bonny.bean.WXpayBean;
import com.velmenix.bonny.bean.eventbean.EventMsg;
import com.velmenix.bonny.bean.eventbean.PayMsg;
import com.velmenix.bonny.bean.eventbean.WxEventMsg;
import com.velmenix.bonny.school.SchoolOrderDetailsAct;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.MyCountDownTimer;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import callback.HttpCallback;

import pay.PayResult;

import service.CustomerServiceHelper;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayAct extends AbstractTopBarAct {


    private PayBinding binding;
    private IWXAPI wxApi;

    private String orderId;
    private double orderPrice;
    /**
     * Chooses the detail screen in backToOrderDetail ("1", "2" or "3") and is sent with order
     * payments; the reward requests do not send it.
     */
    private String orderType;
    /**
     * Set only by startForResult. The value "play_reward" switches both pay buttons to the reward
     * endpoints and makes success return RESULT_OK instead of opening the completion screen.
     */
    private String intentFlag;

    private MyCountDownTimer countDownTimer;
    /**
     * Cid from the countdown response. While it is blank, backToOrderDetail opens nothing for
     * order type "1".
     */
    private String countDownCid;


    /**
     * Reward entry. It stores no order type or currency, so initData shows the amount without a
     * symbol and backToOrderDetail only closes the screen.
     */
    public static void startForResult(Activity activity, String orderId, double orderPrice, String intentFlag, int requestCode) {
        Intent starter = new Intent(activity, PayAct.class);
        starter.putExtra("order_id", orderId);
        starter.putExtra("intent_flag", intentFlag);
        starter.putExtra("order_price", orderPrice);
        activity.startActivityForResult(starter,requestCode);
    }

    public static void start(Activity activity,String orderId,double orderPrice,String orderType,String  currency) {
        if(currency.equals("1")) { // 人民币订单 才可支付  否则跳转客服
            Intent starter = new Intent(activity, PayAct.class);
            starter.putExtra("order_id", orderId);
            starter.putExtra("order_type", orderType);
            starter.putExtra("order_currency", currency);
            starter.putExtra("order_price", orderPrice);
            activity.startActivity(starter);
        } else{
            new CustomerServiceHelper().open(activity);
        }
    }


    @SuppressLint("HandlerLeak")
    private final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // Only status "9000" counts as success. Any other status shows the error toast and
            // leaves the screen open for another try.
            if (TextUtils.equals(resultStatus, "9000")) {
                onPaySuccess();
            } else {
                ToastUtils.showLongRes(R.string.pay_error_text);
            }
        }
    };

    private void requestAlipayOrder() {
        OrderApi.alipay(orderId, orderType, new HttpCallback<AlipayBean>() {

            @Override
            public void onSuccess(AlipayBean bean) {
                // A response without data does nothing beyond hiding the loading view in onFinish.
                if (bean.getData() == null) return;
                startAlipayThread(bean);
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

    private void requestAlipayReward() {
        // The amount is sent as String.valueOf(orderPrice), so 12.5 becomes "12.5" and 10 becomes
        // "10.0".
        OrderApi.alipayReward(orderId, String.valueOf(orderPrice), new HttpCallback<AlipayBean>() {
            @Override
            public void onSuccess(AlipayBean bean) {
                if (bean.getData() == null) return;
                startAlipayThread(bean);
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

    private void requestWxPayOrder() {
        // Copies the server's signed fields into a PayReq and hands it to WeChat. No outcome comes
        // back here; onEventMain reacts to the later PayMsg.
        OrderApi.weixinPay(orderId, orderType, new HttpCallback<WXpayBean>() {
            @Override
            public void onSuccess(WXpayBean bean) {
                if (bean.getData() == null) return;
                if (bean.getData().getPayinfo() != null) {
                    WXpayBean.DataBean.PayinfoBean payinfoBean = bean.getData().getPayinfo();
                    PayReq request = new PayReq();
                    request.appId = payinfoBean.getAppid();
                    request.partnerId = payinfoBean.getPartnerid();
                    request.prepayId = payinfoBean.getPrepayid();
                    request.packageValue = payinfoBean.getPackageX();
                    request.nonceStr = payinfoBean.getNoncestr();
                    request.timeStamp = String.valueOf(payinfoBean.getTimestamp());
                    request.sign = payinfoBean.getSign();
                    wxApi.sendReq(request);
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
     * Builds the request the same way as requestWxPayOrder, but from the reward endpoint, which
     * takes the amount instead of the order type.
     */
    private void requestWxPayReward() {   //打赏
        OrderApi.weixinReward(orderId, String.valueOf(orderPrice), new HttpCallback<WXpayBean>() {

            @Override
            public void onSuccess(WXpayBean bean) {
                if (bean.getData() == null) return;
                if (bean.getData().getPayinfo() != null) {
                    WXpayBean.DataBean.PayinfoBean payinfoBean = bean.getData().getPayinfo();
                    PayReq request = new PayReq();
                    request.appId = payinfoBean.getAppid();
                    request.partnerId = payinfoBean.getPartnerid();
                    request.prepayId = payinfoBean.getPrepayid();
                    request.packageValue = payinfoBean.getPackageX();
                    request.nonceStr = payinfoBean.getNoncestr();
                    request.timeStamp = String.valueOf(payinfoBean.getTimestamp());
                    request.sign = payinfoBean.getSign();
                    wxApi.sendReq(request);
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
     * Type "1" opens the school or the regular order screen depending on countDownCid ("26"
     * selects the school one). Types "2" and "3" open their own detail screens, and any other type
     * opens nothing. finish runs in every case.
     */
    private void backToOrderDetail() {
        if("1".equals(orderType)) {
            if(!TextSpanUtils.isBlank(countDownCid)) {
                if("26".equals(countDownCid)) {
                    startActivity(new Intent(context, SchoolOrderDetailsAct.class).putExtra("order_id", orderId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else{
                    startActivity(new Intent(context, OrderDetailsAct.class).putExtra("order_id", orderId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        }else if("2".equals(orderType)){
            LifeOrderDetailAct.start(context,orderId);
        }else if("3".equals(orderType)){
            ConsultOrderDetailAct.start(context,orderId);
        }
        finish();
    }

    private void onAlipayClick(View v) {
        if ("play_reward".equals(intentFlag)) {
            requestAlipayReward();
        } else {
            requestAlipayOrder();
        }
    }

    private void onWxPayClick(View v) {
        if ("play_reward".equals(intentFlag)) {
            requestWxPayReward();
        } else {
            requestWxPayOrder();
        }
    }

    /**
     * Runs on the executor thread because payV2 blocks until the Alipay flow ends. The result map
     * is then handed to payHandler so it is read on the main thread.
     */
    private void runAlipay(String payInfo) {
        PayTask aliPay = new PayTask(this);
        Map<String, String> result = aliPay.payV2(payInfo, true);
        Message msg = new Message();
        msg.obj = result;
        payHandler.sendMessage(msg);
    }


    private void bindClickListeners() {
        binding.alipayLayout.setOnClickListener(v -> onAlipayClick(v));
        binding.wxpayLayout.setOnClickListener(v -> onWxPayClick(v));
    }

    private void requestCountDown() {
        AirApi.getCountdown(orderId, new HttpCallback<CountDownBean>() {
            @Override
            public void onSuccess(CountDownBean countDownBean) {
                CountDownBean.DataBean data = countDownBean.getData();
                if(data == null) return;
                CountDownBean.DataBean.InfoBean info = data.getInfo();
                if(info == null) return;
                countDownCid = info.getCid();
                // The cid is kept even when no time is left. The timer starts only for a positive
                // countdown; without a timer, onBackPressed passes 0.
                if(info.getCountdown() > 0) {
                    countDownTimer = new MyCountDownTimer(countDownBean.getData().getInfo().getCountdown() ,null, MyCountDownTimer.Type.HMS,null);
                    countDownTimer.start();
                }
            }

        });
    }

    /**
     * A reward payment only reports RESULT_OK. An order payment posts a LOGIN_STATE event and
     * opens the completion screen with the id and type. Both paths close this screen.
     */
    private void onPaySuccess() {
        if (!TextUtils.isEmpty(intentFlag) && intentFlag.equals("play_reward")) {
            setResult(RESULT_OK);
        } else {
            EventBus.getDefault().post(new EventMsg(EventMsg.LOGIN_STATE));
            PayCompleateAct.startWithType(context, orderId, orderType);
        }
        finish();
    }

    /**
     * Each payment gets its own one-thread executor. Calling shutdown right after execute still
     * lets the submitted task run, and the thread ends once the task finishes.
     */
    private void startAlipayThread(AlipayBean alipayBean) {
        String payInfo = alipayBean.getData().getPayinfo();
        Runnable payRunnable = () -> runAlipay(payInfo);
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(1024), new ThreadPoolExecutor.AbortPolicy());
        // 将任务提交到线程池中
        executor.execute(payRunnable);
        //关闭线程池
        executor.shutdown();
    }


    @Override
    protected void initTitle() {
        topBar.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        removeTopBarDivider();
    }

    /**
     * Sends the top-bar close through onBackPressed, so it shows the same leave dialog.
     */
    @Override
    protected void closeActivity() {
        onBackPressed();
    }

    @Override
    protected View getContentView() {
        binding = PayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        intentFlag = getIntent().getStringExtra("intent_flag"); // 用做区分是打赏支付 还是普通支付
        orderType = getIntent().getStringExtra("order_type");
        String currency = getIntent().getStringExtra("order_currency"); // 支付币种
        // Registered so that onEventMain can receive PayMsg; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("order_id");
        orderPrice = intent.getDoubleExtra("order_price", 0);
        wxApi = WXAPIFactory.createWXAPI(context, null);
        String symbol = "";
        // Currencies "1" and "5" choose the WeChat app id and the symbol. Any other or missing
        // currency registers no app id and shows the amount without a symbol.
        if ("1".equals(currency)) { // rmb
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            EventBus.getDefault().post(new WxEventMsg(WxEventMsg.SYMBOL_RMB));
            symbol = "¥";
        } else if ("5".equals(currency)) { // 欧元
            wxApi.registerApp("YOUR_WECHAT_EUR_APP_ID");
            EventBus.getDefault().post(new WxEventMsg(WxEventMsg.SYMBOL_OTHER));
            symbol = "€";
        }
        binding.totalMoney.setText(TextSpanUtils.concatAll(symbol, String.format(getString(R.string.china_money_sysbol_text), orderPrice)));
        requestCountDown();
        bindClickListeners();
    }

    @Override
    public void onBackPressed() {
        // With no timer, 0 seconds is passed to the dialog. super is not called, so the screen
        // closes only through backToOrderDetail.
        long countDownSecondsRemaining = countDownTimer == null ? 0 : countDownTimer.getRemainingSeconds();
        PickerDialogs.showLeavePayDialog(this, countDownSecondsRemaining, () -> {
            backToOrderDetail();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(PayMsg payMsg) {
        if (payMsg != null) {
            // Status "111" takes the success path, "222" closes the screen without a result, and
            // any other status is ignored.
            if (payMsg.getPayStatus().equals("111")) {
                onPaySuccess();
            } else if (payMsg.getPayStatus().equals("222")) {
                finish();
            }
        }
    }


}
