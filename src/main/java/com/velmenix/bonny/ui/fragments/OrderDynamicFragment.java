/*
 * Lists order messages page by page, with pull-to-refresh and load-more, and opens the matching
 * order screen when a message is tapped. pageIndex is the one cursor shared by refresh, the first
 * lazy load and load more. It goes back to 1 on refresh and on lazy load, and moves forward only
 * after a page that leaves more rows to fetch. An unread message is marked read on the server
 * before its screen opens; the stored unread count and the host, which must implement
 * OrderDynamicListener, are then updated.
 */
package com.velmenix.bonny.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerViewIncludeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.OrderMsgAdapter;
import com.velmenix.bonny.base.fragment.AbstractViewPagerFm;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.OrderMsgBean;
import com.velmenix.bonny.school.SchoolOrderDetailsAct;
import com.velmenix.bonny.ui.activity.ConsultOrderDetailAct;
import com.velmenix.bonny.ui.activity.LifeOrderDetailAct;
import com.velmenix.bonny.ui.activity.OrderChildDetailAct;
import com.velmenix.bonny.ui.activity.OrderDetailsAct;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.widget.pullrefresh.footer.LoadMoreFooter;

import callback.HttpCallback;

import java.util.List;

import header.RefreshHeader;

import listener.OnRefreshListener;

import app.api.ApiRequests;

public class OrderDynamicFragment extends AbstractViewPagerFm implements BaseQuickAdapter.RequestLoadMoreListener {

    private OrderDynamicListener listener;

    private OrderMsgAdapter msgAdapter;
    /**
     * Next page to request, starting at 1.
     */
    private int pageIndex = 1;

    private RecyclerViewIncludeBinding binding;

    /**
     * 更新未读消息数
     */
    private void loadUnreadCount() {
        // The stored count is replaced only when the reply carries data.
        ApiRequests.getUnreadMessages("0", new HttpCallback<CommBean>() {
            @Override
            public void onSuccess(CommBean bean) {
                if (bean.getData() == null) return;
                AppPrefs.saveMessageCount(bean.getData().getCount());
            }
        });
    }

    /**
     * 打开消息详情
     */
    private void openMessageDetail(OrderMsgBean.DataBean.ServicelistBean item) {
        String dataId = item.getDataid();
        String type = item.getDatatype();
        // Each data type opens its own detail screen with the data id; a type outside "0" to "4"
        // opens nothing.
        switch (type) {
            case "0":
                Intent intent1 = new Intent(activity, OrderDetailsAct.class);//房产单
                intent1.putExtra("order_id", dataId);
                startActivity(intent1);
                break;
            case "1":
                Intent intent2 = new Intent(activity, OrderChildDetailAct.class);//房产单儿子
                intent2.putExtra("order_id", dataId);
                startActivity(intent2);
                break;
            case "2":
                Intent intent3 = new Intent(activity, SchoolOrderDetailsAct.class);//学校单
                intent3.putExtra("order_id", dataId);
                startActivity(intent3);
                break;
            case "3":
                LifeOrderDetailAct.start(activity, dataId);
                break;
            case "4":
                ConsultOrderDetailAct.start(activity, dataId);
                break;
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderMsgBean.DataBean.ServicelistBean item = msgAdapter.getData().get(position);
        // An unread flag of "0" goes through the server first; read messages open at once.
        if (item.getIsread().equals("0")) { //未读消息
            markReadAndOpen(position, item);
        }else {
            openMessageDetail(item);
        }
    }

    /**
     * 标记已读并打开
     */
    private void markReadAndOpen(int position, OrderMsgBean.DataBean.ServicelistBean item) {
        ApiRequests.setMessageRead(item.getId(), "2", new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Runs only after the server accepts the read mark, so a failed request leaves the
                // message unread and unopened.
                openMessageDetail(item);
                // The local flag and row are updated, so the list shows the message as read
                // without reloading.
                item.setIsread("1");
                msgAdapter.notifyItemChanged(position);
                loadUnreadCount();
                listener.onOrderMessagesChanged();
            }

            @Override
            public void onBegin() {
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                dismissDialog();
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
        binding.pullDownView.setHeader(new RefreshHeader());
        binding.pullDownView.setListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and passes refresh, so no loading dialog covers the
                // pull header.
                pageIndex = 1;
                loadMessages(true, false);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        msgAdapter = new OrderMsgAdapter(null);
        msgAdapter.setLoadMoreView(new LoadMoreFooter());
        msgAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        binding.recyclerView.setAdapter(msgAdapter);

        msgAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Left empty because the first load happens in lazyLoad.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {
        pageIndex = 1;
        loadMessages(false, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (OrderDynamicListener) context;
    }

    @Override
    public void onLoadMoreRequested() {
        loadMessages(false, true);
    }

    /**
     * 加载消息
     */
    public void loadMessages(boolean refresh, boolean loadMore) {
        ApiRequests.getOrderMessages(pageIndex, new HttpCallback<OrderMsgBean>() {
            @Override
            public void onBegin() {
                // Only the first load shows a dialog; refresh and load more have their own
                // indicators.
                if (!refresh && !loadMore) {
                    showDialog();
                }
            }

            @Override
            public void onSuccess(OrderMsgBean bean) {
                if (bean.getData() == null) {
                    return;
                }
                List<OrderMsgBean.DataBean.ServicelistBean> msgs = bean.getData().getServicelist();
                // A non-empty page is appended when loading more and replaces the list otherwise.
                if (!ListUtil.isEmpty(msgs)) {
                    if (loadMore) {
                        msgAdapter.addData(msgs);
                    } else {
                        msgAdapter.setNewData(msgs);
                    }
                } else if (loadMore) {
                    // An empty page ends load more and keeps earlier pages; otherwise it clears
                    // the list.
                    msgAdapter.loadMoreEnd();
                    return;
                } else {
                    msgAdapter.setNewData(null);
                }
                // Compares the rows held with the server total: with a total of 25, holding 10
                // rows completes this page and advances to page 2, while holding 25 ends load
                // more.
                if (msgAdapter.getData().size() >= bean.getCount()) {
                    msgAdapter.loadMoreEnd();
                } else {
                    msgAdapter.loadMoreComplete();
                    pageIndex++;
                }
                listener.onOrderMessagesChanged();
            }

            @Override
            public void onFinish() {
                dismissDialog();
                binding.pullDownView.finishRefresh();
                // If load more is still marked as loading here, the reply set no end state, for
                // example because of null data or a failed request, so the footer shows a failure.
                if (loadMore && msgAdapter.isLoading()) {
                    msgAdapter.loadMoreFail();
                }
                // The empty view is set whenever the list ends up with no rows.
                if (msgAdapter.getData().size() == 0) {
                    msgAdapter.setEmptyView(View.inflate(activity, R.layout.base_no_data_layout, null));
                }
            }
        });
    }

    /**
     * Called whenever the message list or a message's read state changes.
     */
    public interface OrderDynamicListener {
        void onOrderMessagesChanged();
    }
}
