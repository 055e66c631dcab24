/*
 * Shows a list of related project entries handed over by the launching intent, under a fixed
 * header, with an empty-state view when there are none. Tapping an entry opens the project screen
 * for that entry's id and closes this one, so this list does not stay behind it on the back stack.
 */
package com.velmenix.bonny.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.XPullDownRecyclerviewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.SoldOutAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.ProjectDetailBean;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.ResourceUtils;

import java.util.List;

public class ProjectIntroduceSoldOutAct extends AbstractTopBarAct {

    private XPullDownRecyclerviewBinding binding;

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.title_service_detail_text));
        // The window behind the content is made transparent here.
        windowView.setBackgroundColor(ResourceUtils.getColor(R.color.album_Transparent));
    }

    @Override
    protected View getContentView() {
        binding = XPullDownRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        // The list comes only from the "info_bean" extra and no request is made, so the screen can
        // show only what the caller packed, and the list may be null.
        List<ProjectDetailBean.DataBean.RelationBean> infoBeans = getIntent().getParcelableArrayListExtra("info_bean");

        binding.pullDownInclude.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        View headerView  = View.inflate(context, R.layout.sold_out_header_layout,null);

        SoldOutAdapter adapter = new SoldOutAdapter(infoBeans);
        adapter.addHeaderView(headerView);
        adapter.bindToRecyclerView(binding.pullDownInclude.recyclerView);
        adapter.setEmptyView(View.inflate(context, R.layout.base_sold_out_layout, null));
        binding.pullDownInclude.recyclerView.setAdapter(adapter);

        // The "load end" footer is added only when at least one entry exists, so an empty list
        // shows just the empty view.
        if (!ListUtil.isEmpty(infoBeans)) {
            adapter.addFooterView(View.inflate(context, R.layout.base_load_end_layout, null));
        }
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(infoBeans, adapter1, view, position));
    }

    private void onItemClick(List<ProjectDetailBean.DataBean.RelationBean> infoBeans, BaseQuickAdapter adapter, View view, int position) {
        // position indexes infoBeans directly, and finish() removes this screen so going back from
        // the project screen skips it.
        ProjectIntroduceAct.start(context, infoBeans.get(position).getId());
        finish();
    }
}
