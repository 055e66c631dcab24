/*
 * Shows the enrolment order for the selected schools, lets the user fill in a server-defined info
 * form and choose coupons, and submits the order. initData sets up the agreement link, calls
 * loadSchoolInfo and binds the coupon and submit clicks. loadSchoolInfo fetches goods, schools and
 * coupons for the project id and school info from the starting intent and builds the form adapter.
 * Form rows open a picker by field type, and the city picker writes back through onCitySelected
 * into the row held in selectedPosition. A coupon result updates couponCode and the shown price.
 * Submit turns the filled rows into a JSON array and posts it, then opens payment or the
 * completion page depending on the returned price.
 */
package com.velmenix.bonny.school;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.RoomApi;
import app.api.SchoolApi;
import app.binding.SchoolEnterOrderBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.InfoAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.CouponBean;
import com.velmenix.bonny.bean.EneterOrderInfoBean;
import com.velmenix.bonny.bean.eventbean.EventMsg;
import com.velmenix.bonny.school.adapter.SchoolInfoAdapter;
import com.velmenix.bonny.school.bean.SchoolInfoBean;
import com.velmenix.bonny.ui.activity.AgreementWebview;
import com.velmenix.bonny.ui.activity.PayAct;
import com.velmenix.bonny.ui.activity.PayCompleateAct;
import com.velmenix.bonny.ui.activity.SelectCouponAct;
import com.velmenix.bonny.util.DateUtils;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.velmenix.bonny.widget.selectAddress.model.City;
import com.velmenix.bonny.widget.selectAddress.model.CityBean;
import com.velmenix.bonny.widget.selectAddress.widget.AddressDataSource;
import com.velmenix.bonny.widget.selectAddress.widget.AddressSelectListener;
import com.velmenix.bonny.widget.selectAddress.widget.CityPickerDialog;

import callback.HttpCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des 报名单
 */
public class SchoolEnterOrderAct extends AbstractTopBarAct implements AddressSelectListener {
    //放置页面所有内容的root View
    private SchoolEnterOrderBinding binding;

    //报名信息表单的adapter
    private InfoAdapter infoAdapter;
    //上次选择的日期
    private Date startDate;

    /**
     * These hold the latest lists loaded by loadCityList for levels "1", "3" and "2".
     */
    private List<City> provinces;
    private List<City> cities;
    private List<City> districts;
    /**
     * This is the city picker for a form row of type 5; it is cleared once a selection closes it.
     */
    private CityPickerDialog cityDialog;
    /**
     * This is the adapter position of the last tapped form row. It is set in the item click
     * handler before showCityDialog opens, and onCitySelected writes into that row.
     */
    private int selectedPosition;

    /**
     * These are the coupon lists from the order response, handed to SelectCouponAct. Every voucher
     * is marked selected when the lists arrive.
     */
    private ArrayList<CouponBean.DataBean.ListBean> packetCoupons;
    private ArrayList<CouponBean.DataBean.ListBean> voucherCoupons;

    //总价
    private double totalPrice;

    //服务协议
    private String agreementUrl;
    //选择的项目id
    private String projectId;
    //已选择的学校信息
    private String schoolInfo;
    //选择的优惠券的code
    private String couponCode;

    //是否有可选的优惠券
    private boolean hasCoupons;


