/*
 * Shows the order notice images in a vertical RecyclerView. start passes the list of strings under
 * "image_list", and initData hands that list to NoticeImageAdapter; this class adds no paging or
 * pull-down handling of its own.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.XPullDownRecyclerviewBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.NoticeImageAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.util.ResourceUtils;

import java.util.ArrayList;

public class OrderNoticeAct extends AbstractTopBarAct {


    private XPullDownRecyclerviewBinding binding;

    public static void start(Context context, ArrayList<String> noticeList) {
        Intent starter = new Intent(context, OrderNoticeAct.class);
        starter.putStringArrayListExtra("image_list", noticeList);
        context.startActivity(starter);
    }

    @Override
    protected void initTitle() {
        removeTopBarDivider();
        setTitleText(getString(R.string.order_notice_text));
        topBar.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
    }


    @Override
    protected View getContentView() {
        binding = XPullDownRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The list is read back under the same key that start wrote. It is handed to the adapter
        // as is, so the order of the list is the order on screen.
        ArrayList<String> imageList = getIntent().getStringArrayListExtra("image_list");
        binding.pullDownInclude.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        NoticeImageAdapter adapter = new NoticeImageAdapter(imageList);
        binding.pullDownInclude.recyclerView.setAdapter(adapter);
    }
}
