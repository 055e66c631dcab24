/*
 * Shows a paged list of goods orders fetched through OrderApi.getGoodsOrderList, with
 * pull-to-refresh, load-more paging and row buttons that open payment, review, detail or delete
 * flows. The field pageIndex is the shared paging state: lazyLoad, a refresh, a RESULT_OK from a
 * started screen and a login event each reset it to 1 before requesting, and showOrders advances
 * it only when the adapter still holds fewer rows than the server's count. requestOrders hands
 * each response to showOrders, and its onFinish step clears the dialog, the refresh header and any
 * unfinished load-more. Every callback uses the adapter built in initViews, so requests depend on
 * that setup having run.
 */
package com.velmenix.bonny.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.OrderApi;
import app.binding.RecyclerViewIncludeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.OrderAdapter;
import com.velmenix.bonny.base.fragment.AbstractViewPagerFm;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.OrderListBean;
import com.velmenix.bonny.bean.eventbean.EventMsg;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.school.SchoolOrderDetailsAct;
import com.velmenix.bonny.ui.activity.AppraiseOrderAct;
import com.velmenix.bonny.ui.activity.OrderChildDetailAct;
import com.velmenix.bonny.ui.activity.OrderDetailsAct;
import com.velmenix.bonny.ui.activity.PayAct;
import com.velmenix.bonny.ui.activity.ProjectIntroduceAct;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.widget.pullrefresh.footer.LoadMoreFooter;

import callback.ConfirmDialogListener;
import callback.HttpCallback;

import java.util.List;

import header.RefreshHeader;

import listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderHouseFm extends AbstractViewPagerFm implements
        BaseQuickAdapter.RequestLoadMoreListener {
    private RecyclerViewIncludeBinding binding;
    private OrderAdapter orderAdapter;

    /**
     * Page number sent with the next request. Example: with a count of 25, after page 1 leaves 10
     * rows in the adapter, showOrders moves this to 2, and onLoadMoreRequested then asks for page
     * 2.
     */
    private int pageIndex = 1;

    @Override
    protected View createRootView() {
        binding = RecyclerViewIncludeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroy, so login events reach onEventMain only while
        // this fragment exists.
        EventBus.getDefault().register(this);
        binding.pullDownView.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        binding.pullDownView.setHeader(new RefreshHeader());
        binding.pullDownView.setListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, and the true flag keeps the blocking dialog hidden
                // because the pull header already shows progress.
                pageIndex = 1;
                requestOrders(true, false);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        orderAdapter = new OrderAdapter(null);
        // Scrolling near the end of the list calls onLoadMoreRequested on this fragment, and
        // LoadMoreFooter supplies the footer row shown while paging.
        orderAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        orderAdapter.setLoadMoreView(new LoadMoreFooter());
        binding.recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Image loading pauses while the list moves and resumes once scrolling settles to
                // idle.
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
        // A first load resets paging, and with both flags false the blocking dialog is shown.
        pageIndex = 1;
        requestOrders(false, false);
    }

    @Override
    public void onLoadMoreRequested() {
        // No reset here: the request uses the pageIndex that showOrders already moved past the
        // last page shown.
        requestOrders(false, true);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderListBean.DataBean.ListBean itemBean = orderAdapter.getData().get(position);
        onOrderButtonClick(view, position, itemBean);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        openOrderDetail(position);
    }

    private void onOrderButtonClick(View view, int position, OrderListBean.DataBean.ListBean itemBean) {
        String orderID = itemBean.getId();
        // The right button opens ProjectIntroduceAct for state "99" and otherwise starts PayAct
        // with the item's price and currency. Every other child view branches on state below.
        if (view.getId() == R.id.order_btn_right) {
            if ("99".equals(itemBean.getState())) {
                ProjectIntroduceAct.start(activity, itemBean.getGoods_id());
            } else {
                PayAct.start(activity, orderID, itemBean.getPrice(), "1", itemBean.getCurrency());
            }
        } else {
            // States not listed fall through to default and do nothing. Review and detail screens
            // are started for a result, so a RESULT_OK reply reloads the list in onActivityResult.
            switch (itemBean.getState()) {
                case "99"://去评价
                    startActivityForResult(new Intent(activity, AppraiseOrderAct.class)
                            .putExtra("order_id", orderID), 0);
                    break;
                case "60":
                case "-100":
                    // Both states lead to the same confirm-then-delete flow.
                    confirmDeleteOrder(orderID, position);
                    break;
                case "20"://查看详情
                    openOrderDetail(position);
                    break;
                default:
            }
        }
    }

    private void openOrderDetail(int position) {
        OrderListBean.DataBean.ListBean orderListBean = orderAdapter.getData().get(position);
        String orderID = orderListBean.getId();
        OrderListBean.DataBean.ListBean itemBean = orderAdapter.getData().get(position);
        // Ordertype "0" opens SchoolOrderDetailsAct when cid is "26" and OrderDetailsAct for any
        // other cid. Every other ordertype opens OrderChildDetailAct. equals is called on the
        // bean's values, so this expects them to be non-null.
        if (itemBean.getOrdertype().equals("0")) {
            if (itemBean.getCid().equals("26")) {
                startActivityForResult(new Intent(activity, SchoolOrderDetailsAct.class)
                        .putExtra("order_id", orderID), 0);
            } else {
                startActivityForResult(new Intent(activity, OrderDetailsAct.class)
                        .putExtra("order_id", orderID), 0);
            }
        } else {
            startActivityForResult(new Intent(activity, OrderChildDetailAct.class)
                    .putExtra("order_id", orderID), 0);
        }
    }

    private void confirmDeleteOrder(final String orderID, final int position) {
        // The server delete runs only after the user confirms, and the progress dialog spans the
        // call from onBegin to onFinish.
        PickerDialogs.showTitleContentDialog(activity, getString(R.string.delete_order_text), getString(R.string.are_you_sure_delete_order_text), new ConfirmDialogListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                OrderApi.deleteGoodsOrder(orderID, new HttpCallback<BaseBean>() {
                    @Override
                    public void onBegin() {
                        showDialog();
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Removes the row at the position captured when the button was tapped,
                        // without reloading the list.
                        orderAdapter.remove(position);
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
            }
        });
    }

    private void requestOrders(final boolean isRefresh, final boolean isLoadMore) {
        // pageIndex is read when the request is built, so callers set it before calling.
        OrderApi.getGoodsOrderList("0", pageIndex, new HttpCallback<OrderListBean>() {
            @Override
            public void onBegin() {
                // Only a full load blocks with a dialog. Refresh and load-more rely on the header
                // and footer for progress.
                if (!isRefresh && !isLoadMore) {
                    showDialog();
                }
            }

            @Override
            public void onSuccess(OrderListBean bean) {
                // A response without data leaves the rows as they were, and the empty-view check
                // in onFinish decides what shows.
                if (bean.getData() == null) {
                    return;
                }
                showOrders(bean.getData(), isLoadMore);
            }

            @Override
            public void onFinish() {
                dismissDialog();
                binding.pullDownView.finishRefresh();
                // A load-more still marked loading here ended in neither loadMoreComplete nor
                // loadMoreEnd, so it is marked failed and the footer stops waiting.
                if (isLoadMore && orderAdapter.isLoading()) {
                    orderAdapter.loadMoreFail();
                }
                // With no rows, the shared no-data layout becomes the adapter's empty view.
                if (orderAdapter.getData().size() == 0) {
                    @SuppressLint("InflateParams") View emptyView = View.inflate(activity, R.layout.base_no_data_layout, null);
                    orderAdapter.setEmptyView(emptyView);
                }
            }
        });
    }

    private void showOrders(OrderListBean.DataBean dataBean, boolean isLoadMore) {
        List<OrderListBean.DataBean.ListBean> list = dataBean.getList();
        if (!ListUtil.isEmpty(list)) {
            if (isLoadMore) {
                orderAdapter.addData(list);
            } else {
                orderAdapter.setNewData(list);
            }

        } else {
            // An empty page clears the list only for a full load. An empty load-more page keeps
            // the rows already loaded and ends load more.
            if (isLoadMore) {
                orderAdapter.loadMoreEnd();
                return;
            }
            orderAdapter.setNewData(null);
        }
        // Paging stops once the adapter holds at least the server count. Example: a count of 25
        // with 20 rows loaded from page 2 calls loadMoreComplete and moves pageIndex to 3. A page
        // that brings the rows to 25 calls loadMoreEnd and leaves pageIndex alone.
        if (orderAdapter.getData().size() >= dataBean.getCount()) {
            orderAdapter.loadMoreEnd();
        } else {
            orderAdapter.loadMoreComplete();
            pageIndex++;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started for a result that returns RESULT_OK triggers a full reload from page
        // 1, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            pageIndex = 1;
            requestOrders(false, false);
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
            // Only LOGIN_STATE messages reload the list; other events are ignored.
            if (stateTag.equals(EventMsg.LOGIN_STATE)) {
                pageIndex = 1;
                requestOrders(false, false);
            }
        }
    }
}
