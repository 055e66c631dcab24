/*
 * Lists the user's saved favourites in a pull-to-refresh RecyclerView with paged load-more. All
 * loading goes through loadCollects, which fetches the current page and either replaces or appends
 * the adapter data, advancing page only while the server's count shows more items remain. Tapping
 * an item opens it in AdWebView for a result, and when that screen reports the item is no longer a
 * favourite, the remembered row is removed. Image loading pauses while the list scrolls.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ArticleApi;
import app.binding.XPullDownRecyclerviewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.CollectAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.CollectBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.widget.pullrefresh.footer.LoadMoreFooter;

import callback.HttpCallback;

import java.util.List;

import header.RefreshHeader;

import listener.OnRefreshListener;

/**
 * 我的收藏列表
 */
public class AccountCollectAct extends AbstractTopBarAct implements BaseQuickAdapter.RequestLoadMoreListener {

    private XPullDownRecyclerviewBinding binding;
    private CollectAdapter adapter;
    /**
     * Next page to request, starting at 1; pull-to-refresh resets it and only a successful load
     * with items still outstanding advances it, so an unsuccessful load retries the same page.
     */
    private int page = 1;

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Remembered so onActivityResult knows which row to drop.
        clickedPosition = position;
        CollectBean.DataBean bean = (CollectBean.DataBean) adapter.getData().get(position);
        AdWebView.startForResult(this, bean.getUrl(), getString(R.string.infomation_detail_text));
    }

    /**
     * silent skips the loading dialog, as pull-to-refresh does; append adds the page for load-more
     * instead of replacing the list on the first load or a refresh.
     */
    private void loadCollects(final boolean silent, final boolean append) {
        ArticleApi.getFavoriteList(page, new HttpCallback<CollectBean>() {

            @Override
            public void onBegin() {
                if (!silent) {
                    showLoading();
                }
            }

            @Override
            public void onSuccess(CollectBean data) {
                List<CollectBean.DataBean> dataBeans = data.getData();
                if (!ListUtil.isEmpty(dataBeans)) {
                    if (append) {
                        adapter.addData(dataBeans);
                    } else {
                        adapter.setNewData(dataBeans);
                    }
                } else if (append) {
                    adapter.loadMoreEnd();
                    return;
                } else {
                    // An empty first load or refresh clears any rows shown before.
                    adapter.setNewData(null);
                }
                // With a count of 25 and pages of 10: after the first load the list holds 10, so
                // page becomes 2; the next makes 20 and page 3; the third adds 5, reaching 25, and
                // load-more ends.
                if (adapter.getData().size() >= data.getCount()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                    page++;
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
                binding.pullDownInclude.pullRefresh.finishRefresh();
                // A footer still loading here was not completed or ended by onSuccess, so the load
                // is marked failed and the user can retry.
                if (append && adapter.isLoading()) {
                    adapter.loadMoreFail();
                }
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(View.inflate(context, R.layout.base_no_data_layout, null));
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.mine_account_collect));
        topBarDivider.setBackgroundColor(ResourceUtils.getColor(R.color.album_Transparent));
    }

    @Override
    protected View getContentView() {
        binding = XPullDownRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        binding.pullDownInclude.pullRefresh.setHeader(new RefreshHeader());
        binding.pullDownInclude.pullRefresh.setOnRefereshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadCollects(true, false);
            }
        });

        binding.pullDownInclude.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CollectAdapter(null);
        adapter.setOnLoadMoreListener(this, binding.pullDownInclude.recyclerView);

        adapter.setLoadMoreView(new LoadMoreFooter());
        binding.pullDownInclude.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.pullDownInclude.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Pauses image fetching while dragging or flinging and resumes it once scrolling
                // stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeLoading();
                } else {
                    ImageLoader.pauseLoading();
                }
            }
        });

        loadCollects(false, false);
    }

    private int clickedPosition;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // AdWebView stores the favourite state under the key position: true after adding,
            // false after removing. A result without that extra also reads as false and removes
            // the row.
            boolean collect = data.getBooleanExtra("position", false);
            if (!collect) {
                adapter.remove(clickedPosition);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadCollects(false, true);
    }
}
