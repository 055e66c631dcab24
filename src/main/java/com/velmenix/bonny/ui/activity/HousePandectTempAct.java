/*
 * Builds a house overview screen: a RecyclerView whose adapter holds a details header above a list
 * of collapsible notices, plus an error layout with retry. initData hides the content, wires the
 * header buttons, the adapter and a scroll listener, then calls loadData. loadData fetches the
 * overview through RoomApi and fills the header, the top bars and the notice list. The
 * noticeEnabled field, set by each successful response, chooses between a plain top bar and a
 * floating one. The floating bar's colors and icon alpha follow the scroll distance accumulated in
 * scrollOffset. Tapping a notice's title toggles its unfold flag and rebinds that row.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HousePandectTempBinding;
import app.binding.HousePandectTempHeaderBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.HousePandectTempAdapter;
import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.bean.HousePandectTempBean;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.StatusBarUtil;
import com.velmenix.bonny.util.TextSpanUtils;

import callback.HttpCallback;

import service.CustomerServiceHelper;

import java.util.List;

import app.api.RoomApi;

public class HousePandectTempAct extends AbstractBaseAct {
    private HousePandectTempBinding binding;
    /**
     * Inflated in getContentView but not part of the content root. Its root becomes an adapter
     * header in initData, and loadData fills its views.
     */
    private HousePandectTempHeaderBinding headerBinding;

    private HousePandectTempAdapter pandectAdapter;
    /**
     * Running sum of vertical scroll deltas, added to only while noticeEnabled is true. It is
     * compared against headerMaxScroll to pick the floating bar's look.
     */
    private int scrollOffset;
    /**
     * True only when the latest successful response's notice flag equals "1". Before any success
     * it is false, so the scroll listener does nothing.
     */
    private boolean noticeEnabled;
    /**
     * Background header inflated in initData. It is inserted at header position 0 only on
     * notice-enabled responses.
     */
    private View headerView;
    private String houseId;

    private void openOnlineService(View view) {
        new CustomerServiceHelper().open(this);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when the adapter has no item at that position.
        HousePandectTempBean.DataBean.NoticeBean noticeBean = pandectAdapter.getItem(position);
        if (noticeBean == null){
            return;
        }

        if (view.getId() == R.id.item_title_layout){
            // Only the title layout toggles. Flipping the flag and passing the same bean back to
            // setData rebinds that row with its new state.
            noticeBean.setUnfold(!noticeBean.isUnfold());
            pandectAdapter.setData(position, noticeBean);
        }
    }

    private void openKeyHandover(View view) {
        // Passes this screen's house id under the same "house_id" key that KeyHandoverActivity
        // reads.
        startActivity(new Intent(context, KeyHandoverActivity.class).putExtra("house_id", houseId));
    }

    @Override
    protected View getContentView() {
        binding = HousePandectTempBinding.inflate(getLayoutInflater());
        // The header is inflated here along with the main layout, so headerBinding exists before
        // initData attaches listeners to it.
        headerBinding = HousePandectTempHeaderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        // Content stays invisible until loadData's onFinish shows it. The error layout stays
        // hidden until a request fails or errors.
        binding.container.setVisibility(View.INVISIBLE);
        binding.networkLayout.errorLayout.setVisibility(View.GONE);

        houseId = getIntent().getStringExtra("house_id");

        StatusBarUtil.setStatusBar(this, null);
        headerView = View.inflate(context, R.layout.house_pandect_temp_header_bg_layout, null);
        headerBinding.keyClick.setOnClickListener(this::openKeyHandover);
        headerBinding.contactService.setOnClickListener(this::openOnlineService);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        pandectAdapter = new HousePandectTempAdapter(null);
        // The adapter starts with null data, so after this the list shows only the details header
        // until notices arrive.
        pandectAdapter.addHeaderView(headerBinding.getRoot());
        binding.recyclerView.setAdapter(pandectAdapter);

        pandectAdapter.setOnItemChildClickListener(this::onItemChildClick);

        // Scroll distance in pixels over which the floating bar goes from transparent to fully
        // opaque.
        int headerMaxScroll = getResources().getDimensionPixelOffset(R.dimen.delsk_240dp);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fade the floating top bar in as the list scrolls
                if (noticeEnabled){
                    // dy is positive when scrolling toward the end of the list, so the sum grows
                    // as content moves up and drops back to zero or below on returning to the top.
                    scrollOffset += dy;
                    // At or above the top, the bar is transparent with a white title and white
                    // icons at full alpha.
                    if (scrollOffset <= 0){
                        binding.floatTitle.setTextColor(Color.argb(0xff, 0xff, 0xff, 0xff));
                        binding.floatTopbarLayout.setBackgroundColor(Color.argb(0x00, 0x00, 0x00, 0x00));
                        binding.floatBackImage.setImageResource(R.drawable.project_back_white);
                        binding.floatBackImage.setImageAlpha(0xff);
                        binding.floatMessageImage.setImageResource(R.drawable.online_service_white_icon);
                        binding.floatMessageImage.setImageAlpha(0xff);
                    }else if (scrollOffset < headerMaxScroll){

                        // Casting to float before dividing keeps the fraction, since integer
                        // division would give 0 for every offset below the maximum. For example,
                        // with headerMaxScroll 600 and scrollOffset 150: 150/600*255 = 63.75,
                        // truncated to 63, so the bar and the gray icons are about a quarter
                        // opaque.
                        float alphaFloat = (float) scrollOffset / headerMaxScroll * 255;
                        int alphaInt = (int)alphaFloat;

                        binding.floatTopbarLayout.setBackgroundColor(Color.argb(alphaInt, 0xff, 0xff, 0xff));
                        binding.floatTitle.setTextColor(Color.argb(alphaInt, 0x33, 0x33, 0x33));
                        binding.floatBackImage.setImageResource(R.drawable.project_back_gray);
                        binding.floatBackImage.setImageAlpha(alphaInt);
                        binding.floatMessageImage.setImageResource(R.drawable.online_service_icon);
                        binding.floatMessageImage.setImageAlpha(alphaInt);
                    }else {
                        // Past headerMaxScroll everything is held at full opacity, so further
                        // scrolling changes nothing.
                        binding.floatTopbarLayout.setBackgroundColor(Color.argb(0xff, 0xff, 0xff, 0xff));
                        binding.floatTitle.setTextColor(Color.argb(0xff, 0x33, 0x33, 0x33));
                        binding.floatBackImage.setImageResource(R.drawable.project_back_gray);
                        binding.floatBackImage.setImageAlpha(0xff);
                        binding.floatMessageImage.setImageResource(R.drawable.online_service_icon);
                        binding.floatMessageImage.setImageAlpha(0xff);
                    }
                }

            }
        });

        // Listeners are bound before the first request, so back, service and retry already work
        // while loading or after an error.
        bindListeners();
        loadData();
    }

    private void onBackClick(View view){
        finish();
    }

    private void onCloseClick(View view){
        finish();
    }

    private void openServiceChat(View view){
        new CustomerServiceHelper().open(this);
    }

    private void openServiceChatHeader(View view){
        new CustomerServiceHelper().open(this);
    }

    private void onRetryClick(View view){
        // Reruns the same request; loadData shows and dismisses the loading indicator itself.
        loadData();
    }

    private void loadData() {

        // Each call issues a new request for houseId. Failure and error callbacks only reveal the
        // error layout and leave any earlier data on screen.
        RoomApi.getHouseOverview(houseId, new HttpCallback<HousePandectTempBean>() {
            @Override
            public void onFailure(HousePandectTempBean result) {
                binding.networkLayout.errorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int code) {
                binding.networkLayout.errorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(HousePandectTempBean result) {
                HousePandectTempBean.DataBean data = result.getData();
                // A success without data returns before the error layout is hidden, so an earlier
                // error stays visible.
                if (data == null) {
                    return;
                }

                binding.networkLayout.errorLayout.setVisibility(View.GONE);
                // 钥匙
                String keylog = data.getKeylog();
                // The key section shows only when keylog is exactly "1". A null, empty or any
                // other value hides both the key layout and its item.
                if (!TextUtils.isEmpty(keylog) && keylog.equals("1")) {
                    headerBinding.keyLayout.setVisibility(View.VISIBLE);
                    headerBinding.keyItem.setVisibility(View.VISIBLE);
                } else {
                    headerBinding.keyLayout.setVisibility(View.GONE);
                    headerBinding.keyItem.setVisibility(View.GONE);
                }
                headerBinding.keyName.setText(data.getKeyname());

                // Stored in the field so the scroll listener knows whether to drive the floating
                // bar.
                noticeEnabled = "1".equals(data.getNotice_is());
                if (noticeEnabled) {
                    binding.floatTopbarLayout.setVisibility(View.VISIBLE);
                    binding.floatTopbarCopyLayout.setVisibility(View.VISIBLE);
                    binding.topbarLayout.setVisibility(View.GONE);
                    // 公告
                    headerBinding.keyGuide.setVisibility(View.VISIBLE);
                    // Inserts the background view at header index 0, above the details header.
                    pandectAdapter.addHeaderView(headerView, 0);
                } else {
                    binding.topbarLayout.setVisibility(View.VISIBLE);
                    headerBinding.keyGuide.setVisibility(View.GONE);

                    binding.floatTopbarLayout.setVisibility(View.GONE);
                    binding.floatTopbarCopyLayout.setVisibility(View.GONE);

                }

                // 提示语
                String messageX = data.getMessageX();
                headerBinding.accreditTips.setText(messageX);
                // A blank tips message hides the tips view instead of leaving an empty line.
                if (TextSpanUtils.isBlank(messageX)) {
                    headerBinding.accreditTips.setVisibility(View.GONE);
                } else {
                    headerBinding.accreditTips.setVisibility(View.VISIBLE);
                }

                // 房屋信息
                HousePandectTempBean.DataBean.InfoBean infoBean = data.getInfo();
                // Without info the method stops here, so the notice list, footer and contact block
                // below are not updated by this response.
                if (infoBean == null){
                    return;
                }
                headerBinding.ownerName.setText(infoBean.getName());
                headerBinding.projectName.setText(infoBean.getHousename());
                headerBinding.houseNum.setText(infoBean.getRoomno());
                headerBinding.houseType.setText(infoBean.getType());
                headerBinding.developer.setText(infoBean.getDeveloper());
                headerBinding.houseAdr.setText(infoBean.getCityname());
                String address = infoBean.getAddress();
                headerBinding.address.setText(address);
                // The address row is hidden when the address is blank.
                if (TextSpanUtils.isBlank(address)){
                    headerBinding.addressLayout.setVisibility(View.GONE);
                }else {
                    headerBinding.addressLayout.setVisibility(View.VISIBLE);
                }

                headerBinding.transferDate.setText(infoBean.getBuydate());
                headerBinding.accreditEmail.setText(infoBean.getEmail());

                // 公告
                List<HousePandectTempBean.DataBean.NoticeBean> notices = data.getNotice();
                // setNewData replaces the whole list; with null or empty notices only the headers
                // remain.
                pandectAdapter.setNewData(notices);
                // Notices hide the contact-service block in the header; with no notices that block
                // is shown instead.
                if (!ListUtil.isEmpty(notices)){
                    headerBinding.contactLayout.setVisibility(View.GONE);
                    // The footer-count check adds the end-of-list footer only once, so repeated
                    // loads do not stack footers.
                    if (pandectAdapter.getFooterLayoutCount() == 0){
                        pandectAdapter.addFooterView(View.inflate(context, R.layout.base_load_end_layout, null));
                    }
                }else {
                    headerBinding.contactLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
                // Showing the container here, not in onSuccess, ties it to the end of the request
                // rather than to the data being valid.
                binding.container.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Both back images close the screen and both message images open customer service. Which of
     * each pair is visible depends on noticeEnabled, set in loadData.
     */
    public void bindListeners(){

        binding.backImage.setOnClickListener(this::onBackClick);

        binding.floatBackImage.setOnClickListener(this::onCloseClick);

        binding.floatMessageImage.setOnClickListener(this::openServiceChat);

        binding.messageImage.setOnClickListener(this::openServiceChatHeader);

        binding.networkLayout.retryButton.setOnClickListener(this::onRetryClick);
    }
}
