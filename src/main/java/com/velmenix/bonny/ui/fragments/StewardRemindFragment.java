/*
 * Shows the steward messages as a paged list with pull-to-refresh and opens a message's target
 * when it is tapped. Pulling down resets the shared page counter to 1 and reloads without a
 * dialog. lazyLoad does the first load with a dialog, and load-more appends the next page; all
 * three paths go through loadMessages. The page counter advances only while the server's total
 * count says more items remain. Tapping an unread message marks it read on the server before
 * opening it, then updates the row, the stored unread count and the host through RefreshListener.
 */
package com.velmenix.bonny.ui.fragments;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerViewIncludeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.StewardMsgAdapter;
import com.velmenix.bonny.base.fragment.AbstractViewPagerFm;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.StewardMsgBean;
import com.velmenix.bonny.ui.activity.AdWebView;
import com.velmenix.bonny.ui.activity.ProjectIntroduceAct;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.widget.pullrefresh.footer.LoadMoreFooter;

import java.util.List;

import app.api.ApiRequests;
import callback.HttpCallback;
import header.RefreshHeader;

/**
 * @Des: 管家提醒
 */


public class StewardRemindFragment extends AbstractViewPagerFm implements BaseQuickAdapter.RequestLoadMoreListener {

	private RecyclerViewIncludeBinding binding;
	private StewardMsgAdapter adapter;
	/**
	 * Page number sent with the next request; it starts at 1 and is incremented only after a page
	 * that still leaves items unfetched.
	 */
	private int page = 1;
	private RefreshListener refreshListener;

	@Override
	protected View createRootView() {
		binding = RecyclerViewIncludeBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	public interface RefreshListener {
		void onDataChanged();
	}

	@Override
	protected void initViews() {
		binding.pullDownView.setHeader(new RefreshHeader());
		binding.pullDownView.setListener(() -> {
			page = 1;
			loadMessages(true, false);
		});
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		adapter = new StewardMsgAdapter(null);
		adapter.setLoadMoreView(new LoadMoreFooter());
		adapter.setOnLoadMoreListener(this, binding.recyclerView);
		binding.recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener((adapter1, view1, position) -> onItemClicked(adapter1, view1, position));
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void lazyLoad() {
		page = 1;
		loadMessages(false, false);
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The host activity must implement RefreshListener or this cast throws ClassCastException;
		// later callbacks call it without a null check.
		refreshListener = (RefreshListener) context;
	}

	@Override
	public void onLoadMoreRequested() {
		loadMessages(false, true);
	}

	/**
	 * isRefresh skips the blocking dialog because the pull-down header already shows progress, and
	 * isLoadMore appends the page instead of replacing the list.
	 */
	public void loadMessages(boolean isRefresh, boolean isLoadMore) {
		ApiRequests.getStewardMessages(page, new HttpCallback<StewardMsgBean>() {

			@Override
			public void onBegin() {
				if (!isRefresh) {
					showDialog();
				}
			}

			@Override
			public void onSuccess(StewardMsgBean response) {
				if (response.getData() == null) return;
				List<StewardMsgBean.DataBean.MsgListBean> msgList = response.getData().getMsglist();
				if (!ListUtil.isEmpty(msgList)) {
					if (isLoadMore) {
						adapter.addData(msgList);
					} else {
						adapter.setNewData(msgList);
					}
				} else if (isLoadMore) {
					// An empty page ends load more and keeps earlier pages.
					adapter.loadMoreEnd();
					return;
				} else {
					adapter.setNewData(null);
				}
				// Stops paging once the adapter holds as many items as the server's total: with
				// count 25, holding 20 items calls loadMoreComplete and advances page, while
				// holding 25 ends load more.
				if (adapter.getData().size() >= response.getCount()) {
					adapter.loadMoreEnd();
				} else {
					adapter.loadMoreComplete();
					page++;
				}
				refreshListener.onDataChanged();
				refreshUnreadCount();
			}

			@Override
			public void onFinish() {
				dismissDialog();
				binding.pullDownView.finishRefresh();
				// If onSuccess did not settle the footer, for example on a failed request or null
				// data, it is still loading; marking it failed lets the user retry.
				if (isLoadMore && adapter.isLoading()) {
					adapter.loadMoreFail();
				}
				// The empty view is attached only after the request ends, and only when no items
				// were loaded.
				if (adapter.getData().size() == 0) {
					adapter.setEmptyView(View.inflate(activity, R.layout.base_no_data_layout, null));
				}
			}
		});
	}

	/**
	 * @Des: 刷新消息未读消息数
	 */

	private void refreshUnreadCount() {
		// Fetches the unread count again and stores it in AppPrefs so other screens read the new
		// number.
		ApiRequests.getUnreadMessages("0", new HttpCallback<CommBean>() {
			@Override
			public void onSuccess(CommBean response) {
				if (response.getData() == null) return;
				AppPrefs.saveMessageCount(response.getData().getCount());
			}
		});
	}

	/**
	 * @Des: 消息 item点击事件
	 */

	private void onItemClicked(BaseQuickAdapter adapter1, View view, int position) {
		StewardMsgBean.DataBean.MsgListBean message =
				adapter.getData().get(position);
		String dataType = message.getDatatype();
		// Type "0" has no target, so the tap does nothing and the message is not marked read.
		if (dataType.equals("0")) return;
		// Only unread messages ("0") go through the server round trip; read ones open at once.
		if (message.getIsread().equals("0")) {
			markReadAndOpen(message, position);
		} else {
			openMessage(message);
		}
	}

	/**
	 * @Des: 处理点击之后的逻辑
	 */

	private void openMessage(StewardMsgBean.DataBean.MsgListBean message) {
		String dataType = message.getDatatype();
		// Types other than "1" and "2" do nothing.
		switch (dataType) {
			case "0":// 无
				break;
			case "1":// 房产
				ProjectIntroduceAct.start(activity, message.getDataid());
				break;
			case "2":// 广告
				AdWebView.start(activity, message.getUrl(), message.getTitle());
				break;
		}
	}

	/**
	 * @Des: 标记已读并跳转
	 */

	private void markReadAndOpen(StewardMsgBean.DataBean.MsgListBean message, int itemPosition) {
		ApiRequests.setMessageRead(message.getId(), "1", new HttpCallback<BaseBean>() {
			@Override
			public void onSuccess(BaseBean response) {
				// All of these steps run only when the server accepts the change, so a failed
				// request leaves the item unread and opens nothing.
				openMessage(message);
				message.setIsread("1");
				adapter.notifyItemChanged(itemPosition);
				refreshUnreadCount();
				refreshListener.onDataChanged();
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
}
