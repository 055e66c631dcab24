/*
 * Shows a voucher list from the voucher_list parcelable argument, lets the user tick items on and
 * off, and has a header button that reports "no selection" to the host. Taps on a row's child view
 * flip that item's check flag and redraw the list. getAdapter exposes the adapter, and with it
 * each item's check flag, to callers. The fragment reuses ResistCouponFm's CouponSelectListener,
 * which onAttach takes from the host activity when the host implements it.
 */
package com.velmenix.bonny.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerViewIncludeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.CouponAdapter;
import com.velmenix.bonny.base.fragment.AbstractViewPagerFm;
import com.velmenix.bonny.bean.CouponBean;
import com.velmenix.bonny.util.ListUtil;

import java.util.ArrayList;

public class ReturnCouponFm extends AbstractViewPagerFm {
    private RecyclerViewIncludeBinding binding;
    private CouponAdapter adapter;

    @Override
    protected View createRootView() {
        binding = RecyclerViewIncludeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CouponAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(binding.recyclerView);
        @SuppressLint("InflateParams") View headerView = View.inflate(activity, R.layout.coupon_header_layout, null);
        headerView.findViewById(R.id.no_use_coupon).setOnClickListener(v -> onNoUseCouponClick(v));
        adapter.addHeaderView(headerView);
        @SuppressLint("InflateParams") View endView = View.inflate(activity, R.layout.base_load_end_layout, null);
        adapter.addFooterView(endView);
        // Child-view taps only toggle the item's check state and report nothing to the listener.
        adapter.setOnItemChildClickListener((adapter1, itemView, position) -> toggleCouponCheck(adapter1, itemView, position));
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<CouponBean.DataBean.ListBean> list = bundle.getParcelableArrayList("voucher_list");
            // An empty or missing list leaves only the header and footer on screen.
            if (!ListUtil.isEmpty(list)) {
                adapter.setNewData(list);
            }
        }
    }

    @Override
    protected void lazyLoad() {

    }

    private void onNoUseCouponClick(View view) {
        if (listener != null) {
            // The no-use button sends null code and price with type "-1", the same as in
            // ResistCouponFm.
            listener.onCouponSelected(null, null, "-1");
        }
    }

    private void toggleCouponCheck(BaseQuickAdapter adapter, View view, int position) {
        CouponBean.DataBean.ListBean item = this.adapter.getItem(position);
        // A null item ends the toggle with no change.
        if (item == null) {
            return;
        }
        // The flag is stored on the item itself, so the selection lives in the adapter's data, and
        // notifyDataSetChanged redraws every row to show it.
        item.setCheck(!item.isCheck());
        this.adapter.notifyDataSetChanged();
    }

    private ResistCouponFm.CouponSelectListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ResistCouponFm.CouponSelectListener) {
            listener = (ResistCouponFm.CouponSelectListener) context;
        }
    }

    public CouponAdapter getAdapter() {
        return adapter;
    }
}
