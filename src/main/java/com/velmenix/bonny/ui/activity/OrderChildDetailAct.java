/*
 * Shows one child service order, fetched by the order id passed in the intent, and fills the
 * screen's sections from the response: house, demand list, extra services, total price, remark and
 * file, status, and parent order. Each load stores the order state, price, currency and parent id
 * in fields. The click handlers read those fields, so what a button does depends on the last
 * successful load. A state-"30" order with a positive countdown starts a timer that reloads the
 * order when it ends. A successful cancel marks the result OK and reloads the order.
 */
package com.velmenix.bonny.ui.activity;

import app.common.CancelReasons;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.OrderChildDetailBinding;
import app.binding.OrderStateIncludeBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.AdditionServiceAdapter;
import com.velmenix.bonny.adapter.QuestionPsdAdapter;
import com.velmenix.bonny.adapter.ServiceProcessAdapter;
import com.velmenix.bonny.adapter.HouseTagAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.DownOrderBean;
import com.velmenix.bonny.bean.MyHouseBean;
import com.velmenix.bonny.bean.OrderDetailBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.DateUtils;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.IntentUtils;
import com.velmenix.bonny.util.MyCountDownTimer;
import com.velmenix.bonny.util.OrderDialogs;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;

import callback.HttpCallback;

import service.CustomerServiceHelper;

import java.util.List;

import listener.OnRefreshListener;

import header.RefreshHeader;

import app.api.OrderApi;

/**
 * initData uses viewBinding, so getContentView must have run before it. The base class is expected
 * to call getContentView, initTitle and initData.
 */
public class OrderChildDetailAct extends AbstractTopBarAct {

    // region 绑定
    private OrderChildDetailBinding viewBinding;
    /**
     * Bound to the same root view as viewBinding, so it reaches the status views of the included
     * layout without a second inflate.
     */
    private OrderStateIncludeBinding statusBinding;
// endregion

    private String orderId;
    /**
     * Set only by a successful load. Until then it is null, and clicking the parent layout passes
     * a null order_id to OrderDetailsAct.
     */
    private String parentOrderId;
    /**
     * Starts empty so that, before the first load, neither switch matches any case and goToPay
     * does nothing.
     */
    private String state="";     //订单状态
    private double  price;

    /**
     * At most one timer runs at a time. A reload cancels the previous timer before it may start a
     * new one, and onDestroy cancels the last one.
     */
    private MyCountDownTimer countDownTimer;
    private String currencySymbol; //货币符号
    private String currency;   //货币

    /**
     * Gives the cancel button its meaning from the last loaded state, matching the labels the load
     * set. States "20" and "30" open the cancel-reason picker. States "40" through "-100" offer to
     * call the service phone. Any other state, including the empty start value, does nothing.
     */
    private void handleStateAction()
    {
        switch (this.state)
        {
            case "20":
            case "30":
                showCancelReasonPicker();
                break;
            case "40":
            case "50":
            case "60":
            case "99":
            case "-100":
                // The call is placed only through onCallPhoneConfirmed, when the user confirms the
                // dialog. Dismissing it does nothing.
                PickerDialogs.showTitleDialog(this,getString(R.string.service_phone_text),getString(R.string.service_phone),getString(R.string.base_cancel_text)
                        ,getString(R.string.call_out_text),this::onCallPhoneConfirmed);
                break;
        }
    }

    /**
     * Called once from initData, before the first load. The handlers read state and the other
     * fields at click time, so they follow later reloads without being bound again.
     */
    private void bindClickListeners()
    {

        viewBinding.orderNoBar.copyButton.setOnClickListener(this::onCopyOrderNoClick);
        viewBinding.bottomBar.cancelButton.setOnClickListener(this::onCancelButtonClick);
        viewBinding.bottomBar.payButton.setOnClickListener(this::onPayButtonClick);
        viewBinding.parentOrderLayout.setOnClickListener(this::onParentOrderClick);
    }


