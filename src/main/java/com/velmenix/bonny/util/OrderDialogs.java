/*
 * Builds and shows three order-flow dialogs from static helpers: picking a cancellation reason,
 * reconfiguring a project's specs, add-on tags and extra items with a live price, and choosing a
 * mailing, visit-city or no-contact option. Each public show method inflates a layout, wires its
 * clicks to private static handlers, sizes the dialog through PickerDialogs.showDialogWithHeight
 * and shows it, and results leave only through the PickerDialogs listener passed in. In the
 * project dialog the handlers share state through one-element arrays, price[0] for the base spec
 * price and id_[0] for the chosen spec id, plus the tag layouts' selection sets; the shown total
 * is always price[0] plus the selected add-on values. Handlers write into the caller's beans
 * (check and select flags, item counts and starts) instead of keeping copies.
 */
package com.velmenix.bonny.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.AddPriceTagAdapter;
import com.velmenix.bonny.adapter.CancelOrderItemAdapter;
import com.velmenix.bonny.adapter.KeyCityPriceTagAdapter;
import com.velmenix.bonny.adapter.KeyMailAdapter;
import com.velmenix.bonny.adapter.ProjectAdditionAdapter;
import com.velmenix.bonny.adapter.SpecValueTagAdapter;
import com.velmenix.bonny.bean.CancelOrderItemBean;
import com.velmenix.bonny.bean.KeyLocationBean;
import com.velmenix.bonny.bean.ProjectDetailBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.ui.activity.VerifyLoginActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 下单流程 - 弹窗集合
 */
public class OrderDialogs {

    /**
     * ***************************** 取消订单 *****************************
     */
    //取消订单弹窗
    public static void showCancelOrderDialog(Context mContext, List<CancelOrderItemBean> list, final PickerDialogs.TextSelectListener listener) {

        View contentView = View.inflate(mContext, R.layout.cancel_order_dialog_layout, null);
        final Dialog mDialog = new Dialog(mContext, R.style.base_dialog_translucency_style);

        //指定高度弹窗
        int width = (int) ((ScreenUtils.getScreenWidth(mContext)) * 0.7);
        // The dialog is 70% of the screen width, truncated to int, so a 1080-pixel-wide screen
        // gives 756; it is configured here but only shown after every listener below is attached.
        PickerDialogs.showDialogWithHeight(mContext, mDialog, contentView, width);

        //数据初始化
        RecyclerView cancel_rv = contentView.findViewById(R.id.cancel_rv);
        EditText other_reason_edit = contentView.findViewById(R.id.other_reason_edit);
        cancel_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built on the caller's list itself, so the check flags set by clicks are
        // written into the caller's beans and are what the confirm handler later reads.
        CancelOrderItemAdapter mAdapter = new CancelOrderItemAdapter(list);
        cancel_rv.setAdapter(mAdapter);
        // A row click makes that reason the single checked one; see onCancelItemClick.
        mAdapter.setOnItemClickListener((adapter, view, position) -> onCancelItemClick(list, mAdapter, adapter, view, position));

        TextView enter_cancel_tv = contentView.findViewById(R.id.enter_cancel_tv);
        TextView no_cancel_tv = contentView.findViewById(R.id.no_cancel_tv);
        // Confirm validates the choice and reports one reason string; the cancel button only
        // closes the dialog and reports nothing.
        enter_cancel_tv.setOnClickListener(v -> onCancelConfirm(listener, list, mContext, other_reason_edit, mDialog, v));
        no_cancel_tv.setOnClickListener(v -> dismissCancelDialog(mDialog, v));
        mDialog.show();
    }

    /**
     * Keeps the reasons single-choice by clearing every check flag first and then checking only
     * the clicked position, then hands the same list back to the adapter so the rows redraw with
     * the new flags.
     */
    private static void onCancelItemClick(List<CancelOrderItemBean> list, CancelOrderItemAdapter mAdapter, BaseQuickAdapter adapter, View view, int position) {
        for (CancelOrderItemBean listBean : list) {
            listBean.setCheck(false);
        }
        list.get(position).setCheck(true);
        mAdapter.setNewData(list);
    }

    /**
     * Turns the checked reason into the string passed to onTextSelected. Nothing happens at all
     * when listener is null, so the dialog then stays open. An empty selection or an empty
     * free-text reason shows a toast and keeps the dialog open for another try.
     */
    private static void onCancelConfirm(PickerDialogs.TextSelectListener listener, List<CancelOrderItemBean> list, Context mContext, EditText other_reason_edit, Dialog mDialog, View v) {
        if (listener != null) {

            // If more than one bean were checked, the last checked one in list order would win;
            // the click handler normally leaves exactly one checked.
            String cancel_reason = null;
            for (CancelOrderItemBean listBean : list) {
                if (listBean.isCheck()) {
                    cancel_reason = listBean.getTitle();
                }
            }

            // Still null means no row was checked, which is the case when the dialog opens with
            // all flags false.
            if (cancel_reason == null) {
                ToastUtils.showLong(mContext.getString(R.string.please_select_cancel_reason_text));
                return;
            }

            // The reason whose title equals the order_reason_text string is the free-text option:
            // its text comes from the edit field instead of the title.
            if (mContext.getString(R.string.order_reason_text).equals(cancel_reason)) {
                String other_reason = other_reason_edit.getText().toString();
                if (TextUtils.isEmpty(other_reason)) {
                    ToastUtils.showLong(mContext.getString(R.string.please_input_other_reason_text));
                    return;
                }

                listener.onTextSelected(other_reason);
            } else {
                listener.onTextSelected(cancel_reason);
            }

            // Dismissed only after a reason was delivered, so each early return above leaves the
            // dialog up.
            mDialog.dismiss();
        }
    }

