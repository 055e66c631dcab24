/*
 * Lists the houses passed in the intent, with a footer for adding a house. Picking a house saves
 * its id through AppPrefs, posts a HomeTipMsg on the EventBus and closes with a slide-down
 * animation, and the close image closes the same way. If the add-house screen returns RESULT_OK,
 * this screen finishes too.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.HomeHouseLayoutBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.HomeHouseAdapter;
import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.bean.HomePageBeanTemp;
import com.velmenix.bonny.bean.eventbean.HomeTipMsg;
import com.velmenix.bonny.util.AppPrefs;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HomeHouseAct extends AbstractBaseAct {

    private HomeHouseLayoutBinding binding;

    private ArrayList<HomePageBeanTemp.DataBean.RoomlistBean> houseList;

    @Override
    protected View getContentView() {
        binding = HomeHouseLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // houseList stays null when there is no intent or the extra is missing.
            houseList = intent.getParcelableArrayListExtra("home_house_data");
        }
        View view = View.inflate(context, R.layout.home_hosue_add_include_layout, null);
        TextView addHouseText = view.findViewById(R.id.home_house_add);
        addHouseText.setOnClickListener(this::onAddHouseClick);

        binding.houseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter houseAdapter = new HomeHouseAdapter(houseList);
        // The footer is not part of houseList, so item click positions index houseList directly.
        // Taps on the footer's text go to onAddHouseClick.
        houseAdapter.addFooterView(view);
        binding.houseRecyclerView.setAdapter(houseAdapter);

        houseAdapter.setOnItemClickListener(this::onHouseItemClick);

        binding.closeImage.setOnClickListener(this::onCloseClick);

    }


    private void onAddHouseClick(View view) {
        // The request code 0 is not checked in onActivityResult.
        startActivityForResult(new Intent(context, AddHouseActTemp.class), 0);
    }

    private void onHouseItemClick(BaseQuickAdapter<?, ?> __, View view, int position) {
        //保存选中的房屋id
        AppPrefs.saveHouseId(houseList.get(position).getId());

        //发送 HomeTipMsg 事件，通知首页
        EventBus.getDefault().post(new HomeTipMsg());
        // The screen closes only after the id is saved and the event is posted.
        onBackPressed();
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK finishes the screen through finish(), which skips the slide-down animation
        // set in onBackPressed.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Setting the transition after super makes the slide-down apply to this exit.
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_out_to_down);
    }

}
