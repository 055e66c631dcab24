/*
 * Displays a result screen: text, a four-column grid of images and a reward button, all read back
 * from the extras that start() packs. Tapping an image opens a full-size viewer at that position,
 * and the top-bar icon opens customer service. The reward flow runs from a picker dialog to the
 * payment screen, which is started for a result. A RESULT_OK return shows a success dialog.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.LookResultBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.LookResultAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;

import service.CustomerServiceHelper;

import java.util.ArrayList;

import decoration.GridSpacingItemDecoration;

public class LookResultAct extends AbstractTopBarAct {


    private LookResultBinding binding;
    private String orderId;
    private ArrayList<String> imageList;

    private void onRightButtonClick(TopBarItemView topBarItemView) {
        new CustomerServiceHelper().open(this);
    }

    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        ImageBigAct.launch(context, imageList, position);
    }

    /**
     * Uses the order id read in initData, so it only works after initData has run. It passes
     * request code 1 and the "play_reward" type to the payment screen.
     */
    private void payReward(double rewardAmount) {
        PayAct.startForResult(this, orderId, rewardAmount, "play_reward", 1);
    }

    private void onRewardClick(View view) {
        PickerDialogs.showPlayRewardDialog(context, rewardAmount -> payReward(rewardAmount));
    }

    /**
     * Callers must supply the four values that initData reads back under these same keys.
     */
    public static void start(Context context, String resultContent, String orderType, String orderId, ArrayList<String> imageList){
        Intent intent = new Intent(context, LookResultAct.class);
        intent.putExtra("result_content", resultContent);
        intent.putExtra("order_type", orderType);
        intent.putExtra("order_id", orderId);
        intent.putStringArrayListExtra("image_list", imageList);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        topBar.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        // The left icon opens customer service through onRightButtonClick.
        addLeftImage(R.drawable.online_service_icon, topBarItemView -> onRightButtonClick(topBarItemView));
    }

    @Override
    protected View getContentView() {
        binding = LookResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("order_id");
        String orderType = getIntent().getStringExtra("order_type");
        if("2".equals(orderType)) {
            binding.bottomLayout.setVisibility(View.GONE);
        }else{
            binding.bottomLayout.setVisibility(View.GONE);
        }

        imageList = getIntent().getStringArrayListExtra("image_list");
        String resultStr = getIntent().getStringExtra("result_content");
        binding.resultContent.setText(resultStr);

        // The span count 4 is repeated in the spacing decoration below; changing one without the
        // other misaligns the gaps.
        binding.resultRv.setLayoutManager(new GridLayoutManager(context, 4));
        binding.resultRv.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.delsk_6dp), false));
        LookResultAdapter imageAdapter = new LookResultAdapter(imageList);
        binding.resultRv.setAdapter(imageAdapter);

        // The same imageList given to the adapter is passed to the viewer, so a tapped position
        // points at the same image there.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageClick(adapter, view, position));
        binding.likeTv.setOnClickListener(view -> onRewardClick(view));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any result with RESULT_OK shows the reward success
        // dialog.
        if(resultCode == RESULT_OK){
            PickerDialogs.showPlayRewardSuccessDialog(context);
        }
    }
}
