/*
 * Lists the order's feedback entries under a fixed header and opens an entry's URL in a web page
 * when one of its child views is clicked. initViews creates the adapter, initData then fills it
 * from the "info_bean" argument, and the host activity calls bindFeedback again after a reload.
 */
package com.velmenix.bonny.school;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ProjectServiceBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.OrderScheduleAdapter;
import com.velmenix.bonny.base.fragment.AbstractBaseFm;
import com.velmenix.bonny.bean.OrderDetailBean;
import com.velmenix.bonny.school.bean.SchoolOrderDetailBean;
import com.velmenix.bonny.ui.activity.AdWebView;

import java.util.List;

public class SchoolOrderDetailServiceFm extends AbstractBaseFm {

    private SchoolOrderDetailBean.DataBean orderBean;
    private ProjectServiceBinding binding;

    private OrderScheduleAdapter feedbackAdapter;

    @Override
    protected View createRootView() {
        binding = ProjectServiceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Created empty; initData and bindFeedback both rely on this adapter already existing.
        feedbackAdapter = new OrderScheduleAdapter(null);
        binding.recyclerView.setAdapter(feedbackAdapter);
        View inflate = View.inflate(activity, R.layout.school_project_service_header_layout, null);
        feedbackAdapter.addHeaderView(inflate);
        feedbackAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The URL is read from the adapter's current data at the clicked position and opened
            // with a fixed page title.
            List<OrderDetailBean.DataBean.FeedbackBean> feedbackBeans = feedbackAdapter.getData();
            String url = feedbackBeans.get(position).getUrl();
            AdWebView.start(activity, url, getString(R.string.house_check_surface_text));
        });
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            orderBean = args.getParcelable("info_bean");
        }
        if (orderBean != null) {
            bindFeedback(orderBean);
        }
    }

    public void bindFeedback(SchoolOrderDetailBean.DataBean data) {
        List<OrderDetailBean.DataBean.FeedbackBean> feedbackBeanList = data.getFeedback();
        // Replaces the whole list rather than appending, so a reload shows only the new entries.
        feedbackAdapter.setNewData(feedbackBeanList);
    }
}
