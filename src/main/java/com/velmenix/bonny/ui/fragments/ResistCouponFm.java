/*
 * Shows a coupon list passed in as the coupon_list parcelable argument and reports the chosen
 * coupon to the host activity through CouponSelectListener. onAttach takes the listener when the
 * host implements it. Row taps and row child-view taps both report the item's code, price and
 * type, while the header's no-use button reports null code and price with type "-1". initViews
 * builds the header and end footer before initData fills the rows. Nothing is fetched from the
 * network, so lazyLoad is empty.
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

public class ResistCouponFm extends AbstractViewPagerFm {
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
        // The header carries the no-use button. The footer is added at setup, so the end marker
        // shows even when no coupons arrive.
        @SuppressLint("InflateParams") View headerView = View.inflate(activity, R.layout.coupon_header_layout, null);
        headerView.findViewById(R.id.no_use_coupon).setOnClickListener(v -> onNoUseCouponClick(v));
        adapter.addHeaderView(headerView);
        @SuppressLint("InflateParams") View endView = View.inflate(activity, R.layout.base_load_end_layout, null);
        adapter.addFooterView(endView);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<CouponBean.DataBean.ListBean> list = bundle.getParcelableArrayList("coupon_list");
            // Click listeners are attached only when the list has items; with none, only the
            // header's no-use button reports.
            if (!ListUtil.isEmpty(list)) {
                adapter.setNewData(list);
                adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
                adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
            }
        }
    }

    @Override
    protected void lazyLoad() {

    }

    private void onNoUseCouponClick(View view) {
        // Each report checks the listener, so a host that does not implement the interface
        // receives nothing.
        if (listener != null) {
            listener.onCouponSelected(null, null, "-1");
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            CouponBean.DataBean.ListBean listBean = this.adapter.getData().get(position);
            // A row tap and a child-view tap send the same three values, with the code taken from
            // getCodeX.
            listener.onCouponSelected(listBean.getCodeX(), listBean.getPrice(), listBean.getType());
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            CouponBean.DataBean.ListBean listBean = this.adapter.getData().get(position);
            listener.onCouponSelected(listBean.getCodeX(), listBean.getPrice(), listBean.getType());
        }
    }

    private CouponSelectListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is set only when the host activity implements the interface and stays null
        // otherwise.
        if (context instanceof CouponSelectListener) {
            listener = (CouponSelectListener) context;
        }
    }

    /**
     * Implemented by the host activity. Code and price arrive as null, with type "-1", when the
     * user picks no coupon. ReturnCouponFm reports through it too.
     */
    public interface CouponSelectListener {
        void onCouponSelected(String code, String price, String type);
    }
}
