/*
 * Shows a paged coupon list with pull-to-refresh and load-more. loadCoupons requests the page held
 * in page, then replaces or appends the adapter data; page advances only while the adapter holds
 * fewer items than the server's total count. Pull-to-refresh and a CouponEvent reset page to 1 and
 * reload, while load-more reuses the current page. The blocking dialog appears only for the
 * initial and event-driven loads, and an empty view is set whenever the adapter ends a request
 * with no items.
 */
package com.velmenix.bonny.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerViewIncludeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.CouponAdapter;
import com.velmenix.bonny.base.fragment.AbstractBaseFm;
import com.velmenix.bonny.bean.CouponBean;
import com.velmenix.bonny.bean.eventbean.CouponEvent;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.widget.pullrefresh.footer.LoadMoreFooter;

import callback.HttpCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import header.RefreshHeader;
import listener.OnRefreshListener;

import app.api.ApiRequests;

public class CouponFm extends AbstractBaseFm implements BaseQuickAdapter.RequestLoadMoreListener {
    private RecyclerViewIncludeBinding binding;
    /**
     * Holds only the most recent page received; each response overwrites it.
     */
    private List<CouponBean.DataBean.ListBean> coupons;
    private CouponAdapter couponAdapter;
    /**
     * Next page to request; starts at 1 and is advanced only by a successful load that leaves more
     * items to fetch.
     */
    private int page = 1;
    /**
     * isLoadMore chooses append versus replace; isPullDown only suppresses the dialog, since the
     * refresh header already shows progress.
     */
    private void loadCoupons(boolean isPullDown, boolean isLoadMore) {
        ApiRequests.getPacketList(page, 0, new HttpCallback<CouponBean>() {
            @Override
            public void onBegin() {
                if (!isPullDown && !isLoadMore)
                    showDialog();
            }

            @Override
            public void onSuccess(CouponBean bean) {
                if (bean.getData() == null) {
                    return;
                }
                coupons = bean.getData().getList();
                if (!ListUtil.isEmpty(coupons)) {
                    if (isLoadMore) {
                        couponAdapter.addData(coupons);
                    } else {
                        couponAdapter.setNewData(coupons);
                    }
                } else {
                    // An empty page ends load more and keeps earlier pages; otherwise it clears
                    // the list.
                    if (isLoadMore) {
                        couponAdapter.loadMoreEnd();
                        return;
                    }
                    couponAdapter.setNewData(null);
                }
                // Example: with a total count of 25 and pages of 10, after the first page 10 < 25,
                // so loading completes and page becomes 2; after the third page 25 >= 25, so
                // load-more ends and page stays 3.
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
                // If a load-more request ends with the adapter still loading, for example on
                // failure or missing data, it is marked failed instead of being left spinning.
                if (isLoadMore && couponAdapter.isLoading()) {
                    couponAdapter.loadMoreFail();
                }
                // Checked after every request, so both an empty first page and a failed first load
                // show the no-data layout.
                if (couponAdapter.getData().size() == 0) {
                    couponAdapter.setEmptyView(View.inflate(activity, R.layout.base_no_data_layout, null));
                }
            }
        });

    }

    @Override
    protected View createRootView() {
        binding = RecyclerViewIncludeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        couponAdapter = new CouponAdapter(null);
        binding.recyclerView.setAdapter(couponAdapter);
        // Ties load-more to this fragment's onLoadMoreRequested, with LoadMoreFooter as the footer
        // view.
        couponAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        couponAdapter.setLoadMoreView(new LoadMoreFooter());

        binding.pullDownView.setHeader(new RefreshHeader());
        binding.pullDownView.setOnRefereshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging before the reload so the refreshed result replaces the list rather
                // than appending to it.
                page = 1;
                loadCoupons(true, false);
            }
        });
    }

    @Override
    protected void initData() {
        loadCoupons(false, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(CouponEvent msg) {
        // Any CouponEvent restarts from page 1 with the dialog, replacing the current list.
        if (msg != null) {
            page = 1;
            loadCoupons(false, false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current page, which the previous successful load already advanced.
        loadCoupons(false, true);
    }
}
