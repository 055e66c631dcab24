package com.velmenix.bonny.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.HouseAgentBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.ui.activity.AdWebView;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

/**
 * Row with a title, state, content, a button and a nested sub-item list. Clicks on the time and
 * inspect views go to this adapter's item child click listener.
 */
public class AgentsAdapter extends BaseQuickAdapter<HouseAgentBean.DataBean.PropertyListBean, BaseViewHolder> {
    public AgentsAdapter(@Nullable List<HouseAgentBean.DataBean.PropertyListBean> data) {
        super(R.layout.agents_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseAgentBean.DataBean.PropertyListBean item) {
        helper.addOnClickListener(R.id.schedule_item_time);
        helper.addOnClickListener(R.id.schedule_inspect_tv);

        ImageView headImage = helper.getView(R.id.schedule_item_image);
        ImageLoader.loadImage(headImage, item.getIcon());

        helper.setText(R.id.schedule_item_title, item.getTitle());
        helper.setText(R.id.schedule_item_state, item.getState());
        helper.setText(R.id.schedule_item_content, item.getContent());

        helper.setText(R.id.schedule_inspect_tv, item.getButton());

        // The content layout is visible only while the item is unfolded.
        helper.setGone(R.id.content_layout, item.isUnfold());

        String statestyle = item.getStatestyle();
        if (!TextSpanUtils.isBlank(statestyle)){
            // Only "1", "2" and "3" set a colour. Other values leave the colour from this recycled
            // view's previous bind.
            switch (statestyle){
                case "1":
                    helper.setTextColor(R.id.schedule_item_state, ResourceUtils.getColor(R.color.base_theme_color));
                    break;
                case "2":
                    helper.setTextColor(R.id.schedule_item_state, ResourceUtils.getColor(R.color.color_ffb635));
                    break;
                case "3":
                    helper.setTextColor(R.id.schedule_item_state, ResourceUtils.getColor(R.color.color_9d9d9d));
                    break;
            }
        }

        ImageView imageView = helper.getView(R.id.schedule_item_arrow);
        String type = item.getType();
        if (!TextSpanUtils.isBlank(type)) {
            // "0" hides the arrow but keeps its space; "1", "2" and "5" show it unrotated; "9"
            // turns it 270 degrees when unfolded and 90 when folded. Other values keep the
            // previous state.
            switch (type) {
                case "0":
                    imageView.setVisibility(View.INVISIBLE);
                    break;
                case "1":
                case "5":
                case "2":
                    imageView.setRotation(0);
                    imageView.setVisibility(View.VISIBLE);
                    break;
                case "9":
                    if (item.isUnfold()) {
                        imageView.setRotation(270);
                    } else {
                        imageView.setRotation(90);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    break;
            }
        }

        RecyclerView mRecyclerView = helper.getView(R.id.schedule_item_recyclerview);
        // A new layout manager and sub adapter are made on every bind.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        AgentsSubItemAdapter subItemAdapter = new AgentsSubItemAdapter(item.getSub());
        mRecyclerView.setAdapter(subItemAdapter);
        subItemAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onSubItemClick(subItemAdapter, adapter, view, position));

        String subtype = item.getSubtype();
        if (!TextSpanUtils.isBlank(subtype)){
            // "1" shows the nested list and hides the button and content. "3" hides the list,
            // shows the content, and shows the button only when its text is not blank.
            switch (subtype){
                case "1":
                    mRecyclerView.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.schedule_inspect_tv, false);
                    helper.setGone(R.id.schedule_item_content, false);
                    break;
                case "3":
                    mRecyclerView.setVisibility(View.GONE);
                    helper.setGone(R.id.schedule_item_content, true);
                    helper.setGone(R.id.schedule_inspect_tv,!TextSpanUtils.isBlank(item.getButton()));
                    break;
            }
        }

        View dividerView = helper.getView(R.id.schedule_item_view);
        // The divider is hidden only under the last row.
        if (helper.getBindingAdapterPosition() == (getItemCount() - 1)) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }
    }

    private void onSubItemClick(AgentsSubItemAdapter subItemAdapter, BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the sub list, not this adapter's rows.
        HouseAgentBean.DataBean.Sub data = subItemAdapter.getData().get(position);
        AdWebView.start(mContext, data.getUrl(), data.getItem());
    }
}
