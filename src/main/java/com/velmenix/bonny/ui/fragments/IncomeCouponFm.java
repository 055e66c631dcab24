/*
 * Shows a paged coupon list from ApiRequests.getOfflinePacketList. initData makes the first load
 * with a dialog, pull-down refresh resets to page 1 and replaces the list, and the adapter's
 * load-more callback appends the next page. The page counter moves forward only after a successful
 * load that leaves items still to fetch.
 */
package com.velmenix.bonny.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiRequests;
import app.binding.RecyclerViewIncludeBinding;

import callback.HttpCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.IncomeCouponAdapter;
import com.velmenix.bonny.base.fragment.AbstractBaseFm;
import com.velmenix.bonny.bean.CouponBean;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.widget.pullrefresh.footer.LoadMoreFooter;

import java.util.List;

import listener.OnRefreshListener;

import header.RefreshHeader;

public class IncomeCouponFm extends AbstractBaseFm implements BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerViewIncludeBinding binding;
    private IncomeCouponAdapter couponAdapter;
    /**
     * Number of the next page to request, starting at 1.
     */
    private int page = 1;
    private List<CouponBean.DataBean.ListBean> coupons;

    @Override
    protected View createRootView() {
        binding = RecyclerViewIncludeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        binding.recyclerView.setAdapter(couponAdapter = new IncomeCouponAdapter(null));
        couponAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        couponAdapter.setLoadMoreView(new LoadMoreFooter());

        binding.pullDownView.setHeader(new RefreshHeader());
        binding.pullDownView.setOnRefereshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request, so a refresh always fetches the first page again.
                page = 1;
                loadCoupons(true, false);
            }
        });
    }

    @Override
    protected void initData() {
        loadCoupons(false, false);
    }

    private void loadCoupons(boolean isRefresh, boolean isLoadMore) {
        ApiRequests.getOfflinePacketList(page, 0, new HttpCallback<CouponBean>() {
            @Override
            public void onBegin() {
                if (!isRefresh && !isLoadMore) {
                    showDialog();
                }
            }

            @Override
            public void onSuccess(CouponBean bean) {
                // A response without data changes nothing, but onFinish still stops the refresh
                // and the dialog.
                if (bean.getData() == null) return;

                coupons = bean.getData().getList();
                if (!ListUtil.isEmpty(coupons)) {
                    if (isLoadMore) {
                        couponAdapter.addData(coupons);
                    } else {
                        couponAdapter.setNewData(coupons);
                    }
                } else if (isLoadMore) {
                    // An empty page ends load more and keeps earlier pages; otherwise it clears
                    // the list.
                    couponAdapter.loadMoreEnd();
                    return;
                } else {
                    couponAdapter.setNewData(null);
                }

                // For example, with a count of 25: after 20 loaded items the page advances to 2,
                // and once 25 are loaded, load-more ends.
                if (couponAdapter.getData().size() >= bean.getCount()) {
                    couponAdapter.loadMoreEnd();
                } else {
                    couponAdapter.loadMoreComplete();
                    page++;
                }
            }

            @Override
            public void onFinish() {
                dismissDialog();

                binding.pullDownView.finishRefresh();
                // If load-more is still marked as loading after an error or failure, it is marked
                // failed so the footer does not stay in its loading state.
                if (isLoadMore && couponAdapter.isLoading()) {
                    couponAdapter.loadMoreFail();
                }

                // The empty view is applied only when nothing at all is loaded.
                if (couponAdapter.getData().size() == 0) {
                    View emptyView = View.inflate(activity, R.layout.base_no_data_layout, null);
                    couponAdapter.setEmptyView(emptyView);
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        loadCoupons(false, true);
    }
}
