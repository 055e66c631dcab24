/*
 * Renders the feedback timeline of an order detail as rows of schedule_item_layout. Each row can
 * hold optional text, then by feedback type either an inspect link or a four-column image grid,
 * then a rating block driven by the post-grade state and the grade, then a time and a separator
 * line. Taps on the inspect link and the three rating images, and long presses on the text, are
 * passed as child events to the screen that owns the adapter. Image taps open a full-size viewer
 * directly.
 */
package com.velmenix.bonny.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.OrderDetailBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.ui.activity.ImageBigAct;
import com.velmenix.bonny.util.DateUtils;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

public class OrderScheduleAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.FeedbackBean, BaseViewHolder> {


    public OrderScheduleAdapter(@Nullable List<OrderDetailBean.DataBean.FeedbackBean> data) {
        super(R.layout.schedule_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.FeedbackBean item) {
        helper.addOnClickListener(R.id.schedule_inspect_tv);
        helper.addOnClickListener(R.id.very_good_img);
        helper.addOnClickListener(R.id.good_img);
        helper.addOnClickListener(R.id.ordinary_img);
        helper.addOnLongClickListener(R.id.schedule_item_content);
        String content = item.getContent();
        TextView textView = helper.getView(R.id.schedule_item_content);
        textView.setText(content);
        // Blank content collapses the text view so it takes no space in the row.
        if (TextSpanUtils.isBlank(content)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = helper.getView(R.id.schedule_item_recyclerview);
        // The inspect link and the image grid are both hidden first, so a recycled row bound
        // earlier to another type does not keep them. The type checks below then show at most one
        // of them.
        helper.setGone(R.id.schedule_inspect_tv, false);
        recyclerView.setVisibility(View.GONE);
        if (item.getType().equals("2")) {
            helper.setGone(R.id.schedule_inspect_tv, true);
        } else if (item.getType().equals("3")) {
            recyclerView.setVisibility(View.VISIBLE);
            // Nested scrolling is off so the outer list does the scrolling. With four columns,
            // seven images take two rows: four, then three.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            recyclerView.setNestedScrollingEnabled(false);
            ImageAdapter imageAdapter = new ImageAdapter(item.getImageslist());
            recyclerView.setAdapter(imageAdapter);
            // The tapped position indexes the same imageslist the grid shows, so the viewer opens
            // at that picture.
            imageAdapter.setOnItemClickListener((a, view, position) -> {
                onImageItemClick(item, a, view, position);
            });
        }
        RelativeLayout waitAppraiseLayout = helper.getView(R.id.wait_appraise_layout);
        RelativeLayout alreadyAppraiseLayout = helper.getView(R.id.already_appraise_layout);
        // "0" hides both rating layouts, "1" shows the waiting-for-rating layout and "2" shows the
        // finished rating layout.
        switch (item.getIsPostGrade()) {
            case "0":
                waitAppraiseLayout.setVisibility(View.GONE);
                alreadyAppraiseLayout.setVisibility(View.GONE);
                break;
            case "1":
                waitAppraiseLayout.setVisibility(View.VISIBLE);
                alreadyAppraiseLayout.setVisibility(View.GONE);
                break;
            case "2":
                waitAppraiseLayout.setVisibility(View.GONE);
                alreadyAppraiseLayout.setVisibility(View.VISIBLE);
                break;
        }
        TextView appraiseContent = helper.getView(R.id.already_appraise_content);
        appraiseContent.setText(item.getNote());
        ImageView appraiseImg = helper.getView(R.id.already_appraise_img);
        TextView appraiseText = helper.getView(R.id.already_appraise_text);
        // Grades "1", "2" and "3" pick the ordinary, good and very good icon, each with a fixed
        // caption. Other values leave the icon and caption as they were.
        switch (item.getGrade()) {
            case "1":
                ImageLoader.loadResource(appraiseImg, R.drawable.ordinary_select);
                appraiseText.setText("本次服务一般");
                break;
            case "2":
                ImageLoader.loadResource(appraiseImg, R.drawable.good_select);
                appraiseText.setText("本次服务不错");
                break;
            case "3":
                ImageLoader.loadResource(appraiseImg, R.drawable.verygood_select);
                appraiseText.setText("本次服务很好");
                break;
        }
        TextView alreadyAppraiseState = helper.getView(R.id.already_appraise_state);
        // The label shows only when anonymity is exactly "1". Putting the constant first also
        // copes with a null value.
        if ("1".equals(item.getAnonymity())) {
            alreadyAppraiseState.setVisibility(View.VISIBLE);
        } else {
            alreadyAppraiseState.setVisibility(View.GONE);
        }
        TextView textTime = helper.getView(R.id.schedule_item_time);
        textTime.setText(DateUtils.formatMillis(item.getCtime(), "yyyy-MM-dd HH:mm"));
        Paint textPaint = textTime.getPaint();
        // Only the row at adapter position 1 gets the larger 16 text size and fake-bold time text.
        if (helper.getAdapterPosition() == 1) {
            textTime.setTextSize(16);
            textPaint.setFakeBoldText(true);
        }
        // The separator shows on every row but the last. With five items, positions 0 to 3 show it
        // and position 4 hides it.
        helper.setGone(R.id.schedule_item_line, helper.getAdapterPosition() != getItemCount() - 1);
    }

    /**
     * Opens ImageBigAct with the entry's full image list and the tapped index. The adapter and
     * view arguments are not used.
     */
    private void onImageItemClick(OrderDetailBean.DataBean.FeedbackBean item, BaseQuickAdapter a, View view, int position) {
        ImageBigAct.launch(mContext, item.getImageslist(), position);
    }
}