    @Override
    protected View getContentView() {
        binding = SchoolEnterOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.enter_order_text));
        topBar.setBackgroundColor(ResourceUtils.getColor(R.color.album_Transparent));
    }

    @Override
    protected void initData() {

        // additionRecyclerView lists the chosen schools; its adapter is only set when
        // loadSchoolInfo gets a response.
        binding.additionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        String selectedText = getString(R.string.i_agree_text);
        String notesText = getString(R.string.service_agreement_text);
        // Both strings, the accent color and onAgreementClick are handed to TextSpanUtils, which
        // builds the clickable agreement text.
        TextSpanUtils.setClickableColorText(context, binding.agreementInclude.agreementText,
                selectedText,
                notesText,
                R.color.color_BE955A,
                this::onAgreementClick);
        loadSchoolInfo();
        bindClickListeners();
    }

    //点击服务协议
    private void onAgreementClick() {
        // A tap does nothing until loadSchoolInfo has stored a non-empty agreement URL.
        if (!TextUtils.isEmpty(agreementUrl)) {
            startActivity(new Intent(context, AgreementWebview.class).
                    putExtra("web_title", getString(R.string.agreement_notes_text)).
                    putExtra("web_url", agreementUrl));
        }
    }

    //点击优惠券
    private void onCouponClick(View view) {
        // hasCoupons stays false until loadSchoolInfo finds a non-empty packet or voucher list, so
        // earlier taps are ignored.
        if (hasCoupons) {
            SelectCouponAct.start(this, voucherCoupons, packetCoupons, 0);
        }
    }

    //点击提交订单
    private void onSubmitOrderClick(View view) {
        // infoAdapter stays null when the goods have no collect form or the response has not
        // arrived yet. In that case the order goes out with an empty form string.
        if (infoAdapter == null) {
            submitOrder("");
        } else {
            JSONArray jsonArray = new JSONArray();
            // Rows are checked in order. The first required row left unselected shows a toast
            // naming it and aborts the whole submit, so nothing is posted.
            for (EneterOrderInfoBean item : infoAdapter.getData()) {
                //必填项 但是未选择
                if (item.getMust() == 1 && !item.isSelect()) {
                    ToastUtils.showLong(TextSpanUtils.concatAll(getString(R.string.please_select_text), item.getName()));
                    return;
                }
                // Only selected rows are sent, each as an object with name, type and value. For
                // example, a type 3 row with picks A and B sends the value ["A","B"], while any
                // other type sends its selectText string.
                if (item.isSelect()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("name", item.getName());
                        jsonObject.put("type", item.getType());

                        //多选 需要构造JSONArray
                        if (item.getType() == 3) {
                            JSONArray selectItems = new JSONArray();
                            for (String selectItem : item.getSelectItem()) {
                                selectItems.put(selectItem);
                            }
                            jsonObject.put("value", selectItems);
                        } else {
                            jsonObject.put("value", item.getSelectText());
                        }
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            submitOrder(jsonArray.toString());
        }
    }

    private void loadCityList(String parent, final String level, final AddressDataSource.DataCallback<City> callback) {
        // Children of the given parent are fetched at the given level; unlike the project-scoped
        // lookup, no project id is sent.
        RoomApi.getChildCities(parent, level, new HttpCallback<CityBean>() {
            @Override
            public void onSuccess(CityBean bean) {
                // The level strings must match the ones sent in showCityDialog. Any other level
                // lands in the default branch and yields null.
                switch (level) {
                    case "1":
                        provinces = bean.getData();
                        if (callback != null) {
                            callback.onDataLoaded(provinces);
                        }
                        break;
                    case "2":
                        districts = bean.getData();
                        if (callback != null) {
                            callback.onDataLoaded(districts);
                        }
                        break;
                    case "3":
                        cities = bean.getData();
                        if (callback != null) {
                            callback.onDataLoaded(cities);
                        }
                        break;
                    // Level "4" (counties) is forwarded to the dialog without being stored in a
                    // field.
                    case "4":
                        if (callback != null) {
                            callback.onDataLoaded(bean.getData());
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

    /**
     * Both extras are kept in fields because submitOrder sends them again as goods_id and school.
     */
    private void loadSchoolInfo() {
        projectId = getIntent().getStringExtra("project_id");
        schoolInfo = getIntent().getStringExtra("school_info");

        SchoolApi.getSchoolOrder(projectId, schoolInfo, new HttpCallback<SchoolInfoBean>() {

            @Override
            public void onSuccess(SchoolInfoBean bean) {
                SchoolInfoBean.DataBean data = bean.getData();
                // With no data the page stays unfilled, infoAdapter stays null and hasCoupons
                // stays false.
                if (data == null) {
                    return;
                }
                // This URL is what the agreement link opens; until now onAgreementClick does
                // nothing.
                agreementUrl = data.getAgreement_url();
                SchoolInfoBean.DataBean.GoodsBean goods = data.getGoods();
                if (goods != null) {
                    Drawable serviceDrawable = ContextCompat.getDrawable(context, R.drawable.project_service_price_img);
                    Drawable reserviceDrawable = ContextCompat.getDrawable(context, R.drawable.project_reservice_price_img);
                    binding.serviceName.setText(goods.getGoods_name());
                    // Cost name 2 puts the alternate price icon at the end of the service name;
                    // any other value gets the default icon.
                    if (goods.getCostname() == 2) {
                        binding.serviceName.setCompoundDrawablesWithIntrinsicBounds(null, null, reserviceDrawable, null);
                    } else {
                        binding.serviceName.setCompoundDrawablesWithIntrinsicBounds(null, null, serviceDrawable, null);
                    }
                    // The goods price is shown as the server sent it, prefixed with the currency
                    // sign.
                    binding.schoolPrice.setText(String.format("¥ %s", goods.getGoods_price()));

                    //原总价
                    totalPrice = Double.parseDouble(goods.getAll_price());

                    // The raw string is shown unchanged in both the total and the bottom bar.
                    // totalPrice, parsed just above, is the base that onActivityResult subtracts
                    // coupons from.
                    String all_price = goods.getAll_price();
                    binding.totalPrice.setText(String.format("¥ %s", all_price));
                    binding.bottomPayInclude.priceText.setText(String.format("¥ %s", all_price));

                    //免费
                    if ((!TextUtils.isEmpty(all_price) && all_price.equals("0")) || all_price.equals("0.00")) {
                        // A total of exactly "0" or "0.00" counts as free. The price label and
                        // text are hidden and the button reads as a plain submit; any other string
                        // shows the price.
                        binding.bottomPayInclude.priceLabel.setVisibility(View.GONE);
                        binding.bottomPayInclude.priceText.setVisibility(View.GONE);
                        binding.bottomPayInclude.submitBtn.setText(getString(R.string.immediately_submit_text));
                    } else {
                        binding.bottomPayInclude.priceLabel.setVisibility(View.VISIBLE);
                        binding.bottomPayInclude.priceText.setVisibility(View.VISIBLE);
                        binding.bottomPayInclude.submitBtn.setText(getString(R.string.submit_order_text));
                    }

                    // Collect form 1 turns on the info form. Any other value hides it and leaves
                    // infoAdapter null, so submit sends an empty form.
                    if (goods.getCollect_form() == 1) {
                        binding.infoRecyclerView.setVisibility(View.VISIBLE);
                        binding.infoRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                        binding.infoRecyclerView.setNestedScrollingEnabled(false);

                        //添加头部
                        View headerView = View.inflate(context, R.layout.enter_order_info_header_layout, null);
                        ((TextView) headerView.findViewById(R.id.info_title)).setText(goods.getCollect_form_name());
                        ((TextView) headerView.findViewById(R.id.info_subtitle)).setText(goods.getCollect_form_tip());

                        List<EneterOrderInfoBean> list = goods.getCollect_form_item();
                        //遍历
                        for (EneterOrderInfoBean eneterOrderInfoBean : list) {
                            // Field types are mapped to adapter item types: type 1 becomes item
                            // type 2, type 3 (multi-select) becomes 3, and every other type
                            // becomes 1.
                            int type = eneterOrderInfoBean.getType();
                            if (type == 1) {
                                eneterOrderInfoBean.setItemType(2);
                            } else if (type == 3) {
                                //多选
                                eneterOrderInfoBean.setItemType(3);
                            } else {
                                eneterOrderInfoBean.setItemType(1);
                            }
                        }
                        // The adapter works on the server's own list, so the pickers below change
                        // those same objects that submit later reads.
                        infoAdapter = new InfoAdapter(list);
                        infoAdapter.addHeaderView(headerView);
                        binding.infoRecyclerView.setAdapter(infoAdapter);

                        infoAdapter.setOnItemClickListener((adapter, view, position) -> {
                            // The position is remembered for onCitySelected, because the city
                            // dialog reports back without one.
                            selectedPosition = position;
                            EneterOrderInfoBean item = infoAdapter.getItem(position);
                            if (item != null) {
                                // The picker is chosen by field type: 2 and 6 single choice, 3
                                // multi choice, 4 date, 5 city and 7 time. Any other type does
                                // nothing. Each picker marks the row selected, stores its answer
                                // and refreshes the list.
                                switch (item.getType()) {
                                    case 2:
                                    case 6:
                                        // Single choice stores the picked text in selectText,
                                        // which submit sends as the value.
                                        PickerDialogs.showSingleSelectDialog(context, item.getName(),
                                                item.getItem(), (selectValue, text) -> {
                                                    item.setSelect(true);
                                                    item.setSelectText(text);
                                                    infoAdapter.notifyDataSetChanged();
                                                });
                                        break;
                                    case 3:
                                        PickerDialogs.showRepairsQuestionDialog(context, item.getName(),
                                                item.getItem(), selectedList -> {
                                                    item.setSelect(true);
                                                    item.setSelectItem(selectedList);
                                                    infoAdapter.notifyDataSetChanged();
                                                });
                                        break;
                                    case 4:
                                        PickerDialogs.showSelectDateDialog(context, item.getName(),
                                                item.getMinday(), item.getMaxday(), startDate, date -> {
                                                    // The picked yyyy-MM-dd string is parsed back into
                                                    // startDate. Because the field is shared, the next
                                                    // date row of any kind opens at this date.
                                                    startDate = DateUtils.parseDate(date, "yyyy-MM-dd");
                                                    item.setSelect(true);
                                                    item.setSelectText(date);
                                                    infoAdapter.notifyDataSetChanged();
                                                });
                                        break;
                                    case 5:
                                        showCityDialog(item.getName());
                                        break;
                                    case 7:
                                        // The chosen time text is stored as the row's value.
                                        PickerDialogs.showSelectTimeDialog(context, item.getName(), time -> {
                                            item.setSelect(true);
                                            item.setSelectText(time);
                                            infoAdapter.notifyDataSetChanged();
                                        });
                                        break;
                                }
                            }
                        });
                    } else {
                        binding.infoRecyclerView.setVisibility(View.GONE);
                    }
                }
                List<SchoolInfoBean.DataBean.SchoolBean> school = data.getSchool();
                SchoolInfoAdapter schoolInfoAdapter = new SchoolInfoAdapter(school);
                binding.additionRecyclerView.setAdapter(schoolInfoAdapter);
                // Both views use the school list size; for example, three schools show x3 in the
                // count field.
                binding.selectSchoolNum.setText(String.format(getString(R.string.selected_cur_school_text), school.size()));
                binding.schoolNum.setText(String.format("x%d", school.size()));

                //获取优惠券信息（优惠券列表不为空代表有可用优惠券）
                packetCoupons = data.getPacket();
                voucherCoupons = data.getVoucher();

                // Coupons count as available when either list is non-empty. The hint then shows
                // packets plus vouchers, for example 2 packets and 3 vouchers give 5.
                if (ListUtil.isEmpty(packetCoupons) && ListUtil.isEmpty(voucherCoupons)) {
                    hasCoupons = false;
                    binding.couponInclude.couponText.setHint(getString(R.string.no_coupon_use_text));
                } else {
                    hasCoupons = true;
                    int couponNum = 0;

                    if (!ListUtil.isEmpty(packetCoupons)) {
                        couponNum += packetCoupons.size();
                    }

                    if (!ListUtil.isEmpty(voucherCoupons)) {
                        // Every voucher starts selected before the list is handed to
                        // SelectCouponAct; packets are left as received.
                        for (CouponBean.DataBean.ListBean listBean : voucherCoupons) {
                            //默认优惠券全选
                            listBean.setSelect(true);
                        }
                        couponNum += voucherCoupons.size();
                    }
                    binding.couponInclude.couponText.setHint(String.format(getString(R.string.can_use_coupn_num_text), couponNum));
                }
            }

            @Override
            public void onBegin() {
                // The loading indicator covers the request and is cleared in onFinish.
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    //选择城市
    private void showCityDialog(String name) {
        // A new dialog titled with the row's name is built on every tap. Provinces start from
        // parent "0" at level "1", and each deeper level passes its parent's code with level "3"
        // for cities, "4" for counties and "2" for towns.
        cityDialog = new CityPickerDialog(context, name);
        cityDialog.setAddressDataSource(new AddressDataSource() {
            @Override
            public void loadProvinces(DataCallback<City> callback) {
                loadCityList("0", "1", callback);
            }

            @Override
            public void loadCities(String provinceCode, DataCallback<City> callback) {
                loadCityList(provinceCode, "3", callback);
            }

            @Override
            public void loadCounties(String cityCode, DataCallback<City> callback) {
                loadCityList(cityCode, "4", callback);
            }

            @Override
            public void loadTowns(String countyCode, DataCallback<City> callback) {
                loadCityList(countyCode, "2", callback);
            }
        });
        cityDialog.setAddressSelectListener(this);
        cityDialog.show();
    }

    /**
     * Callers must supply the project id and school info, which loadSchoolInfo and submitOrder
     * read back from the intent.
     */
    public static void start(Context context, String projectId, String schoolInfo) {
        Intent intent = new Intent(context, SchoolEnterOrderAct.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("school_info", schoolInfo);
        context.startActivity(intent);
    }

    /**
     * 提交订单
     *
     * @param collectForm 表单内容的JSON字符串
     */
    private void submitOrder(String collectForm) {
        // Keys name the fields of the order request. collect_form is empty text when no form was
        // shown.
        ArrayMap<String, String> map = new ArrayMap<>();

        map.put("goods_id", projectId);
        map.put("school", schoolInfo);
        // couponCode stays null until a coupon result returns RESULT_OK.
        map.put("coupon", couponCode);
        // The remark is read from the edit field at submit time.
        map.put("remark", binding.remarkEdit.getText().toString());
        map.put("collect_form", collectForm);

        SchoolApi.postSchoolOrder(map, new HttpCallback<CommBean>() {
            @Override
            public void onSuccess(CommBean bean) {
                // With null data none of the steps below runs, and the page stays open.
                CommBean.DataBean data = bean.getData();
                if (data != null) {
                    double price = data.getPrice();
                    // A price above zero opens PayAct with the order id and price. Zero or less
                    // goes straight to the completion page with the order id.
                    if (price > 0) {
                        PayAct.start(SchoolEnterOrderAct.this, data.getId(), price, "1", "1");
                    } else {
                        PayCompleateAct.start(context, data.getId());
                    }
                    // LOGIN_STATE is posted on the default EventBus, then this page closes.
                    EventBus.getDefault().post(new EventMsg(EventMsg.LOGIN_STATE));
                    finish();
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
     * This is called from initData right after loadSchoolInfo starts its request, so submit is
     * usable before the info arrives.
     */
    public void bindClickListeners() {
        binding.couponInclude.couponLayout.setOnClickListener(this::onCouponClick);
        binding.bottomPayInclude.submitBtn.setOnClickListener(this::onSubmitOrderClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result is read as coupon data, whatever the request code.
        if (resultCode == RESULT_OK) {
            double couponPrice = 0;
            //优惠券code
            couponCode = data.getStringExtra("coupon_code");
            String tempCouponPrice = data.getStringExtra("coupon_price");
            String couponType = data.getStringExtra("coupon_type");

            // Empty price text leaves couponPrice at 0.
            if (!TextUtils.isEmpty(tempCouponPrice)) {
                couponPrice = Double.parseDouble(tempCouponPrice);
            }
            double price;
            //不使用
            if (TextUtils.isEmpty(couponType)) {
                // An empty type means no coupon, so the original total is shown.
                binding.couponInclude.couponText.setText(R.string.no_use_coupon_text);
                price = totalPrice;
            } else if (couponType != null && couponType.equals("3")) {
                //折扣率
                binding.couponInclude.couponText.setText(R.string.discount_coupons_text);
                // A type "3" coupon sets the shown price to 0 without using couponPrice.
                price = 0;
            } else {
                //现金卷
                binding.couponInclude.couponText.setText(String.format("-%.2f", couponPrice));
                // For a cash coupon, a total of 100 and a coupon of 30 shows ¥ 70.00. A coupon of
                // 120 gives -20, which the clamp below turns into 0.
                price = totalPrice - couponPrice;
            }
            if (price < 0) {
                price = 0;
            }
            // Only the displayed price changes. totalPrice keeps the original value, so choosing
            // another coupon starts again from it.
            binding.bottomPayInclude.priceText.setText(String.format("¥ %.2f", price));
        }
    }

    /**
     * 选择城市地址
     *
     * @param provinceData 选中的省级对象
     * @param cityData     选中的市级对象
     * @param countyData   选中的县级对象
     * @param townData     选中的乡级对象
     */
    @Override
    public void onCitySelected(City provinceData, City cityData, City countyData, City townData) {

        // Missing levels stay as empty strings, so the row text still gets all three names joined
        // with "/" between them.
        String provinceStr = "";
        String cityStr = "";
        String countryStr = "";

        if (provinceData != null) {
            provinceStr = provinceData.getName();
        }
        if (cityData != null) {
            cityStr = cityData.getName();
        }
        if (countyData != null) {
            countryStr = countyData.getName();
        }

        if (infoAdapter != null) {
            // The text is written into the row tapped last, as held in selectedPosition.
            EneterOrderInfoBean item = infoAdapter.getItem(selectedPosition);
            if (item != null) {
                item.setSelectText(TextSpanUtils.concatAll(provinceStr, "/", cityStr, "/", countryStr));
                item.setSelect(true);
                infoAdapter.notifyDataSetChanged();
            }
        }
        // The dialog is dropped after dismissal so the next city row builds a fresh one.
        if (cityDialog != null && cityDialog.isShowing()) {
            cityDialog.dismiss();
            cityDialog = null;
        }
    }
}