    /**
     * Closes without calling the listener, so the caller sees no result.
     */
    private static void dismissCancelDialog(Dialog mDialog, View v) {
        mDialog.dismiss();
    }

    /**
     * ***************************** 修改项目 *****************************
     */
    //修改项目弹窗
    public static void showProjectDialog(Context mContext, ProjectDetailBean data, final PickerDialogs.TripleSelectListener listener) {
        // Shows the project dialog: up to three spec rows preselected from the current spec,
        // optional add-on price tags, and optional quantity items, with the shown price
        // recalculated on every change. Confirm reports the chosen spec id, the item counts and
        // the selected add-on ids through onTripleSelected.
        final Dialog mDialog = new Dialog(mContext, R.style.base_dialog_translucency_style);
        View contentView = View.inflate(mContext, R.layout.down_order_dialog_layout, null);
        //项目名称
        TextView project_name = contentView.findViewById(R.id.project_name);
        project_name.setText(data.getData().getGoods_name());

        //项目价格
        String currency_symbol_text = data.getData().getCurrency_symbol();
        TextView project_price = contentView.findViewById(R.id.project_price);
        // One-element array so the lambdas and handlers below can change the base spec price; it
        // never includes add-on tags. Double.valueOf throws NumberFormatException if the price
        // text is not a number, for example "99.5" parses but "" does not.
        final double[] price = {Double.valueOf(data.getData().getPrice())};
        // The price text is made INVISIBLE, keeping its space, whenever the amount is zero or
        // below.
        updatePriceVisibility(project_price, price[0]);
        // The currency symbol is joined to the amount formatted with the china_money_sysbol_text
        // pattern from resources.
        project_price.setText(TextSpanUtils.concatAll(
                currency_symbol_text,
                String.format(mContext.getString(R.string.china_money_sysbol_text), price[0])
        ));

        //各类型的规格值
        List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> spec1 = null;
        // These three value lists stay null for rows beyond the number of spec names; every tag
        // handler checks for null before reading one.
        List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> spec2 = null;
        List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> spec3 = null;


        // There are exactly three fixed rows; only the ones used by spec names are made visible in
        // the loop below.
        LinearLayout type1_layout = contentView.findViewById(R.id.type1_layout);
        TextView type1_title = contentView.findViewById(R.id.type1_title);
        TagFlowLayout type1_taglayout = contentView.findViewById(R.id.type1_taglayout);


        LinearLayout type2_layout = contentView.findViewById(R.id.type2_layout);
        TextView type2_title = contentView.findViewById(R.id.type2_title);
        TagFlowLayout type2_taglayout = contentView.findViewById(R.id.type2_taglayout);


        LinearLayout type3_layout = contentView.findViewById(R.id.type3_layout);
        TextView type3_title = contentView.findViewById(R.id.type3_title);
        TagFlowLayout type3_taglayout = contentView.findViewById(R.id.type3_taglayout);

        //项目配图
        ImageView project_image = contentView.findViewById(R.id.project_image);
        ImageLoader.loadImage(project_image, data.getData().getImage());


        //规格类型
        List<ProjectDetailBean.DataBean.SpecNameBean> spec_name_list = data.getData().getSpec_name();
        //当前选中规格
        ProjectDetailBean.DataBean.CurrentSpecBean current_spec = data.getData().getCurrent_spec();

        //初始化规格选中内容
        int spec_size = spec_name_list.size();
        // Only indices 0, 1 and 2 fill a row, so spec names past the third are ignored, and
        // spec_size still counts them, which matters for the matching switch in
        // updateProjectPrice.
        for (int i = 0; i < spec_size; i++) {
            if (i == 0) {
                type1_layout.setVisibility(View.VISIBLE);
                type1_title.setText(spec_name_list.get(i).getItem());
                List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> value_list = spec_name_list.get(i).getValue();
                SpecValueTagAdapter type1_tag_adapter = new SpecValueTagAdapter(value_list);
                type1_taglayout.setAdapter(type1_tag_adapter);

                // Preselects the tag whose value name equals the current spec's first item; if
                // none matches the row starts with nothing selected, and confirm will then refuse
                // until the user picks one.
                for (int j = 0; j < value_list.size(); j++) {
                    if (value_list.get(j).getN().equals(current_spec.getItem1())) {
                        type1_tag_adapter.setSelectedList(j);
                    }
                }
                spec1 = value_list;
            }

            if (i == 1) {
                type2_layout.setVisibility(View.VISIBLE);
                type2_title.setText(spec_name_list.get(i).getItem());
                List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> value_list = spec_name_list.get(i).getValue();
                SpecValueTagAdapter type2_tag_adapter = new SpecValueTagAdapter(value_list);
                type2_taglayout.setAdapter(type2_tag_adapter);

                for (int j = 0; j < value_list.size(); j++) {
                    if (value_list.get(j).getN().equals(current_spec.getItem2())) {
                        type2_tag_adapter.setSelectedList(j);
                    }
                }
                spec2 = value_list;
            }

            if (i == 2) {
                type3_layout.setVisibility(View.VISIBLE);
                type3_title.setText(spec_name_list.get(i).getItem());
                List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> value_list = spec_name_list.get(i).getValue();
                SpecValueTagAdapter type3_tag_adapter = new SpecValueTagAdapter(value_list);
                type3_taglayout.setAdapter(type3_tag_adapter);

                for (int j = 0; j < value_list.size(); j++) {
                    if (value_list.get(j).getN().equals(current_spec.getItem3())) {
                        type3_tag_adapter.setSelectedList(j);
                    }
                }
                spec3 = value_list;
            }
        }


        //项目增加费用（半固定）
        LinearLayout facility_layout = contentView.findViewById(R.id.facility_layout);
        TagFlowLayout facility_taglayout = contentView.findViewById(R.id.project_facility_taglayout);
        List<ProjectDetailBean.DataBean.AddPriceBean> addPrices = data.getData().getAdd_price();
        // The add-on section is hidden when ListUtil reports the list empty, and then no tag can
        // be selected, so every add-on sum below is 0.
        if (ListUtil.isEmpty(addPrices)) {
            facility_layout.setVisibility(View.GONE);
        } else {
            facility_layout.setVisibility(View.VISIBLE);
            AddPriceTagAdapter add_price_tag_adapter = new AddPriceTagAdapter(addPrices);
            facility_taglayout.setAdapter(add_price_tag_adapter);
        }

        //项目增加费用（自由添加）
        LinearLayout addition_layout = contentView.findViewById(R.id.addition_layout);
        RecyclerView addition_recyclerView = contentView.findViewById(R.id.addition_recyclerView);
        // Vertical scrolling is turned off in the layout manager, so the item list does not scroll
        // by itself inside the dialog.
        addition_recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        final List<ProjectDetailBean.DataBean.ItemNameBean> itemNames = data.getData().getItem_name();
        final ProjectAdditionAdapter additionAdapter;
        // additionAdapter stays null when there are no items; updateProjectPrice only uses it when
        // itemNames is non-empty.
        if (ListUtil.isEmpty(itemNames)) {
            additionAdapter = null;
            addition_layout.setVisibility(View.GONE);
        } else {
            // Every item count is reset to 0 and the first six items take their start value from
            // the current spec's ap1 to ap6 by index; items at index six or later keep whatever
            // start they already had.
            for (int i = 0; i < itemNames.size(); i++) {
                itemNames.get(i).setCurNumber(0);

                if (i == 0) {
                    itemNames.get(i).setStart(current_spec.getAp1());
                }
                if (i == 1) {
                    itemNames.get(i).setStart(current_spec.getAp2());
                }
                if (i == 2) {
                    itemNames.get(i).setStart(current_spec.getAp3());
                }
                if (i == 3) {
                    itemNames.get(i).setStart(current_spec.getAp4());
                }
                if (i == 4) {
                    itemNames.get(i).setStart(current_spec.getAp5());
                }
                if (i == 5) {
                    itemNames.get(i).setStart(current_spec.getAp6());
                }
            }
            addition_layout.setVisibility(View.VISIBLE);
            additionAdapter = new ProjectAdditionAdapter(itemNames, currency_symbol_text);
            addition_recyclerView.setAdapter(additionAdapter);

            // Each quantity change moves price[0] by the item's money, redraws the total as
            // price[0] plus the selected add-on sum, and stores the resulting count on the item at
            // that position, which is the count submitProjectSelection later sends.
            additionAdapter.setListener(new ProjectAdditionAdapter.QuantityListener() {
                @Override
                public void onAdd(double money, int number, int position) {
                    price[0] -= money;
                    double temp = price[0] + sumAddPrices(addPrices, facility_taglayout.getSelectedList());
                    updatePriceVisibility(project_price, temp);
                    project_price.setText(TextSpanUtils.concatAll(
                            currency_symbol_text,
                            String.format(mContext.getString(R.string.china_money_sysbol_text), temp)
                    ));

                    itemNames.get(position).setCurNumber(number - 1);
                }

                @Override
                public void onMinus(double money, int number, int position) {
                    price[0] += money;
                    double temp = price[0] + sumAddPrices(addPrices, facility_taglayout.getSelectedList());
                    updatePriceVisibility(project_price, temp);
                    project_price.setText(TextSpanUtils.concatAll(
                            currency_symbol_text,
                            String.format(mContext.getString(R.string.china_money_sysbol_text), temp)
                    ));

                    itemNames.get(position).setCurNumber(number);
                }
            });

        }

        //规格价格集合
        final List<ProjectDetailBean.DataBean.SpecBean> specs = data.getData().getSpec();

        // checkId and id_ are the same array. It starts at the current spec's id, is overwritten
        // when a spec row click matches a spec, and its value is what confirm submits.
        final int[] checkId = new int[1];
        checkId[0] = current_spec.getId();
        final int[] id_ = checkId;

        // Final copies for the callbacks. Each row's handler gets the other two rows' layouts and
        // value lists plus its own values: row two passes row one then row three, row three passes
        // row two then row one, and each handler maps them back to spec positions one to three
        // before matching. The add-on tag listener recomputes the total from price[0] and the new
        // selection set.
        final List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> type1Values = spec1;
        final List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> type2Values = spec2;
        final List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> type3Values = spec3;

        //第一个类型选择回调
        type1_taglayout.setOnTagClickListener(new TagClickListener(type2_taglayout, type2Values,
                type3_taglayout, type3Values, type1Values,
                mContext, currency_symbol_text, spec_size,
                project_price, price, facility_taglayout, addPrices,
                itemNames, specs, id_, additionAdapter));

        //第二个类型选择回调
        type2_taglayout.setOnTagClickListener((view, position, parent) -> onSecondSpecTagClick(type1_taglayout, type1Values,
                type3_taglayout, type3Values, type2Values,
                mContext, currency_symbol_text, spec_size,
                project_price, price, facility_taglayout, addPrices,
                itemNames, specs, id_, additionAdapter,
                view, position, parent));

        //第三个类型选择回调
        type3_taglayout.setOnTagClickListener((view, position, parent) -> onThirdSpecTagClick(type2_taglayout, type2Values,
                type1_taglayout, type1Values, type3Values,
                mContext, currency_symbol_text, spec_size,
                project_price, price, facility_taglayout, addPrices,
                itemNames, specs, id_, additionAdapter,
                view, position, parent));

        //标签多选回调
        facility_taglayout.setOnSelectListener(selectPosSet -> refreshSelectedPrice(addPrices, project_price, currency_symbol_text, mContext, price, selectPosSet));

        // Confirm reads the live selections and shared arrays at click time, not values captured
        // when the dialog opened.
        contentView.findViewById(R.id.project_enter).setOnClickListener(v -> submitProjectSelection(mContext, spec_size, type1_taglayout, type2_taglayout, type3_taglayout, itemNames, addPrices, price, facility_taglayout, listener, id_, mDialog, v));

        // This dialog is 80% of the screen width, so 864 on a 1080-pixel-wide screen.
        int width = (int) ((ScreenUtils.getScreenWidth(mContext)) * 0.8);
        PickerDialogs.showDialogWithHeight(mContext, mDialog, contentView, width);
        mDialog.show();

        // The close button only dismisses, leaving the caller's beans with whatever counts and
        // flags the session wrote.
        contentView.findViewById(R.id.project_close).setOnClickListener(v -> dismissProjectDialog(mDialog, v));
    }

