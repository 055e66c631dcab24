/*
 * Shows a single, unpaged list of life orders fetched by OrderApi.getLifeOrderList, with
 * pull-to-refresh and taps that open payment or one of two detail screens chosen by item type.
 * requestLifeOrders is the only loading path, used by lazyLoad, refresh, RESULT_OK replies and
 * login events. On success it replaces the adapter contents through showLifeOrders, and onFinish
 * clears the dialog and refresh header, then picks between an empty view and an end footer. Each
 * load replaces the whole list, so no page counter is kept.
 */
package com.velmenix.bonny.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.OrderApi;
import app.binding.RecyclerViewIncludeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.OrderLifeAdapter;
import com.velmenix.bonny.base.fragment.AbstractViewPagerFm;
import com.velmenix.bonny.bean.OrderLifeListBean;
import com.velmenix.bonny.bean.eventbean.EventMsg;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.ui.activity.ConsultOrderDetailAct;
import com.velmenix.bonny.ui.activity.LifeOrderDetailAct;
import com.velmenix.bonny.ui.activity.PayAct;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.ResourceUtils;

import callback.HttpCallback;

import java.util.List;

import header.RefreshHeader;

import listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderLifeFm extends AbstractViewPagerFm {
    private RecyclerViewIncludeBinding binding;
    private OrderLifeAdapter adapter;

    @Override
    protected View createRootView() {
        binding = RecyclerViewIncludeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroy so that onEventMain receives login events only
        // while the fragment exists.
        EventBus.getDefault().register(this);
        binding.pullDownView.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        binding.pullDownView.setHeader(new RefreshHeader());
        binding.pullDownView.setListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The true flag skips the blocking dialog because the pull header already shows
                // progress.
                requestLifeOrders(true);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // No load-more listener is set, because the whole list arrives in one response.
        adapter = new OrderLifeAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeLoading();
                } else {
                    ImageLoader.pauseLoading();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {
        // A first load shows the blocking dialog, since isRefresh is false.
        requestLifeOrders(false);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderLifeListBean.DataBean.ListBean itemBean = this.adapter.getData().get(position);
        onPayOrDetailClick(view, itemBean);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderLifeListBean.DataBean.ListBean orderListBean = this.adapter.getData().get(position);
        String orderID = orderListBean.getId();
        OrderLifeListBean.DataBean.ListBean itemBean = this.adapter.getData().get(position);
        // Type "1" opens LifeOrderDetailAct and type "2" opens ConsultOrderDetailAct. Any other
        // type does nothing.
        if (itemBean.getType().equals("1")) {
            LifeOrderDetailAct.start(activity, orderID);
        } else if (itemBean.getType().equals("2")) {
            ConsultOrderDetailAct.start(activity, orderID);
        }
    }

    private void onPayOrDetailClick(View view, OrderLifeListBean.DataBean.ListBean itemBean) {
        String orderID = itemBean.getId();
        // The pay button parses the price string to a double before opening PayAct. Example:
        // "12.50" becomes 12.5. An empty or null price skips payment, and a non-numeric one makes
        // parseDouble throw NumberFormatException.
        if (view.getId() == R.id.life_order_pay) {
            String price = itemBean.getPrice();
            if (!TextUtils.isEmpty(price)) {
                PayAct.start(activity, orderID, Double.parseDouble(price), "2", "1");
            }
        } else {
            // Every other child view opens the same detail screen that a row tap opens.
            if (itemBean.getType().equals("1")) {
                LifeOrderDetailAct.start(activity, orderID);
            } else if (itemBean.getType().equals("2")) {
                ConsultOrderDetailAct.start(activity, orderID);
            }
        }
    }

    private void requestLifeOrders(final boolean isRefresh) {
        OrderApi.getLifeOrderList("0", new HttpCallback<OrderLifeListBean>() {

            @Override
            public void onBegin() {
                if (!isRefresh) {
                    showDialog();
                }
            }

            @Override
            public void onSuccess(OrderLifeListBean bean) {
                // A response without data keeps the current rows, and onFinish then picks the
                // empty view or the footer.
                if (bean.getData() == null) {
                    return;
                }
                showLifeOrders(bean.getData());
            }

            @Override
            public void onFinish() {
                dismissDialog();
                binding.pullDownView.finishRefresh();
                // An empty list gets the no-data view. A non-empty one gets the end-of-list
                // footer, and the footer-count check keeps later reloads from adding a second
                // copy.
                if (adapter.getData().size() == 0) {
                    View emptyView = View.inflate(activity, R.layout.base_no_data_layout, null);
                    adapter.setEmptyView(emptyView);
                } else {
                    if (adapter.getFooterLayoutCount() == 0) {
                        View endView = View.inflate(activity, R.layout.base_load_end_layout, null);
                        adapter.addFooterView(endView);
                    }
                }
            }
        });
    }

    private void showLifeOrders(OrderLifeListBean.DataBean dataBean) {
        List<OrderLifeListBean.DataBean.ListBean> list = dataBean.getList();
        // An empty or null list clears the adapter, so a reload that returns no orders removes
        // rows left from an earlier load.
        if (!ListUtil.isEmpty(list)) {
            adapter.setNewData(list);
        } else {
            adapter.setNewData(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reply reloads the whole list with the dialog, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            requestLifeOrders(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMsg eventMsg) {
        if (eventMsg != null) {
            String stateTag = eventMsg.getState();
            // Only LOGIN_STATE messages trigger a reload.
            if (stateTag.equals(EventMsg.LOGIN_STATE)) {
                requestLifeOrders(false);
            }
        }
    }
}
