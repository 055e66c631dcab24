/*
 * Shows one house's bills for a bill type, both taken from the launching intent, under a header of
 * income, expense and received totals. The first load shows a loading dialog; pulling down reloads
 * through the same method without it. Each successful response replaces the whole list and
 * rewrites the header, and after every load the empty view is installed if the list is still
 * empty.
 */
package com.velmenix.bonny.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.RoomApi;
import app.binding.XPullDownRecyclerviewBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.RentBillAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.RentBillBean;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.TextSpanUtils;

import callback.HttpCallback;

import java.util.List;

import header.RefreshHeader;

import listener.OnRefreshListener;

/**
 * @explain:查看账单
 */

public class RentBillAct extends AbstractTopBarAct {

    private XPullDownRecyclerviewBinding binding;

    private RentBillAdapter adapter;
    private TextView incomeView;
    private TextView expenseView;
    private TextView receivedView;
    /**
     * Read once in initData and used both to build the adapter and as a parameter of every
     * request.
     */
    private String billType;

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.look_bill_title_text));
    }

    @Override
    protected View getContentView() {
        binding = XPullDownRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        billType = getIntent().getStringExtra("bill_type");

        binding.pullDownInclude.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Starts with no rows; rows arrive only through setNewData in loadBills.
        adapter = new RentBillAdapter(null, billType);
        binding.pullDownInclude.recyclerView.setAdapter(adapter);

        View headerView = View.inflate(context, R.layout.rent_bill_item_header_layout, null);

        // The header views are kept in fields so each load can rewrite the totals without finding
        // them again.
        incomeView = headerView.findViewById(R.id.rent_bill_item_total_income);
        expenseView = headerView.findViewById(R.id.rent_bill_item_total_expend);
        receivedView = headerView.findViewById(R.id.rent_bill_item_already_income);
        adapter.addHeaderView(headerView);
        binding.pullDownInclude.refreshLayout.setHeader(new RefreshHeader());

        binding.pullDownInclude.refreshLayout.setOnRefereshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // true hides the loading dialog, since the pull header shows its own progress.
                loadBills(true);
            }
        });
        loadBills(false);
    }

    private void loadBills(boolean isRefresh) {
        // house_id is read from the intent again on each load rather than stored.
        RoomApi.getRentBills(getIntent().getStringExtra("house_id"), billType, new HttpCallback<RentBillBean>() {
            @Override
            public void onSuccess(RentBillBean data) {
                RentBillBean.DataBean dataBean = data.getData();
                if(dataBean != null){
                    // setNewData replaces all rows, so a refresh never appends duplicates.
                    adapter.setNewData(dataBean.getBill());
                    RentBillBean.DataBean.InfoBean infoBean = dataBean.getInfo();
                    // The totals keep their previous text when the response has no info section.
                    if(infoBean != null){
                        // Each line joins label, amount, a space and the currency: a revenue of
                        // "1200" in "USD" gives the label followed by "1200 USD".
                        incomeView.setText(TextSpanUtils.concatAll(getString(R.string.total_income_text), infoBean.getRevenue(), " ", infoBean.getCurrency()));
                        expenseView.setText(TextSpanUtils.concatAll(getString(R.string.total_expand_text), infoBean.getExpense(), " ", infoBean.getCurrency()));
                        receivedView.setText(TextSpanUtils.concatAll(getString(R.string.already_income_text), infoBean.getReal_income(), " ", infoBean.getCurrency()));
                    }
                }
            }

            @Override
            public void onBegin() {
                if (!isRefresh) {
                    showLoading();
                }
            }

            @Override
            public void onFinish() {
                // dismissLoading runs even after refresh loads, where no dialog was shown, and
                // finishRefresh is called after the first load too.
                dismissLoading();
                binding.pullDownInclude.refreshLayout.finishRefresh();
                List<RentBillBean.DataBean.BillBean> beans = adapter.getData();
                // The empty view is set only after a load that left no rows.
                if(ListUtil.isEmpty(beans)){
                    adapter.setEmptyView(View.inflate(context, R.layout.payment_detail_no_data_layout, null));
                }
            }
        });
    }
}