    /**
     * INVISIBLE rather than GONE, so hiding a zero or negative price keeps the surrounding layout
     * from shifting.
     */
    private static void updatePriceVisibility(TextView tv_show_price, double amount) {
        if (amount > 0) {
            tv_show_price.setVisibility(View.VISIBLE);
        } else {
            tv_show_price.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Finds the spec whose item names match the given names, making its price the base price and
     * its id the chosen id, then redraws the total and resets the item start values for the chosen
     * spec. If no spec matches, price[0] and id_[0] keep their earlier values.
     */
    private static void updateProjectPrice(Context mContext,
                                           String currency_symbol_text,
                                           int spec_size,
                                           TextView tv_show_price,
                                           double[] price,
                                           TagFlowLayout facility_taglayout,
                                           List<ProjectDetailBean.DataBean.AddPriceBean> addPrices,
                                           List<ProjectDetailBean.DataBean.ItemNameBean> itemNames,
                                           List<ProjectDetailBean.DataBean.SpecBean> specs,
                                           int[] id_,
                                           ProjectAdditionAdapter additionAdapter,
                                           String name1,
                                           String name2,
                                           String name3) {
        for (ProjectDetailBean.DataBean.SpecBean spec : specs) {
            String item1 = spec.getItem1();
            String item2 = spec.getItem2();
            String item3 = spec.getItem3();


            // How many names must match depends on spec_size: with 2, name1 "L" and name2 "Red"
            // match a spec whose item1 is "L" and item2 is "Red", whatever its item3; a null or
            // empty name never matches. Any size other than 2 or 3 compares only the first name.
            switch (spec_size) {
                case 3:
                    if (!TextUtils.isEmpty(name1) && name1.equals(item1) &&
                            !TextUtils.isEmpty(name2) && name2.equals(item2) &&
                            !TextUtils.isEmpty(name3) && name3.equals(item3)) {
                        price[0] = Double.valueOf(spec.getPrice());
                        id_[0] = spec.getId();
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(name1) && name1.equals(item1) &&
                            !TextUtils.isEmpty(name2) && name2.equals(item2)) {
                        price[0] = Double.valueOf(spec.getPrice());
                        id_[0] = spec.getId();
                    }
                    break;
                default:
                    if (!TextUtils.isEmpty(name1) && name1.equals(item1)) {
                        price[0] = Double.valueOf(spec.getPrice());
                        id_[0] = spec.getId();
                    }
                    break;
            }

            // The total is recalculated and drawn on every pass of the loop, so the text left on
            // screen comes from the last pass; with price[0] at 30 and selected add-ons "5" and
            // "10" it shows 45.
            double addPriceSum = sumAddPrices(addPrices, facility_taglayout.getSelectedList());
            double finalPrice = price[0] + addPriceSum;
            updatePriceVisibility(tv_show_price, finalPrice);
            tv_show_price.setText(TextSpanUtils.concatAll(currency_symbol_text, String.format(mContext.getString(R.string.china_money_sysbol_text), finalPrice)));

            // True for the spec that just matched, and also for the spec holding the previous id
            // when no new match occurred. The first itemSize starts are copied from ap1 onward; a
            // list longer than six gets no new starts but is still redrawn.
            if (id_[0] == spec.getId()) {
                if (itemNames.size() > 0) {
                    int itemSize = itemNames.size();
                    if (itemSize == 1) {
                        itemNames.get(0).setStart(spec.getAp1());
                    }
                    if (itemSize == 2) {
                        itemNames.get(0).setStart(spec.getAp1());
                        itemNames.get(1).setStart(spec.getAp2());
                    }
                    if (itemSize == 3) {
                        itemNames.get(0).setStart(spec.getAp1());
                        itemNames.get(1).setStart(spec.getAp2());
                        itemNames.get(2).setStart(spec.getAp3());
                    }
                    if (itemSize == 4) {
                        itemNames.get(0).setStart(spec.getAp1());
                        itemNames.get(1).setStart(spec.getAp2());
                        itemNames.get(2).setStart(spec.getAp3());
                        itemNames.get(3).setStart(spec.getAp4());
                    }
                    if (itemSize == 5) {
                        itemNames.get(0).setStart(spec.getAp1());
                        itemNames.get(1).setStart(spec.getAp2());
                        itemNames.get(2).setStart(spec.getAp3());
                        itemNames.get(3).setStart(spec.getAp4());
                        itemNames.get(4).setStart(spec.getAp5());
                    }
                    if (itemSize == 6) {
                        itemNames.get(0).setStart(spec.getAp1());
                        itemNames.get(1).setStart(spec.getAp2());
                        itemNames.get(2).setStart(spec.getAp3());
                        itemNames.get(3).setStart(spec.getAp4());
                        itemNames.get(4).setStart(spec.getAp5());
                        itemNames.get(5).setStart(spec.getAp6());
                    }

                    // In showProjectDialog the adapter is created whenever ListUtil finds
                    // itemNames non-empty, which is the case inside this branch.
                    additionAdapter.setNewData(itemNames);
                }
            }
        }
    }

    //第一个类型被点击：点击值为规格一，另两个类型取当前选中值
    private static boolean updateSpecPirce(TagFlowLayout firstOtherLayout,
                                           List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> firstOtherValues,
                                           TagFlowLayout secondOtherLayout,
                                           List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> secondOtherValues,
                                           List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> clickedValues,
                                           Context mContext,
                                           String currency_symbol_text,
                                           int spec_size,
                                           TextView tv_show_price,
                                           double[] price,
                                           TagFlowLayout facility_taglayout,
                                           List<ProjectDetailBean.DataBean.AddPriceBean> addPrices,
                                           List<ProjectDetailBean.DataBean.ItemNameBean> itemNames,
                                           List<ProjectDetailBean.DataBean.SpecBean> specs,
                                           int[] id_,
                                           ProjectAdditionAdapter additionAdapter,
                                           View view, int position, FlowLayout parent) {
        //规格选择变化，更新规格价格，以新规格id为准
        String name_2 = null;
        // Reads the selected value name of each other row; if several indices were selected, the
        // last one iterated wins, and the name stays null when nothing is selected or the row has
        // no value list.
        for (Integer x : firstOtherLayout.getSelectedList()) {
            if (firstOtherValues != null) {
                name_2 = firstOtherValues.get(x).getN();
            }
        }
        String name_3 = null;
        for (Integer x : secondOtherLayout.getSelectedList()) {
            if (secondOtherValues != null) {
                name_3 = secondOtherValues.get(x).getN();
            }
        }

        // The clicked tag's value is read by its position in the clicked row's list and becomes
        // spec position one, with the other rows as positions two and three.
        updateProjectPrice(mContext, currency_symbol_text, spec_size,
                tv_show_price, price,
                facility_taglayout, addPrices,
                itemNames, specs, id_, additionAdapter,
                clickedValues != null ? clickedValues.get(position).getN() : null, name_2, name_3);


        return true;
    }

    //第二个类型被点击：点击值为规格二
    private static boolean onSecondSpecTagClick(TagFlowLayout firstOtherLayout,
                                                List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> firstOtherValues,
                                                TagFlowLayout secondOtherLayout,
                                                List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> secondOtherValues,
                                                List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> clickedValues,
                                                Context mContext,
                                                String currency_symbol_text,
                                                int spec_size,
                                                TextView tv_show_price,
                                                double[] price,
                                                TagFlowLayout facility_taglayout,
                                                List<ProjectDetailBean.DataBean.AddPriceBean> addPrices,
                                                List<ProjectDetailBean.DataBean.ItemNameBean> itemNames,
                                                List<ProjectDetailBean.DataBean.SpecBean> specs,
                                                int[] id_,
                                                ProjectAdditionAdapter additionAdapter,
                                                View view, int position, FlowLayout parent) {
        //规格选择变化，更新规格价格，以新规格id为准
        String name_1 = null;
        // The first other row is spec position one here and the second other row is position
        // three, matching the order the second row's listener passes them.
        for (Integer x : firstOtherLayout.getSelectedList()) {
            if (firstOtherValues != null) {
                name_1 = firstOtherValues.get(x).getN();
            }
        }
        String name_3 = null;
        for (Integer x : secondOtherLayout.getSelectedList()) {
            if (secondOtherValues != null) {
                name_3 = secondOtherValues.get(x).getN();
            }
        }

        // The clicked value fills spec position two between the two names read above.
        updateProjectPrice(mContext, currency_symbol_text, spec_size,
                tv_show_price, price,
                facility_taglayout, addPrices,
                itemNames, specs, id_, additionAdapter,
                name_1, clickedValues != null ? clickedValues.get(position).getN() : null, name_3);

        return true;
    }

    //第三个类型被点击：点击值为规格三
    private static boolean onThirdSpecTagClick(TagFlowLayout firstOtherLayout,
                                               List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> firstOtherValues,
                                               TagFlowLayout secondOtherLayout,
                                               List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> secondOtherValues,
                                               List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> clickedValues,
                                               Context mContext,
                                               String currency_symbol_text,
                                               int spec_size,
                                               TextView tv_show_price,
                                               double[] price,
                                               TagFlowLayout facility_taglayout,
                                               List<ProjectDetailBean.DataBean.AddPriceBean> addPrices,
                                               List<ProjectDetailBean.DataBean.ItemNameBean> itemNames,
                                               List<ProjectDetailBean.DataBean.SpecBean> specs,
                                               int[] id_,
                                               ProjectAdditionAdapter additionAdapter,
                                               View view, int position, FlowLayout parent) {
        //规格选择变化，更新规格价格，以新规格id为准
        String name_2 = null;
        // For the third row, the first other row passed in is row two and the second other row is
        // row one, so they fill name_2 and name_1 respectively.
        for (Integer x : firstOtherLayout.getSelectedList()) {
            if (firstOtherValues != null) {
                name_2 = firstOtherValues.get(x).getN();
            }
        }
        String name_1 = null;
        for (Integer x : secondOtherLayout.getSelectedList()) {
            if (secondOtherValues != null) {
                name_1 = secondOtherValues.get(x).getN();
            }
        }

        // The clicked value fills spec position three.
        updateProjectPrice(mContext, currency_symbol_text, spec_size,
                tv_show_price, price,
                facility_taglayout, addPrices,
                itemNames, specs, id_, additionAdapter,
                name_1, name_2, clickedValues != null ? clickedValues.get(position).getN() : null);

        return true;
    }


    /**
     * Redraws the total from the add-on selection just reported by the tag layout, without
     * changing price[0]; with a base of 100 and selected values "20" and "15" it shows 135.
     */
    private static void refreshSelectedPrice(List<ProjectDetailBean.DataBean.AddPriceBean> addPrices, TextView project_price, String currency_symbol_text, Context mContext, double[] price, Set<Integer> selectPosSet) {
        double pos_num = sumAddPrices(addPrices, selectPosSet);
        updatePriceVisibility(project_price, price[0] + pos_num);
        project_price.setText(TextSpanUtils.concatAll(
                currency_symbol_text,
                String.format(mContext.getString(R.string.china_money_sysbol_text), price[0] + pos_num)
        ));
    }

    /**
     * Each entry of the set is a position in addPrices, and that entry's value text is parsed with
     * Double.valueOf and summed; an empty set gives 0.
     */
    private static double sumAddPrices(List<ProjectDetailBean.DataBean.AddPriceBean> addPrices, Set<Integer> selectedIds) {
        double total = 0;
        for (int s : selectedIds) {
            total += Double.valueOf(addPrices.get(s).getValue());
        }
        return total;
    }

    /**
     * Checks login, then that each used spec row has a selection, then that a zero base price is
     * backed by at least one add-on, and only then reports the spec id, item counts and add-on
     * ids. Every failed check shows a toast or opens login and leaves the dialog open.
     */
    private static void submitProjectSelection(Context mContext, int spec_size, TagFlowLayout type1_taglayout, TagFlowLayout type2_taglayout, TagFlowLayout type3_taglayout, List<ProjectDetailBean.DataBean.ItemNameBean> itemNames, List<ProjectDetailBean.DataBean.AddPriceBean> addPrices, double[] price, TagFlowLayout facility_taglayout, final PickerDialogs.TripleSelectListener listener, int[] id_, Dialog mDialog, View v) {

        // Without a login the verify-login screen is started and nothing is submitted; the dialog
        // remains so the user can confirm again after logging in.
        if (!AppPrefs.hasLogin()) {
            mContext.startActivity(new Intent(mContext, VerifyLoginActivity.class));
            return;
        }


        // Each of the first spec_size rows needs a selected tag; a spec_size of 0 or above 3 skips
        // this check entirely.
        switch (spec_size) {
            case 3:
                if (type1_taglayout.getSelectedList().size() == 0) {
                    ToastUtils.showLong(mContext.getString(R.string.please_select_project_type_text));
                    return;
                }
                if (type2_taglayout.getSelectedList().size() == 0) {
                    ToastUtils.showLong(mContext.getString(R.string.please_select_project_type_text));
                    return;
                }
                if (type3_taglayout.getSelectedList().size() == 0) {
                    ToastUtils.showLong(mContext.getString(R.string.please_select_project_type_text));
                    return;
                }
                break;
            case 2:
                if (type1_taglayout.getSelectedList().size() == 0) {
                    ToastUtils.showLong(mContext.getString(R.string.please_select_project_type_text));
                    return;
                }
                if (type2_taglayout.getSelectedList().size() == 0) {
                    ToastUtils.showLong(mContext.getString(R.string.please_select_project_type_text));
                    return;
                }
                break;
            case 1:
                if (type1_taglayout.getSelectedList().size() == 0) {
                    ToastUtils.showLong(mContext.getString(R.string.please_select_project_type_text));
                    return;
                }
                break;
        }

        // Counts are collected in item order, the same order in which the quantity callbacks
        // stored them by position.
        List<Integer> numbers = new ArrayList<>();
        for (ProjectDetailBean.DataBean.ItemNameBean itemNameBean : itemNames) {
            numbers.add(itemNameBean.getCurNumber());
        }

        // Refused only when add-on tags exist, the base price is exactly 0 and none of them is
        // selected; with no add-on list at all a zero price is accepted.
        if (!ListUtil.isEmpty(addPrices) && price[0] == 0 && addPrices.size() > 0 && facility_taglayout.getSelectedList().size() < 1) {
            ToastUtils.showLong(mContext.getString(R.string.project_price_0_hint_text));
            return;
        }

        // Selected positions are turned into add-on ids, so the caller receives ids rather than
        // positions.
        List<Integer> addLists = new ArrayList<>();
        for (Integer itAdd : facility_taglayout.getSelectedList()) {
            addLists.add(addPrices.get(itAdd).getId());
        }

        if (listener != null) {

            // List.toString with the brackets removed yields comma-space separated values, so
            // counts 1, 0 and 2 become "1, 0, 2", and an empty list becomes an empty string.
            listener.onTripleSelected(
                    String.valueOf(id_[0]),
                    numbers.toString().replace("[", "").replace("]", ""),
                    addLists.toString().replace("[", "").replace("]", "")
            );
            // Dismissed only after a callback, so with a null listener confirm validates but
            // leaves the dialog open.
            mDialog.dismiss();
        }
    }

    private static void dismissProjectDialog(Dialog mDialog, View v) {
        mDialog.dismiss();
    }

    /**
     * ***************************** 上门地点 *****************************
     */
    //上门地点
    public static void showKeyLocationDialog(Context mContext,
                                             String type,
                                             String bookingParamsCity_price,
                                             String bookingParamsPrice,
                                             String no_connect,
                                             KeyLocationBean.DataBean data,
                                             final PickerDialogs.RegionSelectListener listener) {
        // Shows the visit-location dialog: mailing options, key-city price tags and a no-contact
        // button, each of which closes the dialog and reports a type code plus details through
        // onRegionSelected. The current choice is marked from type and the booking city and price.
        final Dialog mDialog = new Dialog(mContext, R.style.base_dialog_translucency_style);
        View contentView = View.inflate(mContext, R.layout.key_location_layout, null);

        TextView no_connect_tv = contentView.findViewById(R.id.no_connect);
        no_connect_tv.setText(no_connect);
        // Type "5" is the no-contact choice, so its button is drawn in the theme style only when
        // that is the current type.
        if ("5".equals(type)) {
            no_connect_tv.setBackgroundResource(R.drawable.solid_circle_base_theme_shape);
            no_connect_tv.setTextColor(ResourceUtils.getColor(R.color.base_color_white));
        } else {
            no_connect_tv.setBackgroundResource(R.drawable.solid_circle_cccccc_shape);
            no_connect_tv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        }

        List<KeyLocationBean.DataBean.MailingBean> data_mailing = data.getMailing();
        if (!ListUtil.isEmpty(data_mailing)) {
            //初始化邮寄
            for (KeyLocationBean.DataBean.MailingBean keyMailBean : data_mailing) {
                // A mailing option is marked selected when its type equals the current type; every
                // other one is cleared so only matching rows show as selected.
                if (keyMailBean.getType().equals(type)) {
                    keyMailBean.setSelect(true);
                } else {
                    keyMailBean.setSelect(false);
                }
            }

            BaseQuickAdapter mAdapter = new KeyMailAdapter(data_mailing);
            RecyclerView post_recyclerView = contentView.findViewById(R.id.post_recyclerView);
            post_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            post_recyclerView.setNestedScrollingEnabled(false);
            post_recyclerView.setAdapter(mAdapter);

            // Choosing a mailing row reports that row's type, title, address and price.
            mAdapter.setOnItemClickListener((adapter, view, position) -> onMailingSelected(mDialog, listener, data_mailing, adapter, view, position));
        }

        List<KeyLocationBean.DataBean.KeycitypriceBean> data_keycityprice = data.getKeycityprice();
        if (!ListUtil.isEmpty(data_keycityprice)) {
            //初始化上门
            for (KeyLocationBean.DataBean.KeycitypriceBean keyVisitBean : data_keycityprice) {
                // A city tag is marked selected only when both its name and its price equal the
                // booking values, so the same city at a different price stays unselected.
                if (keyVisitBean.getName().equals(bookingParamsCity_price) && keyVisitBean.getPrice().equals(bookingParamsPrice)) {
                    keyVisitBean.setSelect(true);
                } else {
                    keyVisitBean.setSelect(false);
                }
            }

            TagFlowLayout visit_taglayout = contentView.findViewById(R.id.visit_taglayout);
            KeyCityPriceTagAdapter mAdapter = new KeyCityPriceTagAdapter(data_keycityprice);
            visit_taglayout.setAdapter(mAdapter);

            // A city tag click reports type "3" with the city's name, price and id.
            visit_taglayout.setOnTagClickListener((view, position, parent) -> onKeyCityTagClick(mDialog, listener, data_keycityprice, view, position, parent));

        }

        // The no-contact button reports type "5" with a price of "0".
        no_connect_tv.setOnClickListener(v -> confirmNoConnect(mDialog, listener, v));

        // Same 70% width rule as the cancel dialog.
        int width = (int) ((ScreenUtils.getScreenWidth(mContext)) * 0.7);
        PickerDialogs.showDialogWithHeight(mContext, mDialog, contentView, width);
        mDialog.show();


        // The close icon only dismisses, reporting no choice.
        contentView.findViewById(R.id.close_iv).setOnClickListener(v -> closeDialog(mDialog, v));
    }

    /**
     * Dismisses first and then reports; the last argument is an empty string because mailing
     * options carry no city id.
     */
    private static void onMailingSelected(Dialog mDialog, PickerDialogs.RegionSelectListener listener, List<KeyLocationBean.DataBean.MailingBean> data_mailing, BaseQuickAdapter adapter, View view, int position) {
        mDialog.dismiss();
        if (listener != null) {
            listener.onRegionSelected(
                    data_mailing.get(position).getType(),
                    data_mailing.get(position).getTitle(),
                    data_mailing.get(position).getAddress(),
                    data_mailing.get(position).getPrice(),
                    ""
            );
        }
    }

    /**
     * Reports the clicked city as type "3" with an empty address, its price and its id; the dialog
     * is dismissed even when listener is null.
     */
    private static boolean onKeyCityTagClick(Dialog mDialog, PickerDialogs.RegionSelectListener listener, List<KeyLocationBean.DataBean.KeycitypriceBean> data_keycityprice, View view, int position, FlowLayout parent) {
        mDialog.dismiss();
        if (listener != null) {
            listener.onRegionSelected(
                    "3",
                    data_keycityprice.get(position).getName(),
                    "",
                    data_keycityprice.get(position).getPrice(),
                    data_keycityprice.get(position).getId()
            );
        }
        return false;
    }

    /**
     * Clears the location choice by reporting type "5", empty title, address and id, and a price
     * of "0".
     */
    private static void confirmNoConnect(Dialog mDialog, PickerDialogs.RegionSelectListener listener, View v) {
        mDialog.dismiss();
        if (listener != null) {
            listener.onRegionSelected("5", "", "", "0", "");
        }
    }

    private static void closeDialog(Dialog mDialog, View v) {
        mDialog.dismiss();
    }


    /**
     * ***************************** 规格选择回调 *****************************
     */
    public static boolean onTagClick(TagFlowLayout firstOtherLayout,
                                     List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> firstOtherValues,
                                     TagFlowLayout secondOtherLayout,
                                     List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> secondOtherValues,
                                     List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> clickedValues,
                                     Context mContext,
                                     String currency_symbol_text,
                                     int spec_size, TextView tv_show_price, double[] price,
                                     TagFlowLayout facility_taglayout, List<ProjectDetailBean.DataBean.AddPriceBean> addPrices,
                                     List<ProjectDetailBean.DataBean.ItemNameBean> itemNames, List<ProjectDetailBean.DataBean.SpecBean> specs, int[] id_, ProjectAdditionAdapter additionAdapter,
                                     View view, int position, FlowLayout parent) {


        // Public entry that forwards every argument unchanged to updateSpecPirce, which treats the
        // clicked row's value as spec position one and the two other rows as positions two and
        // three.
        return updateSpecPirce(firstOtherLayout, firstOtherValues,
                secondOtherLayout, secondOtherValues, clickedValues,
                mContext, currency_symbol_text, spec_size,
                tv_show_price, price,
                facility_taglayout, addPrices,
                itemNames, specs, id_, additionAdapter,
                view, position, parent);
    }

}
