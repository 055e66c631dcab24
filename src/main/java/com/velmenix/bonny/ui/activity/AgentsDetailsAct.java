/*
 * Shows the agent and rental status of one house, identified by the house_id extra, by loading
 * RoomApi.getRoomTasks once from initData. All sections live in one RecyclerView whose adapter,
 * headerAdapter, holds no data rows. bindOrderInfo picks a single header layout from the order
 * type, and the rent list and property list become footers, each backed by its own AgentsAdapter.
 * One RentChannelAdapter feeds the channel grids of two header layouts. Taps open other screens
 * keyed by houseId or by URLs and ids from the response, except one row type, which folds open in
 * place.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.AgentsCenterBinding;
import app.binding.AgentsFooterBinding;
import app.binding.AgentsStateImageBinding;
import app.binding.AgentsStateRentEndBinding;
import app.binding.AgentsStateRentInfoBinding;
import app.binding.AgentsStateRentingBinding;
import app.binding.AgentsStateWaitRentBinding;
import app.binding.HouseAgentsActBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.AgentsAdapter;
import com.velmenix.bonny.adapter.RentChannelAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.ChannelBean;
import com.velmenix.bonny.bean.HouseAgentBean;
import com.velmenix.bonny.bean.HousePandectBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;

import callback.HttpCallback;

import service.CustomerServiceHelper;

import java.util.ArrayList;
import java.util.List;

import app.api.RoomApi;

public class AgentsDetailsAct extends AbstractTopBarAct {
    /**
     * Compared against order state, order type and row datatype values from the server.
     */
    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";
    private HouseAgentsActBinding contentBinding;
    private AgentsStateRentInfoBinding rentHeaderBinding;
    private AgentsStateImageBinding projectBinding;
    private AgentsStateWaitRentBinding channelBinding;
    private AgentsStateRentingBinding backRentBinding;
    private AgentsStateRentEndBinding currentRentBinding;
    private AgentsCenterBinding rentFooterBinding;
    private AgentsFooterBinding propertyFooterBinding;
    /**
     * imageUrl is taken from the order and opened as the contract page. houseId comes from the
     * launching intent and is passed to every screen opened from here.
     */
    private String imageUrl, houseId;
    private AgentsAdapter headerAdapter, rentListAdapter,propertyListAdapter;
    /**
     * Shared by the channel grids in both currentRentBinding and channelBinding. bindOrderInfo
     * adds at most one of those layouts as a header.
     */
    private RentChannelAdapter channelAdapter;

    @Override
    protected void initTitle() {
        removeTopBarDivider();
        setTitleText(getString(R.string.agents_detail_title_text));
        topBar.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        // The left top-bar text opens HouseBillAct for this house.
        addLeftColoredText(getString(R.string.payment_detail_title_text), ResourceUtils.getColor(R.color.base_theme_color), this::openHouseBill);
    }

    private void openHouseBill(TopBarItemView topBarItemView) {
        startActivity(new Intent(context, HouseBillAct.class).putExtra("house_id", houseId));
    }

    @Override
    protected View getContentView() {
        contentBinding = HouseAgentsActBinding.inflate(getLayoutInflater());
        return contentBinding.getRoot();
    }

    @Override
    protected void initData() {
        // houseId must be read before loadAgentDetails, which sends it in the request.
        houseId = getIntent().getStringExtra("house_id");
        // Every header and footer binding is inflated up front without a parent, so bindOrderInfo
        // and the success callback can attach whichever ones the response needs.
        rentHeaderBinding = AgentsStateRentInfoBinding.inflate(getLayoutInflater());
        rentHeaderBinding.rentInfoLookHistory.setOnClickListener(this::openLookHistory);
        rentHeaderBinding.rentInfoLookContract.setOnClickListener(this::openContract);


        currentRentBinding = AgentsStateRentEndBinding.inflate(getLayoutInflater());
        currentRentBinding.channelRv.setLayoutManager(new GridLayoutManager(context, 2));
        // Created with no data. setNewData fills it once the order's site list arrives.
        channelAdapter = new RentChannelAdapter(null);
        currentRentBinding.channelRv.setAdapter(channelAdapter);

        currentRentBinding.rentOutMoreRecord.setOnClickListener(this::openRentRecord);
        currentRentBinding.rentOutLookBill.setOnClickListener(this::openRentBillOwner);


        backRentBinding = AgentsStateRentingBinding.inflate(getLayoutInflater());
        backRentBinding.rentLandLookBill.setOnClickListener(this::openRentBillTenant);

        channelBinding = AgentsStateWaitRentBinding.inflate(getLayoutInflater());
        channelBinding.channelRv.setLayoutManager(new GridLayoutManager(context, 2));
        channelBinding.channelRv.setAdapter(channelAdapter);

        projectBinding = AgentsStateImageBinding.inflate(getLayoutInflater());

        contentBinding.rentInfoList.setLayoutManager(new LinearLayoutManager(context));
        contentBinding.rentInfoList.setNestedScrollingEnabled(false);
        // This adapter never receives data rows, only header views, footer views or the empty
        // view.
        headerAdapter = new AgentsAdapter(null);
        contentBinding.rentInfoList.setAdapter(headerAdapter);

        rentFooterBinding = AgentsCenterBinding.inflate(getLayoutInflater());
        rentFooterBinding.agentsCenterRv.setLayoutManager(new LinearLayoutManager(context));
        rentListAdapter = new AgentsAdapter(null);
        rentFooterBinding.agentsCenterRv.setAdapter(rentListAdapter);
        // Both footer lists share handlePropertyItemChild but pass their own adapter, so an unfold
        // toggle refreshes the row in the list that was tapped.
        rentListAdapter.setOnItemChildClickListener(this::onRentItemChildClick);

        propertyFooterBinding = AgentsFooterBinding.inflate(getLayoutInflater());
        propertyFooterBinding.agentsDetailRv.setLayoutManager(new LinearLayoutManager(context));
        propertyFooterBinding.agentsDetailRv.setNestedScrollingEnabled(false);
        propertyListAdapter = new AgentsAdapter(null);
        propertyFooterBinding.agentsDetailRv.setAdapter(propertyListAdapter);
        propertyListAdapter.setOnItemChildClickListener(this::onPropertyItemChildClick);

        channelAdapter.setOnItemClickListener(this::onChannelItemClick);
        channelAdapter.setOnItemChildClickListener(this::onChannelItemChildClick);


        loadAgentDetails();

    }

    private void onRentItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HouseAgentBean.DataBean.PropertyListBean propertyListBean = rentListAdapter.getItem(position);
        handlePropertyItemChild(view, position, propertyListBean, rentListAdapter);
    }
    private void onPropertyItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HouseAgentBean.DataBean.PropertyListBean propertyListBean = propertyListAdapter.getItem(position);
        handlePropertyItemChild(view, position, propertyListBean, propertyListAdapter);
    }

    /**
     * A tap on a channel opens its URL in a web page titled with the channel name.
     */
    private void onChannelItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ChannelBean bean = (ChannelBean) channelAdapter.getData().get(position);
        if (bean != null) {
            AdWebView.start(context, bean.getUrl(), bean.getName());
        }
    }

    /**
     * A tap on a channel's child view opens the channel picture full-screen, as a one-image list
     * starting at index 0. A blank picture does nothing.
     */
    private void onChannelItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ChannelBean bean = (ChannelBean) channelAdapter.getData().get(position);
        if (bean != null && !TextSpanUtils.isBlank(bean.getPic())) {
            ArrayList<String> urls = new ArrayList<>();
            urls.add(bean.getPic());
            ImageBigAct.launch(context, urls, 0);
        }
    }

    /**
     * Opens the project introduction for the order's dataid.
     */
    private void openProjectIntroduce(HousePandectBean.DataBean.OrderBean order, View view) {
        ProjectIntroduceAct.start(context, order.getDataid());
    }

    /**
     * The callback adds views to headerAdapter each time it succeeds. It is only called once, from
     * initData.
     */
    private void loadAgentDetails() {
        RoomApi.getRoomTasks(houseId, new HttpCallback<HouseAgentBean>() {
            @Override
            public void onSuccess(HouseAgentBean bean) {
                HouseAgentBean.DataBean dataBean = bean.getData();
                if (dataBean == null) {
                    return;
                }
                String isOrder = dataBean.getIs_order();
                // The tag title above the property list is hidden only when is_rent and is_order
                // are both "0".
                if (dataBean.getIs_rent().equals("0") && isOrder.equals("0")) {
                    propertyFooterBinding.agentsTagTitle.setVisibility(View.GONE);
                } else {
                    propertyFooterBinding.agentsTagTitle.setVisibility(View.VISIBLE);
                }

                HousePandectBean.DataBean.OrderBean order = dataBean.getOrder();
                if (order != null) {
                    // imageUrl is set before bindOrderInfo because the type 5 header hides its
                    // contract link when this URL is blank.
                    imageUrl = order.getImageUrl();
                    bindOrderInfo(order);
                    List<ChannelBean> siteList = order.getSitelist();
                    // An empty site list hides the channel section in both layouts that use it.
                    // Otherwise the shared channel adapter gets the list.
                    if (ListUtil.isEmpty(siteList)) {
                        currentRentBinding.rentOutChannelLayout.setVisibility(View.GONE);
                        channelBinding.forRentChannelLayout.setVisibility(View.GONE);
                    } else {
                        currentRentBinding.rentOutChannelLayout.setVisibility(View.VISIBLE);
                        channelBinding.forRentChannelLayout.setVisibility(View.VISIBLE);
                        channelAdapter.setNewData(siteList);
                    }

                    String state = order.getState();
                    // The renting block shows for any state other than "2", including a blank or
                    // null state.
                    if (TextSpanUtils.isBlank(state) || !state.equals(TYPE_TWO)) {
                        currentRentBinding.rentOutRentingLayout.setVisibility(View.VISIBLE);
                    } else {
                        currentRentBinding.rentOutRentingLayout.setVisibility(View.GONE);
                    }
                }

                // Footers are added in this order, so the rent section sits above the property
                // section. Each footer is added only when its list has items.
                List<HouseAgentBean.DataBean.PropertyListBean> rentList = dataBean.getRent_list();
                if (!ListUtil.isEmpty(rentList)) {
                    rentListAdapter.setNewData(rentList);
                    headerAdapter.addFooterView(rentFooterBinding.getRoot());
                }

                List<HouseAgentBean.DataBean.PropertyListBean> propertyList = dataBean.getProperty_list();
                if (!ListUtil.isEmpty(propertyList)) {
                    propertyListAdapter.setNewData(propertyList);
                    headerAdapter.addFooterView(propertyFooterBinding.getRoot());
                }

            }

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
                // With no data rows, a zero count means no header or footer was added: the order
                // was missing or of an unhandled type, and both lists were empty. Only then does
                // the screen add the customer service icon and the empty layout.
                if (headerAdapter.getItemCount() == 0) {
                    addLeftImage(R.drawable.online_service_icon, view -> new CustomerServiceHelper().open(AgentsDetailsAct.this));
                    headerAdapter.setEmptyView(View.inflate(context, R.layout.agents_detail_no_data_layout, null));
                }
            }
        });
    }

    /**
     * Chooses one header by order type and fills it from the order. Type 5 adds rentHeaderBinding,
     * 3 adds channelBinding, 4 adds projectBinding, 2, 7 and 8 add currentRentBinding, and 1 adds
     * backRentBinding. Any other type adds no header.
     */
    private void bindOrderInfo(HousePandectBean.DataBean.OrderBean orderBean) {
        int orderType = orderBean.getOrdertype();
        switch (orderType) {
            case 5:
                headerAdapter.addHeaderView(rentHeaderBinding.getRoot());
                String currency = orderBean.getCurrency();
                // The unit label is wrapped in full-width brackets only when a currency is given.
                // Otherwise the layout keeps its own text.
                if (!TextSpanUtils.isBlank(currency)) {
                    rentHeaderBinding.rentInfoUnit.setText(TextSpanUtils.concatAll("（", currency, "）"));
                }
                // The amount always gets a ¥ prefix, whatever the currency field holds.
                rentHeaderBinding.rentInfoAmount.setText(TextSpanUtils.concatAll("¥", orderBean.getMoney()));
                rentHeaderBinding.rentInfoPeriodTv.setText(orderBean.getCycle());
                rentHeaderBinding.rentInfoRenterTv.setText(orderBean.getContact());
                rentHeaderBinding.rentInfoLeaseTv.setText(TextSpanUtils.concatAll(orderBean.getBegin(), getString(R.string.to_text), orderBean.getEnd()));
                // INVISIBLE rather than GONE keeps the link's space in the row when there is no
                // contract URL.
                if (TextSpanUtils.isBlank(imageUrl)) {
                    rentHeaderBinding.rentInfoLookContract.setVisibility(View.INVISIBLE);
                } else {
                    rentHeaderBinding.rentInfoLookContract.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                headerAdapter.addHeaderView(channelBinding.getRoot());
                channelBinding.forRentTitle.setText(orderBean.getTitle());
                channelBinding.forRentTime.setText(TextSpanUtils.concatAll(getString(R.string.rent_start_date_text), orderBean.getStart()));
                break;
            case 4:
                headerAdapter.addHeaderView(projectBinding.getRoot());
                ImageLoader.loadImage(projectBinding.rentNoImage, orderBean.getPic());
                // Tapping the picture opens the project introduction for this order.
                projectBinding.rentNoImage.setOnClickListener(view -> openProjectIntroduce(orderBean, view));
                break;
            case 2:
            case 7:
                // Types 2 and 7 show rentOutType and hide rentOutTypeOther. Type 8 below uses the
                // same layout the other way round, with a different label string.
                headerAdapter.addHeaderView(currentRentBinding.getRoot());
                currentRentBinding.rentOutCurrentState.setText(TextSpanUtils.concatAll(getString(R.string.current_rent_state_text), orderBean.getTypename()));
                currentRentBinding.rentOutType.setText(TextSpanUtils.concatAll(getString(R.string.back_rent_type_text), orderBean.getLeasetype()));
                currentRentBinding.rentOutType.setVisibility(View.VISIBLE);
                currentRentBinding.rentOutTypeOther.setVisibility(View.GONE);
                // Default label, replaced below when type is "1" or "2". Any other type keeps it.
                currentRentBinding.rentOutTypeAmount.setText(getString(R.string.total_rent_money_text));

                currentRentBinding.rentOutTime.setText(TextSpanUtils.concatAll(getString(R.string.start_trusteeship_date_text), orderBean.getStart()));
                currentRentBinding.rentOutDay.setText(orderBean.getDays());
                currentRentBinding.rentAmountText.setText(orderBean.getMoney());

                String rentalCurrency = orderBean.getCurrency();
                if (!TextSpanUtils.isBlank(rentalCurrency)) {
                    currentRentBinding.rentOutUnit.setText(rentalCurrency);
                }
                currentRentBinding.rentOutStartEndTime.setText(TextSpanUtils.concatAll(getString(R.string.tenancy_text),
                        orderBean.getBegin(), getString(R.string.to_text), orderBean.getEnd()));
                // Type "1" gives a monthly figure: price 3000 with currency "USD" reads as the
                // month-rent label followed by 3000USD/月. Type "2" gives a total without the
                // suffix.
                if (TYPE_ONE.equals(orderBean.getType())) {
                    currentRentBinding.rentOutTypeAmount.setText(TextSpanUtils.concatAll(getString(R.string.month_rent_text), orderBean.getPrice(), orderBean.getCurrency(), "/月"));
                } else if (TYPE_TWO.equals(orderBean.getType())) {
                    currentRentBinding.rentOutTypeAmount.setText(TextSpanUtils.concatAll(getString(R.string.total_rent_text), orderBean.getPrice(), orderBean.getCurrency()));
                }
                break;
            case 1:
                headerAdapter.addHeaderView(backRentBinding.getRoot());
                backRentBinding.landRate.setText(TextSpanUtils.concatAll(getString(R.string.back_rent_rate_text), orderBean.getMode()));
                // One bracketed currency string labels all three amounts.
                String unit = TextSpanUtils.concatAll("（", orderBean.getCurrency(), "）");
                backRentBinding.landAboutUnit.setText(unit);
                backRentBinding.landIncomedUnit.setText(unit);
                backRentBinding.landIncomingUnit.setText(unit);

                backRentBinding.landIncomedAmount.setText(orderBean.getAlready());
                backRentBinding.landIncomingAmount.setText(orderBean.getNextmoney());
                backRentBinding.landAboutAmount.setText(orderBean.getTotalmoney());
                backRentBinding.landType.setText(TextSpanUtils.concatAll(getString(R.string.back_rent_type_text), orderBean.getLeasetype()));
                // The day count sits between the literal prefix 第 and suffix 天, so 12 days shows
                // as 第12天.
                backRentBinding.rentLandDay.setText(TextSpanUtils.concatAll("第", orderBean.getDays(), "天"));
                // The tenancy range ends with the year count in brackets, after three spaces.
                backRentBinding.rentLandStartEndTime.setText(TextSpanUtils.concatAll(getString(R.string.contract_tenancy_text),
                        orderBean.getBegin(), getString(R.string.to_text), orderBean.getEnd(), "   (", orderBean.getYear(), "年)"));
                break;

            case 8:
                // Same fields as types 2 and 7, but the lease type goes in rentOutTypeOther with
                // the back_hand_type label.
                headerAdapter.addHeaderView(currentRentBinding.getRoot());
                currentRentBinding.rentOutCurrentState.setText(TextSpanUtils.concatAll(getString(R.string.current_rent_state_text), orderBean.getTypename()));
                currentRentBinding.rentOutTypeOther.setText(TextSpanUtils.concatAll(getString(R.string.back_hand_type_text), orderBean.getLeasetype()));
                currentRentBinding.rentOutTypeOther.setVisibility(View.VISIBLE);
                currentRentBinding.rentOutType.setVisibility(View.GONE);
                currentRentBinding.rentOutTypeAmount.setText(getString(R.string.total_rent_money_text));
                currentRentBinding.rentOutTime.setText(TextSpanUtils.concatAll(getString(R.string.start_trusteeship_date_text), orderBean.getStart()));
                currentRentBinding.rentOutDay.setText(orderBean.getDays());
                currentRentBinding.rentAmountText.setText(orderBean.getMoney());

                String handoverCurrency = orderBean.getCurrency();
                if (!TextSpanUtils.isBlank(handoverCurrency)) {
                    currentRentBinding.rentOutUnit.setText(handoverCurrency);
                }
                currentRentBinding.rentOutStartEndTime.setText(TextSpanUtils.concatAll(getString(R.string.tenancy_text), orderBean.getBegin(), getString(R.string.to_text), orderBean.getEnd()));
                if (TYPE_ONE.equals(orderBean.getType())) {
                    currentRentBinding.rentOutTypeAmount.setText(TextSpanUtils.concatAll(getString(R.string.month_rent_text), orderBean.getPrice(), orderBean.getCurrency(), "/月"));
                } else if (TYPE_TWO.equals(orderBean.getType())) {
                    currentRentBinding.rentOutTypeAmount.setText(TextSpanUtils.concatAll(getString(R.string.total_rent_text), orderBean.getPrice(), orderBean.getCurrency()));
                }
                break;
            // Unhandled types leave headerAdapter without a header, which can lead to the empty
            // view in onFinish.
            default:
                break;
        }
    }

    /**
     * Routes taps on two child views of a footer row. For schedule_inspect_tv it goes by datatype:
     * "1" opens the project introduction for getGoodsld, "2" opens the row URL titled with its
     * button text, and other values do nothing. For schedule_item_time it goes by type, as below.
     */
    private void handlePropertyItemChild(View view, int position, HouseAgentBean.DataBean.PropertyListBean item, AgentsAdapter adapter) {
        if (item != null) {
            if (view.getId() == R.id.schedule_inspect_tv) {
                String code = item.getDatatype();
                switch (code) {
                    case "1":
                        ProjectIntroduceAct.start(context, item.getGoodsld());
                        break;
                    case TYPE_TWO:
                        AdWebView.start(context, item.getUrl(), item.getButton());
                        break;
                }
            } else if (view.getId() == R.id.schedule_item_time) {
                String type = item.getType();
                // other types are ignored
                if (!TextSpanUtils.isBlank(type)) {
                    switch (type) {
                        // Type "1" opens the rent bill with bill_type "2", as openRentBillTenant
                        // does. Type "2" opens it with bill_type "1", as openRentBillOwner does.
                        case "1":
                            startActivity(new Intent(context, RentBillAct.class)
                                    .putExtra("house_id", houseId)
                                    .putExtra("bill_type", "2"));
                            break;
                        case "2":
                            startActivity(new Intent(context, RentBillAct.class)
                                    .putExtra("house_id", houseId)
                                    .putExtra("bill_type", "1"));
                            break;
                        case "9":
                            // Flips the row's unfold flag in place. setData then puts the item
                            // back at its position so the adapter redraws that row.
                            item.setUnfold(!item.isUnfold());
                            adapter.setData(position, item);
                            break;
                        case "5":
                            // Type "5" opens the house bill for this house, passing the row's
                            // order state.
                            startActivity(new Intent(context, HouseBillAct.class)
                                    .putExtra("house_id",houseId)
                                    .putExtra("order_state",item.getOrderstate()));
                            break;
                    }
                }
            }
        }
    }

    /**
     * Target of the history link in the type 5 header.
     */
    private void openLookHistory(View view) {
        startActivity(new Intent(context, LookHistoryAct.class).putExtra("house_id", houseId));
    }

    /**
     * Opens imageUrl as a web page. The type 5 header hides this link when the URL is blank.
     */
    private void openContract(View view) {
        AdWebView.start(context, imageUrl, getString(R.string.look_contract_text));
    }

    /**
     * Target of the more-records link in the currentRentBinding layout.
     */
    private void openRentRecord(View view) {
        startActivity(new Intent(context, RentRecordAct.class).putExtra("house_id", houseId));
    }

    /**
     * Sends bill_type "1" here and "2" in openRentBillTenant, and RentBillAct receives the house
     * id with it.
     */
    private void openRentBillOwner(View view) {
        startActivity(new Intent(context, RentBillAct.class)
                .putExtra("house_id", houseId)
                .putExtra("bill_type", "1"));
    }

    private void openRentBillTenant(View view) {
        startActivity(new Intent(context, RentBillAct.class)
                .putExtra("house_id", houseId)
                .putExtra("bill_type", "2"));
    }

}