    /**
     * The refresh flag is true only from pull-to-refresh. In that case onBegin skips the loading
     * dialog, since the refresh header already shows progress. Other callers pass false.
     */
    private void loadOrderDetail(boolean refresh) {
        OrderApi.getGoodsOrderDetail(orderId, new HttpCallback<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean bean) {
                OrderDetailBean.DataBean data = bean.getData();
                // A response with no data returns without touching any view, so the screen keeps
                // whatever the last load showed.
                if(data == null) return;

                MyHouseBean.DataBean room = data.getRoom();
                // When room is null the house fields keep the values from the previous load. The
                // houseLayout visibility below still depends only on Room_related.
                if (room!=null)
                {
                    viewBinding.houseInfo.houseArrowView.setVisibility(View.GONE);
                    viewBinding.houseInfo.houseNameText.setText(room.getHousename());
                    viewBinding.houseInfo.cityText.setText(room.getCity());
                    viewBinding.houseInfo.checkText.setText(room.getCheck());
                    // 填充标签文本
                    viewBinding.houseInfo.labelList.setAdapter(new HouseTagAdapter( room.getLabels()));
                }

                OrderDetailBean.DataBean.InfoBean info = data.getInfo();
                if (info != null) {
                    // Stored before the adapters and total price use it. currency is kept for
                    // goToPay.
                    currencySymbol = info.getCurrency_symbol();
                    currency=info.getCurrency();

                    //是否显示房源
                    if (info.getRoom_related().equals("0")){
                        viewBinding.houseInfo.houseLayout.setVisibility(View.GONE);
                    }
                    else {
                        viewBinding.houseInfo.houseLayout.setVisibility(View.VISIBLE);
                    }

                    //填充服务类型
                    viewBinding.titleText.setText(info.getTitle());

                    // 填充问诊信息条目
                    viewBinding.demandList.setLayoutManager(new LinearLayoutManager(OrderChildDetailAct.this){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });

                    String subtype=info.getSubtype();
                    // Subtype "1" binds demand items and "2" binds demandlist items. Any other
                    // subtype leaves the adapter from the previous load, or none.
                    if ("1".equals(subtype))
                    {
                        List<OrderDetailBean.DataBean.InfoBean.DemandBean> demand = info.getDemand();
                        ServiceProcessAdapter adapter = new ServiceProcessAdapter(demand);
                        viewBinding.demandList.setAdapter(adapter);

                    }
                    else if ("2".equals(subtype))
                    {
                        List<OrderDetailBean.DataBean.InfoBean.DemandListBean> demandlist = info.getDemandlist();
                        QuestionPsdAdapter adapter = new QuestionPsdAdapter(demandlist);
                        viewBinding.demandList.setAdapter(adapter);
                    }

                    //填充额外服务
                    List<DownOrderBean.DataBean.GoodsBean.PricelistBean> pricelist = info.getPricelist();
                    viewBinding.additionServiceList.setLayoutManager(new LinearLayoutManager(OrderChildDetailAct.this){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    AdditionServiceAdapter adapter = new AdditionServiceAdapter(pricelist,currencySymbol);
                    viewBinding.additionServiceList.setAdapter(adapter);

                    //填充总价格
                    viewBinding.totalPriceText.setText(TextSpanUtils.concatAll(currencySymbol,String.format("%s", info.getPrice())));

                    // This parses the same string as a number for goToPay. For example, "12.50"
                    // becomes 12.5. A null or non-numeric price throws at this point, and the rest
                    // of the view filling is skipped.
                    price =Double.parseDouble(info.getPrice());


                    //显示文件和备注信息

                    String remark = info.getRemark();
                    String filesurl=info.getFilesurl();
                    // The remark block is hidden only when both the remark and the file URL are
                    // empty. Either one alone shows it.
                    if (TextUtils.isEmpty(remark) && TextUtils.isEmpty(filesurl))
                    {
                        viewBinding.remarkLayout.setVisibility(View.GONE);

                    }
                    else{
                        viewBinding.remarkLayout.setVisibility(View.VISIBLE);

                        //显示文件文本并且点击跳转文件预览页面
                        if (TextUtils.isEmpty(filesurl))
                        {
                            viewBinding.lookFileText.setVisibility(View.GONE);
                        }else {
                            viewBinding.lookFileText.setVisibility(View.VISIBLE);
                            // The listener captures this load's filesurl. Each load that has a
                            // file sets the listener again.
                            viewBinding.lookFileText.setOnClickListener(view -> openFile(filesurl,view));
                        }

                        //显示备注信息
                        if (!TextUtils.isEmpty(remark))
                        {
                            if (remark.length()>=1) {
                                // The remark_text label is placed before the remark, and the span
                                // from 0 to 2 colours the start of the combined text.
                                TextSpanUtils.highlightColorRange(viewBinding.remarkText,TextSpanUtils.concatAll(getString(R.string.remark_text),remark),0,2);
                            }

                        }


                    }

                    // 填充底部取消订单按钮
                    state=info.getState();
                    // The state string drives the bottom bar. States "20" and "30" show the cancel
                    // button. Only "30" shows the pay button. States "40", "50", "60", "99" and
                    // "-100" reuse the cancel button as an order-query button. Any other state
                    // leaves the buttons as the last load set them.
                    switch (state) {
                        case "20":
                            viewBinding.bottomBar.cancelButton.setText(getString(R.string.cancel_order_text));
                            viewBinding.bottomBar.cancelButton.setVisibility(View.VISIBLE);
                            viewBinding.bottomBar.payButton.setVisibility(View.GONE);
                            break;
                        case "30":
                            viewBinding.bottomBar.cancelButton.setText(getString(R.string.cancel_order_text));
                            viewBinding.bottomBar.payButton.setText(getString(R.string.go_pay_text));
                            viewBinding.bottomBar.cancelButton.setVisibility(View.VISIBLE);
                            viewBinding.bottomBar.payButton.setVisibility(View.VISIBLE);
                            break;
                        case "40":
                        case "50":
                        case "60":
                        case "99":
                        case "-100":
                            viewBinding.bottomBar.payButton.setVisibility(View.GONE);
                            viewBinding.bottomBar.cancelButton.setText(getString(R.string.query_order_text));
                            viewBinding.bottomBar.cancelButton.setVisibility(View.VISIBLE);
                            break;
                    }
                    //倒计时并且关闭上一个倒计时，刷新倒计时重新开始
                    if (countDownTimer != null) {
                        // Without this cancel, a reload during a running countdown would leave two
                        // timers writing the title and both reloading when they end.
                        countDownTimer.cancel();
                    }
                    statusBinding.stateNameText.setText(info.getStatename());
                    String stateCode = info.getState();
                    statusBinding.stateTitleText.setText(info.getStatetitle());
                    viewBinding.createTimeText.setText(DateUtils.formatMillis(info.getCtime(), "yyyy-MM-dd HH:mm:ss"));
                    viewBinding.orderNoBar.orderNoText.setText(info.getOrderno());

                    // Stored for onParentOrderClick.
                    parentOrderId=info.getParent_id();


                    // 倒计时
                    if ("30".equals(stateCode)) {
                        int countdown = info.getCountdown();
                        if (countdown > 0) {
                            countDownTimer = new MyCountDownTimer(countdown, statusBinding.stateTitleText, MyCountDownTimer.Type.ORDER, () -> {
                                loadOrderDetail(false);
                            });
                            countDownTimer.start();
                        }
                    }

                    viewBinding.orderTypeText.setText(getString(R.string.service_order_text));
                    // 原始订单信息
                    ImageLoader.loadImage(viewBinding.coverImage, info.getCover_map());
                    //特殊价格标签
                    viewBinding.priceLabelText.setText(info.getPriceLabel());
                    //填充原始订单信息
                    viewBinding.parentTitleText.setText(info.getParent_title());
                    viewBinding.specNameText.setText(info.getSpecname());
                    viewBinding.parentTimeText.setText(DateUtils.formatMillis(info.getParent_ctime(), "yyyy-MM-dd HH:mm:ss"));
                    // Uses the parent order's own symbol, which can differ from currencySymbol.
                    viewBinding.parentPriceText.setText(TextSpanUtils.concatAll(info.getParent_symbol(),String.format("%s", info.getParent_price())));
                }

            }

            @Override
            public void onBegin() {
                // onFinish always dismisses the loading dialog and ends the refresh, whichever
                // path started the load.
                if (!refresh) {
                    showLoading();
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
                viewBinding.refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    protected void initTitle()

    {
        setTitleText(getString(R.string.order_detail_text));
        topBar.setBackgroundColor(ResourceUtils.getColor(R.color.album_Transparent));
        addLeftImage(R.drawable.online_service_icon, this::onOnlineServiceClick);
    }


    @Override
    protected View getContentView()
    {
        viewBinding = OrderChildDetailBinding.inflate(getLayoutInflater());
        // Bound to the root just inflated, so both bindings refer to the same view tree.
        statusBinding = OrderStateIncludeBinding.bind(viewBinding.getRoot());
        return viewBinding.getRoot();
    }

    @Override
    protected void initData()
    {
        // Read under the same key that start writes. If the extra is missing, orderId is null and
        // is sent to the API as is.
        orderId = getIntent().getStringExtra("order_id");
        viewBinding.refreshLayout.setHeader(new RefreshHeader());
        viewBinding.refreshLayout.setOnRefereshListener(new OnRefreshListener() {
            @Override
            public void onRefresh()
            {
                loadOrderDetail(true);
            }
        });
        viewBinding.lookFileText.setText(getString(R.string.look_file_text));
        // setFlags replaces all the paint flags with underline only, which clears anti-aliasing.
        // The next line turns it back on.
        viewBinding.lookFileText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.lookFileText.getPaint().setAntiAlias(true);
        bindClickListeners();
        loadOrderDetail(false);
    }



    /**
     * Any caller that opens this screen without start must still put the order id under
     * "order_id".
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OrderChildDetailAct.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    private void showCancelReasonPicker() {
        // The user's chosen reason id is passed to cancelOrder. Closing the dialog without a
        // choice sends nothing.
        OrderDialogs.showCancelOrderDialog(this, CancelReasons.getRepairCancelReasons(), this::cancelOrder);
    }

    private void cancelOrder(String reasonId) {
        OrderApi.cancelGoodsOrder(orderId, reasonId, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // RESULT_OK lets the caller know the order changed. The reload then moves the
                // bottom bar to the new state.
                setResult(RESULT_OK);
                loadOrderDetail(false);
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
//region 事件
    private void onOnlineServiceClick(TopBarItemView ignored) {
        new CustomerServiceHelper().open(this);
    }

    private void onCallPhoneConfirmed(Dialog ignored) {
        IntentUtils.callServicePhone(this);
    }

    private void onCopyOrderNoClick(View ignored) {
        TextSpanUtils.copyToClipboard(viewBinding.orderNoBar.orderNoText.getText().toString());
        PickerDialogs.showCopySuccessToast(this);
    }

    private void onCancelButtonClick(View ignored) {
        handleStateAction();
    }

    private void onPayButtonClick(View ignored) {
        goToPay();
    }

    private void goToPay() {
        // Acts only in state "30", the only state whose load shows the pay button. The quantity is
        // fixed at 1 and passed as the string "1", along with the price and currency from the last
        // load.
        if ("30".equals(state)){
            int num=1;
            String sn=currency;
            PayAct.start(this,orderId,price,String.valueOf(num),sn);
        }

    }

    private void onParentOrderClick(View ignored) {
        // Opens the parent order's detail, using the same "order_id" key that this screen reads.
        startActivity(new Intent(this,OrderDetailsAct.class).putExtra("order_id",parentOrderId));
    }

    private void openFile(String url,View v) {
        // Opens the URL in AdWebView, titled with file_list_text. The tapped view is not used.
        AdWebView.start(context,url,getString(R.string.file_list_text));
    }
    // endregion

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer here stops it from updating views or starting loadOrderDetail once
        // the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
