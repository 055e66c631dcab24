/*
 * Runs the order confirmation screen for one goods item: it loads the order draft from the server,
 * lets the user pick a house, a key hand-over method, a coupon and any extra form answers, shows
 * the resulting price, and posts the order. A launch goes through start, whose extras are read by
 * initData, which then calls loadOrderInfo; on success the screen is filled in a fixed order,
 * because later binders read fields set by earlier ones. Picking a house (requests 18 and 20)
 * changes roomId, cityId and addHouse and reloads the draft, while coupon (request 19) and key
 * choices only recompute the price through updatePriceDisplay. Submitting checks the house and the
 * required form items, posts the order, and onPayResult routes to a payment, completion or
 * customer-service screen.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.EnterOrderActBinding;
import app.binding.KeyLocationAdtIncludeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.AdditionServiceAdapter;
import com.velmenix.bonny.adapter.HouseTagAdapter;
import com.velmenix.bonny.adapter.InfoAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.CouponBean;
import com.velmenix.bonny.bean.DownOrderBean;
import com.velmenix.bonny.bean.EneterOrderInfoBean;
import com.velmenix.bonny.bean.KeyLocationBean;
import com.velmenix.bonny.bean.MyHouseBean;
import com.velmenix.bonny.bean.eventbean.EventMsg;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.DateUtils;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.OrderDialogs;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.velmenix.bonny.widget.selectAddress.model.City;
import com.velmenix.bonny.widget.selectAddress.model.CityBean;
import com.velmenix.bonny.widget.selectAddress.widget.AddressDataSource;
import com.velmenix.bonny.widget.selectAddress.widget.AddressSelectListener;
import com.velmenix.bonny.widget.selectAddress.widget.CityPickerDialog;

import app.api.ProjectApi;
import app.api.RoomApi;

import callback.HttpCallback;

import service.CustomerServiceHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AddressSelectListener so that the city picker opened for a type-5 form item reports
 * its choice back to onAddressSelected. initData uses both view bindings, so it relies on
 * getContentView having run first.
 */
