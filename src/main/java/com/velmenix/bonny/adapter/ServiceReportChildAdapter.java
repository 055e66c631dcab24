/*
 * Draws a report's feedback entries as a vertical timeline. Each entry shows its time, formatted
 * from milliseconds, and its content; the first position gets the current-step icon, and later
 * ones get the start icon with the connector shown.
 */
package com.velmenix.bonny.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.ServiceReportBean;
import com.velmenix.bonny.util.DateUtils;

import java.util.List;

public class ServiceReportChildAdapter extends BaseQuickAdapter<ServiceReportBean.DataBean.ListBean.FeedbackBean, BaseViewHolder> {

    /**
     * The constructor is package-private, so only code in this package, such as
     * ServiceReportAdapter, can create it.
     */
    ServiceReportChildAdapter(@Nullable List<ServiceReportBean.DataBean.ListBean.FeedbackBean> dataList) {
        super(R.layout.service_report_child_item_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceReportBean.DataBean.ListBean.FeedbackBean item) {
        // getCtime is passed to formatMillis as milliseconds and shown as year-month-day with a
        // 24-hour hour:minute:second time.
        helper.setText(R.id.child_item_time, DateUtils.formatMillis(item.getCtime(), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.child_item_name, item.getContent());

        ImageView imageView = helper.getView(R.id.child_item_schedule_image);
        View view = helper.getView(R.id.child_item_schedule_top);

        // The first entry is the current step and has no connector line above it
        if (helper.getAdapterPosition() == 0) {
            imageView.setImageResource(R.drawable.schedule_service_report_current);
            // INVISIBLE hides the connector but keeps its layout space, unlike GONE.
            view.setVisibility(View.INVISIBLE);
        } else {
            imageView.setImageResource(R.drawable.schedule_service_report_start);
            view.setVisibility(View.VISIBLE);
        }


    }
}