public class EnterOrderAct extends AbstractTopBarAct
        implements AddressSelectListener {

    /**
     * Created in getContentView; it holds the whole page, including the included sections such as
     * goodsInfo, coupon, houseInfo and bottomBar.
     */
    private EnterOrderActBinding contentBinding;
    /**
     * Bound to the same root view as contentBinding, so it reaches the key-location views inside
     * that hierarchy instead of inflating a second copy.
     */
    private KeyLocationAdtIncludeBinding bottomBinding;

    /**
     * Created only when the goods has collect_form == 1 and replaced on every successful reload;
     * while it is null, validateAndSubmit sends an empty collect_form.
     */
    private InfoAdapter infoAdapter;

    /**
     * Taken from the "add_price" extra and sent unchanged both to getDownOrder and, as
     * "additional", to postOrder.
     */
    private String additionalPrice;
    /**
     * The server's findroom value: "0" shows the add-house entry, "1" the select-house entry and
     * "2" the house card. Only "2" (or an added house) lets a room-related order pass validation.
     */
    private String findRoom;
    /**
     * Created fresh each time a type-5 item is tapped; onAddressSelected dismisses it and sets it
     * back to null.
     */
    private CityPickerDialog cityPickerDialog;
    /**
     * The last date picked for a type-4 item, passed to the next date dialog so that it opens on
     * that date.
     */
    private Date visitDate;

    private String goodsId;
    private String priceSpec;
    /**
     * Starts as "" so that getDownOrder and the key request get an empty room. It is then filled
     * from prefs, from the server's room, or from a chosen house, and cleared when an added house
     * is in use.
     */
    private String roomId = "";
    /**
     * Set only from an added house; together with roomId it decides the house check in
     * validateAndSubmit and which id loadKeyLocation sends.
     */
    private String cityId;

    /**
     * goodsPrice is the parsed all_price of the goods, and payPrice the parsed price of the chosen
     * key method.
     */
    private double goodsPrice;
    private double payPrice;

    /**
     * Cache lists written by loadCities for the type codes "1", "2" and "3".
     */
    private List<City> provinces;
    private List<City> cities;
    private List<City> counties;

    /**
     * Both lists come from the order draft and are handed to SelectCouponAct; updateCouponHint
     * marks every voucher as selected first.
     */
    private ArrayList<CouponBean.DataBean.ListBean> packets;
    private ArrayList<CouponBean.DataBean.ListBean> vouchers;
    /**
     * Position of the last tapped form item, kept so that the asynchronous city picker result can
     * be written back to that same item.
     */
    private int selectedItemIndex;

    /**
     * couponType is "" until a coupon screen returns. "-1" means no coupon, "3" makes the price 0,
     * "1" is a voucher, and any other value is shown as a full-cut coupon.
     */
    private String currencySymbol;
    private String currency;
    private String couponType;
    private double couponPrice;
    private String couponCode;
    /**
     * payType comes from the goods; "2" makes onPayResult skip payment. It starts as "" so that
     * equals() is safe before the goods is bound.
     */
    private String payType = "";

    /**
     * The current key choice, passed back into the key dialog as its preselection and submitted as
     * keytype and keycity.
     */
    private String keyType;
    private String keyCity;
    private String keyTitle;
    private String keyPrice;

    /**
     * True when the draft has any packet or voucher; it gates openCouponPage.
     */
    private boolean hasCoupon;
    /**
     * goodsPrice plus the key price. It stays 0 until a key price parses, and updatePriceDisplay
     * then falls back to goodsPrice.
     */
    private double totalPrice;
    private String agreementUrl;
    private MyHouseBean.DataBean selectedHouse;
    /**
     * Copied from the server's room; when true, the key section is hidden because the house
     * already has a key arrangement.
     */
    private boolean hasKey;
    private boolean roomRelated;
    /**
     * True when the chosen house was newly added rather than an existing verified house; it
     * switches validation, layout and the room parameters of the submitted order.
     */
    private boolean addHouse = false;
    /**
     * The extras "goods_id", "item_price" and "add_price" are the only inputs initData reads from
     * the intent.
     */
    public static void start(Context context, String goodsId,
                             String itemPrice,
                             String addPrice) {
        Intent intent = new Intent(context, EnterOrderAct.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("item_price", itemPrice);
        intent.putExtra("add_price", addPrice);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Hidden until loadOrderInfo finishes, when onFinish shows it again.
        topBarDivider.setVisibility(View.INVISIBLE);
        bottomBinding.keyLocationLayout.setVisibility(View.GONE);
        // A verified house from prefs is sent with the first draft request so that the server can
        // return that room already filled in.
        if (AppPrefs.isHouseVerified()){
            roomId = AppPrefs.getHouseId();
        }
        goodsId = getIntent().getStringExtra("goods_id");
        priceSpec = getIntent().getStringExtra("item_price");
        additionalPrice = getIntent().getStringExtra("add_price");

        // 点击服务协议: 协议内容
        final String iAgreeText = getString(R.string.i_agree_text);
        final String serviceAgreementText = getString(R.string.service_agreement_text);
        // Only the serviceAgreementText span of the sentence is clickable and coloured; tapping it
        // calls openAgreement.
        TextSpanUtils.setClickableColorText(context,
                contentBinding.agreement.agreementText, iAgreeText,
                serviceAgreementText,
                R.color.base_theme_color,
                this::openAgreement);
        // Listeners are bound before the draft loads, so taps can arrive while draft-dependent
        // fields are still null; openCouponPage and openAgreement guard for this with hasCoupon
        // and agreementUrl.
        bindClickListeners();
        loadOrderInfo();
    }

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.enter_order_text));
        topBarDivider.setBackgroundColor(ResourceUtils.getColor(R.color.album_Transparent));
    }

    /**
     * Both the select-house button and the change-house button on the house card open
     * SelectHouseAct with request 20, so both results are handled by the same branch of
     * onActivityResult.
     */
    public void bindClickListeners() {
        contentBinding.addHouseBtn.setOnClickListener(this::openAddHouse);
        contentBinding.selectHouseBtn.setOnClickListener(this::openSelectHouse);
        contentBinding.houseInfo.changeHouseBtn.setOnClickListener(this::openSelectHouseFromRoom);
        bottomBinding.keyLayout.setOnClickListener(this::onKeyClick);
        contentBinding.coupon.couponLayout.setOnClickListener(this::openCouponPage);
        contentBinding.bottomBar.submitBtn.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected View getContentView() {
        contentBinding = EnterOrderActBinding.inflate(getLayoutInflater());
        bottomBinding = KeyLocationAdtIncludeBinding.bind(contentBinding.getRoot());
        return contentBinding.getRoot();
    }

    // 跳转: 服务协议
    private void openAgreement() {
        if (!TextUtils.isEmpty(agreementUrl)) {
            startActivity(new Intent(context, AgreementWebview.class)
                    .putExtra("web_title", getString(R.string.agreement_notes_text))
                    .putExtra("web_url", agreementUrl));
        }
    }

    // 跳转: 选择优惠券
    private void openCouponPage(View v) {
        if (hasCoupon) {
            SelectCouponAct.start(this, vouchers, packets, 19);
        }
    }

    // 提交订单
    private void onSubmitClick(View v) {
        validateAndSubmit();
    }

    // 去添加房屋
    private void openAddHouse(View v) {
        // Request 18 shares its result handling with request 20 in onActivityResult.
        startActivityForResult(new Intent(context, AddHouseAct.class)
                .putExtra("goods_id", goodsId), 18);
    }

    // 去选择房屋
    private void openSelectHouse(View v) {
        startActivityForResult(new Intent(context, SelectHouseAct.class)
                .putExtra("goods_id", goodsId), 20);
    }

    // 去选择房屋
    private void openSelectHouseFromRoom(View v) {
        startActivityForResult(new Intent(context, SelectHouseAct.class)
                .putExtra("goods_id", goodsId), 20);
    }

    // 钥匙选择
    private void onKeyClick(View v) {
        // Every tap asks the server again, so the dialog always reflects the current roomId or
        // cityId.
        loadKeyLocation();
    }

    /**
     * Stores the position before opening any picker, because a city choice arrives later through
     * onAddressSelected, which looks the item up by this index.
     */
    private void onInfoItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.selectedItemIndex = position;
        onInfoItemSelected(infoAdapter.getItem(position));
    }

    // 校验参数
    private void validateAndSubmit() {
        if (roomRelated) {
            // 是否匹配房屋
            if (TextUtils.isEmpty(roomId) && TextUtils.isEmpty(cityId)) {
                ToastUtils.showLong(TextSpanUtils.concatAll("请", getString(R.string.title_select_house_text)));
                return;
            }
            // An existing house passes only when the last draft reported findroom "2"; an added
            // house passes through addHouse.
            if (!"2".equals(findRoom)&&!addHouse){
                ToastUtils.showLong(TextSpanUtils.concatAll("请", getString(R.string.title_select_house_text)));
                return;
            }
        }
        if (infoAdapter != null) {
            JSONArray jsonArray = new JSONArray();
            for (EneterOrderInfoBean bean : infoAdapter.getData()) {
                if (bean.getMust() == 1 && !bean.isSelect()) {
                    ToastUtils.showLong(TextSpanUtils.concatAll(getString(R.string.please_select_text),
                            bean.getName()));
                    return;
                }
                if (!bean.isSelect()) continue;

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name", bean.getName());
                    jsonObject.put("type", bean.getType());
                    // Type-3 items are multi-select, so their value is a JSON array of the chosen
                    // strings; every other type sends its single selected text.
                    if (bean.getType() == 3) {
                        JSONArray valueArray = new JSONArray();
                        for (String str : bean.getSelectItem()) {
                            valueArray.put(str);
                        }
                        jsonObject.put("value", valueArray);
                    } else {
                        jsonObject.put("value", bean.getSelectText());
                    }
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            submitOrder(jsonArray.toString());
        } else {
            submitOrder("");
        }
    }

    /**
     * Types "1" and "2" show the chosen title and its location tip, while "3" and "5" show a fixed
     * label and hide the tip; any other type leaves the labels as they are but still stores the
     * choice. The price is then added to goodsPrice: for example 100 plus "20" gives totalPrice
     * 120. An empty or non-numeric price leaves payPrice and totalPrice unchanged.
     */
    private void onKeyLocationChosen(String type, String title,
                                     String localTip, String price, String cityId) {
        switch (type) {
            case "1":
                bottomBinding.keyName.setText(title);
                bottomBinding.keyLocationLayout.setVisibility(View.VISIBLE);
                bottomBinding.keyLocationAdr.setText(localTip);
                break;
            case "2":
                bottomBinding.keyName.setText(title);
                bottomBinding.keyLocationLayout.setVisibility(View.VISIBLE);
                bottomBinding.keyLocationAdr.setText(localTip);
                break;
            case "3": // 来访取钥匙
                bottomBinding.keyName.setText(getString(R.string.visit_get_text));
                bottomBinding.keyLocationLayout.setVisibility(View.GONE);
                break;
            case "5": // 未连接
                bottomBinding.keyName.setText(getString(R.string.no_connect_text));
                bottomBinding.keyLocationLayout.setVisibility(View.GONE);
                break;
        }
        keyType = type;
        keyCity = cityId;
        keyTitle = title;
        keyPrice = price;
        // An empty price, "0" or "0.00" shows two spaces, so the row shows no amount rather than a
        // zero.
        bottomBinding.keyPrice.setText(TextUtils.isEmpty(price)
                || price.equals("0") || price.equals("0.00") ? "  " : currencySymbol + price);
        try {
            payPrice = Double.parseDouble(price);
            totalPrice = goodsPrice + payPrice;
            updatePriceDisplay();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    /**
     * Chooses a picker by item type: 2 and 6 single choice, 3 multiple choice, 4 a date limited by
     * minday and maxday, 5 the city picker, and 7 a time. Any other type opens nothing here. Every
     * picker callback marks the item as selected, which is what the required-item check in
     * validateAndSubmit reads.
     */
    private void onInfoItemSelected(EneterOrderInfoBean infoItem) {
        if (infoItem == null) return;

        switch (infoItem.getType()) {
            case 2:
            case 6:
                // Only the chosen text is stored on the item, and that text is what is later
                // submitted as its value.
                PickerDialogs.showSingleSelectDialog(context,
                        infoItem.getName(), infoItem.getItem(),
                        (key, text) -> applyTextSelection(infoItem, key, text));
                break;
            case 3:
                PickerDialogs.showRepairsQuestionDialog(context,
                        infoItem.getName(), infoItem.getItem(),
                        items -> applyItemsSelection(infoItem, items));
                break;
            case 4:
                PickerDialogs.showSelectDateDialog(context, infoItem.getName(),
                        infoItem.getMinday(), infoItem.getMaxday(), visitDate,
                        date -> applyDateSelection(infoItem, date));
                break;
            case 5:
                showCityPicker(infoItem.getName());
                break;
            case 7:
                PickerDialogs.showSelectTimeDialog(context, infoItem.getName(),
                        item -> applySelectText(infoItem, item));
                break;
        }
    }

    private void applyTextSelection(EneterOrderInfoBean infoItem, String key, String text) {
        infoItem.setSelect(true);
        infoItem.setSelectText(text);
        // Each apply method refreshes the whole list, so the header and every row are redrawn.
        infoAdapter.notifyDataSetChanged();
    }

    private void applyItemsSelection(EneterOrderInfoBean infoItem, List<String> items) {
        infoItem.setSelect(true);
        infoItem.setSelectItem(items);
        infoAdapter.notifyDataSetChanged();
    }

    private void applyDateSelection(EneterOrderInfoBean infoItem, String date) {
        // The dialog returns "yyyy-MM-dd"; it is parsed back to a Date only so that the next date
        // dialog starts on it, while the string itself is what gets submitted.
        visitDate = DateUtils.parseDate(date, "yyyy-MM-dd");
        infoItem.setSelect(true);
        infoItem.setSelectText(date);
        infoAdapter.notifyDataSetChanged();
    }

    private void applySelectText(EneterOrderInfoBean infoItem, String item) {
        infoItem.setSelect(true);
        infoItem.setSelectText(item);
        infoAdapter.notifyDataSetChanged();
    }

    // 按上级编号加载地区数据
    private void loadCities(String parentId, String type, AddressDataSource.DataCallback<City> callback) {
        // Types "1" to "3" store and return a list, and "4" (counties) returns it. Any other type
        // reports null to the callback.
        RoomApi.getChildCities(parentId, type, new HttpCallback<CityBean>() {
            @Override
            public void onSuccess(CityBean cityBean) {
                // Only onSuccess is overridden, so on a failed request this code never calls the
                // callback and the picker gets no list.
                switch (type) {
                    case "1": // 获取所有省份
                        provinces = cityBean.getData();
                        if (callback != null) {
                            callback.onDataLoaded(provinces);
                        }
                        break;
                    case "2": // 获取下级城市
                        cities = cityBean.getData();
                        if (callback != null) {
                            callback.onDataLoaded(cities);
                        }
                        break;
                    case "3": // 获取区县
                        counties = cityBean.getData();
                        if (callback != null) {
                            callback.onDataLoaded(counties);
                        }
                        break;
                    case "4":
                        if (callback != null) {
                            callback.onDataLoaded(cityBean.getData());
                        }
                        break;
                    default:
                        if (callback != null) {
                            callback.onDataLoaded(null);
                        }
                        break;
                }
            }
        });
    }

    // 订单信息
    private void loadOrderInfo() {
        // Sends roomId as it is at call time, so a reload after choosing a house returns that
        // house's room and prices. Failure and error both install a window listener that calls
        // this method again. A success with null data returns before the content window is shown.
        ProjectApi.getDownOrder(goodsId, priceSpec, roomId, additionalPrice,
                new HttpCallback<DownOrderBean>() {
                    @Override
                    public void onFailure(DownOrderBean downOrderBean) {
                        setWindowListener(view -> loadOrderInfo());
                    }

                    @Override
                    public void onError(int code) {
                        setWindowListener(view -> loadOrderInfo());
                    }

                    @Override
                    public void onSuccess(DownOrderBean downOrderBean) {
                        DownOrderBean.DataBean orderData = downOrderBean.getData();
                        if (orderData == null) return;
                        // Content is shown only once a draft with data has arrived.
                        showWindowContent();

                        // currencySymbol must be set before the binders below, which prefix every
                        // price with it. currency "1" is the value that onPayResult sends to the
                        // payment screen.
                        currencySymbol = orderData.getCurrency_symbol();
                        currency = orderData.getCurrency();
                        String coupon = orderData.getOffline_coupon();
                        if (TextSpanUtils.isBlank(coupon)) {
                            contentBinding.goodsInfo.offlineCoupon.setVisibility(View.GONE);
                        } else {
                            contentBinding.goodsInfo.offlineCoupon.setVisibility(View.VISIBLE);
                            contentBinding.goodsInfo.offlineCoupon.setText(coupon);
                        }
                        // Order matters: bindAgreementAndRoom sets roomRelated and findRoom,
                        // bindRoomInfo sets hasKey and roomId, and bindGoodsInfo reads hasKey to
                        // decide whether to show the key section.
                        bindAgreementAndRoom(orderData);
                        bindRoomInfo(orderData);
                        bindGoodsInfo(orderData);
                        updateCouponHint(orderData);
                    }

                    @Override
                    public void onBegin() {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        // Runs after both success and failure, so the divider reappears whatever
                        // the outcome.
                        topBarDivider.setVisibility(View.VISIBLE);
                        dismissLoading();
                    }
                });
    }

    /**
     * Asks the server for key hand-over options and opens the key dialog with them; an empty
     * response opens nothing.
     */
    private void loadKeyLocation() {
        // When both ids are set, the room id is cleared in the field itself, so this request and
        // every later draft request or submission go by city only.
        if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(cityId))
            roomId = "";

        ProjectApi.getOrderKey(roomId, cityId, new HttpCallback<KeyLocationBean>() {
            @Override
            public void onSuccess(KeyLocationBean keyLocationBean) {
                if (keyLocationBean == null || keyLocationBean.getData() == null)
                    return;
                showKeyLocationDialog(keyLocationBean.getData());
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
     * The hint counts packets plus vouchers: for example 2 packets and 3 vouchers give 5. When
     * both lists are empty, hasCoupon becomes false and the coupon row is inert.
     */
    private void updateCouponHint(DownOrderBean.DataBean orderData) {
        packets = orderData.getPacket();
        vouchers = orderData.getVoucher();
        int couponCount;
        if (ListUtil.isEmpty(packets) && ListUtil.isEmpty(vouchers)) {
            hasCoupon = false;
            contentBinding.coupon.couponText.setHint(getString(R.string.no_coupon_use_text));
        } else {
            hasCoupon = true;
            couponCount=(!ListUtil.isEmpty(packets))?packets.size():0;
            if (!ListUtil.isEmpty(vouchers)){
                for (CouponBean.DataBean.ListBean voucher : vouchers) {
                    // Every voucher is marked selected before the lists are passed to
                    // SelectCouponAct.
                    voucher.setSelect(true);
                }
                couponCount+=vouchers.size();
            }
            contentBinding.coupon.couponText.setHint(String.format(getString(R.string.can_use_coupn_num_text),couponCount));
        }
    }

    /**
     * The base is totalPrice when a key price has been added, otherwise goodsPrice. No coupon or
     * "-1" keeps the base, "3" makes it 0, and any other type subtracts couponPrice. For example,
     * 100 plus a key of 20, with a "1" voucher of 30, gives 90. The result is floored at 0, so a
     * 150 voucher on 120 shows 0, and the same text goes to both the bottom bar and the
     * actual-price row.
     */
    private void updatePriceDisplay() {
        double finalPrice;
        if (!TextUtils.isEmpty(couponType)) {
            if ("-1".equals(couponType)) {
                finalPrice = totalPrice > 0 ? totalPrice : goodsPrice;
                contentBinding.coupon.couponText.setText(R.string.no_use_coupon_text);
            } else if ("3".equals(couponType)) {
                finalPrice = 0;
                contentBinding.coupon.couponText.setText(R.string.discount_coupons_text);
            } else {
                finalPrice = (totalPrice > 0 ? totalPrice : goodsPrice) - couponPrice;

                String symbol = couponType.equals("1") ? getString(R.string.voucher_text) : getString(R.string.full_cut_coupons_text);
                contentBinding.coupon.couponText.setText(TextSpanUtils.concatAll(symbol, "  -", currencySymbol, String.format(getString(R.string.china_money_sysbol_text), couponPrice)));
            }
        } else {
            finalPrice = totalPrice > 0 ? totalPrice : goodsPrice;
        }
        finalPrice = finalPrice < 0 ? 0 : finalPrice;
        String priceText = TextSpanUtils.concatAll(currencySymbol, String.format(getString(R.string.china_money_sysbol_text), finalPrice));

        contentBinding.bottomBar.totalPrice.setText(priceText);
        contentBinding.actualPrice.setText(priceText);
    }

    /**
     * Returns early when the goods or its name is missing, which leaves goodsPrice, payType and
     * infoAdapter as they were. Otherwise it fills the goods card, key section, prices, extra
     * services and form list.
     */
    private void bindGoodsInfo(DownOrderBean.DataBean orderData) {
        DownOrderBean.DataBean.GoodsBean goods = orderData.getGoods();
        if (goods == null || goods.getGoods_name() == null) return;
        payType = goods.getPaytype();

        // The key section is shown only when the goods needs a key and the current house does not
        // already have one.
        if (goods.getHave_key() && !hasKey) {
            bottomBinding.keyLayout.setVisibility(View.VISIBLE);
            contentBinding.keyContainer.setVisibility(View.VISIBLE);
        } else {
            bottomBinding.keyLayout.setVisibility(View.GONE);
            contentBinding.keyContainer.setVisibility(View.GONE);
        }

        String payPrompt = goods.getPayprompt();
        if (TextUtils.isEmpty(payPrompt)) {
            contentBinding.bottomBar.payPrompt.setVisibility(View.GONE);
        } else {
            contentBinding.bottomBar.payPrompt.setVisibility(View.VISIBLE);
            contentBinding.bottomBar.payPrompt.setText(payPrompt);
        }
        contentBinding.goodsInfo.goodsName.setText(goods.getGoods_name());
        contentBinding.goodsInfo.costName.setText(goods.getCostname());
        ImageLoader.loadImage(contentBinding.goodsInfo.goodsImage, goods.getImage());
        contentBinding.goodsInfo.specName.setText(goods.getSpac_name());

        String goodsPriceStr = goods.getGoods_price();
        // A zero or empty unit price leaves the goods price text as it was instead of showing a
        // zero amount.
        if (!TextUtils.isEmpty(goodsPriceStr) && !"0.00".equals(goodsPriceStr) && !"0".equals(goodsPriceStr)) {
            contentBinding.goodsInfo.goodsPrice.setText(TextSpanUtils.concatAll(currencySymbol, String.format("%s", goods.getGoods_price())));
        }
        contentBinding.actualPrice.setText(TextSpanUtils.concatAll(currencySymbol, String.format(" %s", goods.getAll_price())));
        contentBinding.priceDetail.markingPrice.setText(TextSpanUtils.concatAll(currencySymbol, String.format(" %s", goods.getMarking_price())));

        String discountLabel = goods.getDiscountlabel();
        if (TextSpanUtils.isBlank(discountLabel)) {
            contentBinding.discountLayout.setVisibility(View.GONE);
        } else {
            contentBinding.discountLayout.setVisibility(View.VISIBLE);
            contentBinding.discountPrice.setText(TextSpanUtils.concatAll("-", currencySymbol, goods.getDiscount_price()));
            contentBinding.discountLabel.setText(discountLabel);
        }
        List<DownOrderBean.DataBean.GoodsBean.PricelistBean> priceList = goods.getPricelist();
        if (!ListUtil.isEmpty(priceList)) {
            contentBinding.additionService.additionLayout.setVisibility(View.VISIBLE);
            // Vertical scrolling is turned off so that the service list does not scroll inside the
            // page but lays out as part of it.
            contentBinding.additionService.additionList.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            AdditionServiceAdapter serviceAdapter = new AdditionServiceAdapter(priceList,
                    currencySymbol);
            contentBinding.additionService.additionList.setAdapter(serviceAdapter);
        } else {
            contentBinding.additionService.additionLayout.setVisibility(View.GONE);
        }
        // all_price must be a numeric string here, since Double.parseDouble throws on anything
        // else; this value is the base for updatePriceDisplay and for the free-order check in
        // onPayResult.
        goodsPrice = Double.parseDouble(goods.getAll_price());
        contentBinding.bottomBar.totalPrice.setText(TextSpanUtils.concatAll(currencySymbol, String.format("%s", goods.getAll_price())));
        String allPrice = goods.getAll_price();
        // A total of "0" or "0.00" hides the payment details and the total, and relabels the
        // button as an immediate submit.
        if (!TextUtils.isEmpty(allPrice) && allPrice.equals("0") || allPrice.equals("0.00")) {
            contentBinding.payInfoLayout.setVisibility(View.GONE);
            contentBinding.bottomBar.totalPriceLayout.setVisibility(View.GONE);
            contentBinding.bottomBar.submitBtn.setText(getString(R.string.immediately_submit_text));
        } else {
            contentBinding.payInfoLayout.setVisibility(View.VISIBLE);
            contentBinding.bottomBar.totalPriceLayout.setVisibility(View.VISIBLE);
            contentBinding.bottomBar.submitBtn.setText(getString(R.string.submit_order_text));
        }
        if (goods.getCollect_form() == 1) {
            contentBinding.infoLayout.setVisibility(View.VISIBLE);
            contentBinding.infoList.setLayoutManager(new LinearLayoutManager(context));
            contentBinding.infoList.setNestedScrollingEnabled(false);
            View headerView = View.inflate(context, R.layout.enter_order_info_header_layout, null);
            ((TextView) headerView.findViewById(R.id.info_title)).setText(goods.getCollect_form_name());
            ((TextView) headerView.findViewById(R.id.info_subtitle)).setText(goods.getCollect_form_tip());
            final List<EneterOrderInfoBean> infoBeans = goods.getCollect_form_item();
            // Maps the server type to the adapter's view type: type 1 uses view 2, type 3 uses
            // view 3, and every other type uses view 1.
            for (EneterOrderInfoBean infoBean : infoBeans) {
                int type = infoBean.getType();
                if (type == 1) {
                    infoBean.setItemType(2);
                } else if (type == 3) {
                    infoBean.setItemType(3);
                } else {
                    infoBean.setItemType(1);
                }
            }
            // A new adapter is built on every draft load, so answers given before a reload, such
            // as before changing the house, are dropped.
            infoAdapter = new InfoAdapter(infoBeans);
            infoAdapter.addHeaderView(headerView);
            contentBinding.infoList.setAdapter(infoAdapter);
            infoAdapter.setOnItemClickListener(this::onInfoItemClick);
        } else {
            contentBinding.infoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With no room in the draft, the key row is enabled only for an added house, with its hint
     * changed to ask for a key method; otherwise it is disabled with a "not selected" hint. With a
     * room, hasKey is taken from it, and for an existing house roomId and the house card follow
     * the server. An added house's card was already filled by onActivityResult, so it is left
     * alone.
     */
    private void bindRoomInfo(DownOrderBean.DataBean orderData){
        MyHouseBean.DataBean house = orderData.getRoom();
        if (house == null || house.getHousename() == null) {
            if (addHouse){
                hasKey=false;

                bottomBinding.keyPrice.setHint(R.string.please_select_key_way_text);
                bottomBinding.keyLayout.setEnabled(true);
            }else {
                bottomBinding.keyPrice.setHint(R.string.no_select_text);
                bottomBinding.keyLayout.setEnabled(false);
            }
        } else {

            hasKey = house.getKey();
            if (!addHouse){
                roomId = house.getId();
                contentBinding.houseInfo.houseCity.setText(house.getCity());
                contentBinding.houseInfo.houseCheck.setText(house.getCheck());
                contentBinding.houseInfo.houseName.setText(house.getHousename());
                contentBinding.houseInfo.houseTags.setAdapter(new HouseTagAdapter(house.getLabels()));
            }
            bottomBinding.keyPrice.setHint(R.string.please_select_key_way_text);
            bottomBinding.keyLayout.setEnabled(true);
        }
    }

    /**
     * Hides the agreement row when there is no URL, then sets the house section from room_related
     * and findroom.
     */
    private void bindAgreementAndRoom(DownOrderBean.DataBean orderData) {
        agreementUrl = orderData.getAgreement_url();
        if (TextUtils.isEmpty(agreementUrl)) {
            contentBinding.agreement.agreementLayout.setVisibility(View.GONE);
        } else {
            contentBinding.agreement.agreementLayout.setVisibility(View.VISIBLE);
        }

        // room_related must be present in the draft; only "1" makes the order room-related.
        roomRelated = orderData.getRoom_related().equals("1");
        if (roomRelated) {
            contentBinding.roomLayout.setVisibility(View.VISIBLE);
            // After a house has been added, the card is always shown and findRoom is not
            // refreshed, so it keeps its earlier value.
            if (addHouse){
                contentBinding.addHouseLayout.setVisibility(View.GONE);
                contentBinding.selectHouseLayout.setVisibility(View.GONE);
                contentBinding.houseInfoLayout.setVisibility(View.VISIBLE);
            }else {
                findRoom = orderData.getFindroom();
                // A findroom value other than "0", "1" or "2" leaves the three house layouts as
                // they were.
                switch (findRoom) {
                    case "0":
                        contentBinding.addHouseLayout.setVisibility(View.VISIBLE);
                        contentBinding.selectHouseLayout.setVisibility(View.GONE);
                        contentBinding.houseInfoLayout.setVisibility(View.GONE);
                        break;
                    case "1":
                        contentBinding.addHouseLayout.setVisibility(View.GONE);
                        contentBinding.selectHouseLayout.setVisibility(View.VISIBLE);
                        contentBinding.houseInfoLayout.setVisibility(View.GONE);
                        break;
                    case "2":
                        contentBinding.addHouseLayout.setVisibility(View.GONE);
                        contentBinding.selectHouseLayout.setVisibility(View.GONE);
                        contentBinding.houseInfoLayout.setVisibility(View.VISIBLE);
                        break;
                }

            }
        } else {
            contentBinding.addHouseLayout.setVisibility(View.GONE);
            contentBinding.selectHouseLayout.setVisibility(View.GONE);
            contentBinding.houseInfoLayout.setVisibility(View.GONE);
            contentBinding.roomLayout.setVisibility(View.GONE);
        }
    }

    // 钥匙对话框
    private void showKeyLocationDialog(KeyLocationBean.DataBean keyLocationData) {
        // Passes the current key choice so that the dialog can preselect it; the user's pick comes
        // back through onKeyLocationChosen.
        OrderDialogs.showKeyLocationDialog(this,
                keyType, keyTitle, keyPrice, keyLocationData.getLocaltitle(), keyLocationData,
                (type, title, localTip, price, cityId) ->
                        onKeyLocationChosen(type, title, localTip, price, cityId));
    }

    // 显示城市选择对话框
    private void showCityPicker(String title) {
        // Each level of the picker maps to a loadCities type code with the parent's id: provinces
        // use parent "0" and type "1", cities use "3", counties use "4" and towns use "2". The
        // final choice comes back to onAddressSelected.
        cityPickerDialog = new CityPickerDialog(context, title);
        cityPickerDialog.setAddressDataSource(new AddressDataSource() {
            @Override
            public void loadProvinces(DataCallback<City> callback) {
                EnterOrderAct.this.loadCities("0", "1", callback); // 获取所有省份
            }

            @Override
            public void loadCities(String s, DataCallback<City> callback) {
                EnterOrderAct.this.loadCities(s, "3", callback);
            }

            @Override
            public void loadCounties(String s, DataCallback<City> callback) {
                EnterOrderAct.this.loadCities(s, "4", callback);
            }

            @Override
            public void loadTowns(String s, DataCallback<City> callback) {
                EnterOrderAct.this.loadCities(s, "2", callback);
            }
        });
        cityPickerDialog.setOnAddressSelectedListener(this);
        cityPickerDialog.show();
    }

    // 订单支付响应数据
    private void onPayResult(CommBean.DataBean dataBean) {
        // A null result does nothing. An order with goodsPrice 0, or payType "2", goes to
        // SubmitCompleteAct. Otherwise a positive server price goes to PayAct when currency is "1"
        // and to customer service for any other currency, and a price of 0 or less goes to
        // PayCompleateAct. For example, goodsPrice 100, payType "1", price 90 and currency "1"
        // open PayAct.
        if (dataBean != null) {
            if (goodsPrice == 0
                    || payType.equals("2")) {
                SubmitCompleteAct.launch(context,dataBean.getId());
            } else if (dataBean.getPrice() > 0) {
                // 跳转地址: 支付页面
                if (currency.equals("1")) {
                    PayAct.start(this, dataBean.getId(), dataBean.getPrice(), "1", currency);
                } else {
                    new CustomerServiceHelper().open(this);
                }
            } else {
                // 跳转地址: 支付完成
                PayCompleateAct.start(context, dataBean.getId());
            }
            // Posted after any non-null result, whichever screen was opened.
            EventBus.getDefault().post(new EventMsg(EventMsg.LOGIN_STATE));
        }
    }

    // 提交订单
    private void submitOrder(String collectFormWrite) {
        // couponCode, keyType and keyCity are still null when no coupon or key method was chosen,
        // and are put into the map as they are.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("goods_id", goodsId);
        params.put("pricespec", priceSpec);
        params.put("additional", additionalPrice);
        params.put("coupon", couponCode);
        params.put("keytype", keyType);
        params.put("keycity", keyCity);
        params.put("collect_form", collectFormWrite);
        params.put("remark", contentBinding.remark.getText().toString());
        // An added house is sent as its own fields because it has no room id yet; every other case
        // sends roomId, which may be "".
        if (addHouse&&selectedHouse!=null){
            params.put("room_username", selectedHouse.getName());
            params.put("room_housename", selectedHouse.getHousename());
            params.put("room_no", selectedHouse.getRoomno());
            params.put("room_type", selectedHouse.getType());
            params.put("room_city", selectedHouse.getCityId());
        }else {
            params.put("room_id", roomId);
        }
        ProjectApi.postOrder(params, new HttpCallback<CommBean>() {
            @Override
            public void onSuccess(CommBean order) {
                CommBean.DataBean dataBean = order.getData();
                // A null data object is passed on, and onPayResult then does nothing.
                onPayResult(dataBean);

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

    @Override
    public void onAddressSelected(City province, City city, City area, City street) {
        // A missing level becomes "", so a result without an area is written as "province/city/".
        String provinceName = province != null ? province.getName() : "";
        String cityName = city != null ? city.getName() : "";
        String areaName = area != null ? area.getName() : "";
        if (infoAdapter != null) {
            // Writes to the item stored by onInfoItemClick; the header view is not part of
            // getData, so the index must match the tapped row.
            EneterOrderInfoBean infoBean = infoAdapter.getItem(selectedItemIndex);
            if (infoBean != null) {
                infoBean.setSelectText(TextSpanUtils.concatAll(provinceName, "/", cityName, "/", areaName));
                infoBean.setSelect(true);
                infoAdapter.notifyDataSetChanged();
            }
        }
        // The dialog is dismissed and dropped so that the next type-5 tap builds a new one.
        if (cityPickerDialog != null && cityPickerDialog.isShowing()) {
            cityPickerDialog.dismiss();
            cityPickerDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling a picker changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 18: // 添加房屋
                case 20: // 选择房屋
                    // A result without a house name is ignored. An added house fills the card
                    // locally with a "not verified" status and tags for city and type, sets cityId
                    // and clears roomId, while an existing house only sets roomId. Either way the
                    // draft is then reloaded with the new ids.
                    selectedHouse = data.getParcelableExtra("info_bean");
                    if (selectedHouse != null && selectedHouse.getHousename() != null) {
                        addHouse=selectedHouse.isAddhouse();
                        if (addHouse){
                            contentBinding.houseInfo.houseCity.setText(selectedHouse.getCity());
                            contentBinding.houseInfo.houseCheck.setText(getString(R.string.no_verity_text));
                            contentBinding.houseInfo.houseName.setText(selectedHouse.getHousename());
                            List<String> labels=new ArrayList<>();
                            labels.add(selectedHouse.getCity());
                            labels.add(selectedHouse.getTypeName());
                            contentBinding.houseInfo.houseTags.setAdapter(new HouseTagAdapter(labels));
                            cityId=selectedHouse.getCityId();
                            roomId="";
                        }else {
                            roomId=selectedHouse.getId();
                        }
                        loadOrderInfo();
                    }
                    break;
                case 19: // 选择优惠券
                    // A coupon result changes only the price, not the draft; an empty price counts
                    // as 0, so picking "no coupon" subtracts nothing.
                    couponCode = data.getStringExtra("coupon_code");
                    String couponPriceStr = data.getStringExtra("coupon_price");
                    couponPrice = TextUtils.isEmpty(couponPriceStr) ? 0 : Double.parseDouble(couponPriceStr);
                    couponType = data.getStringExtra("coupon_type");
                    updatePriceDisplay();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
