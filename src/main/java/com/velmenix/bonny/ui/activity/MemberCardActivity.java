/*
 * Shows membership cards in a horizontal banner, with the selected card's privileges as tabs below
 * it; each tab's images fill the list. loadMemberCards fetches the cards, adds the header and
 * picks the active card. It then fills the tabs and content from that card's first privilege.
 * Swiping the banner or tapping a tab updates the shared fields privileges, fileUrls, goodsId and
 * goodsType, and refreshFooterAndContent redraws the list. initData must run first, because it
 * creates the adapter, header and footer that these callbacks use, and the footer's button routes
 * by the goodsType set here.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.CardApi;
import app.binding.MemberCardHeaderBinding;
import app.binding.XPullDownRecyclerviewBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.MemberCardBannerAdapter;
import com.velmenix.bonny.adapter.ProjectImageAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BonniCardListBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.widget.DownTriangelPagerIndicator;
import com.velmenix.bonny.widget.banner.ScalePivotTransformer;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import callback.HttpCallback;

import service.CustomerServiceHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MemberCardActivity extends AbstractTopBarAct implements DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

    private XPullDownRecyclerviewBinding binding;
    /**
     * Both bounds are 1.0, so the tab image scale computed in onEnter and onLeave is always 1; for
     * example, 1.0 + (1.0 - 1.0) * 0.5 = 1.0.
     */
    private final float minScale = 1.0f;
    private final float maxScale = 1.0f;
    private MemberCardHeaderBinding headerBinding;
    private ProjectImageAdapter projectAdapter;
    private List<String> fileUrls;
    private List<BonniCardListBean.DataBean.PrivilegeBean> privileges;
    private List<BonniCardListBean.DataBean> cardList;
    /**
     * Starts at 0, so a banner callback for position 0 is ignored until another position has been
     * selected.
     */
    private int currentPosition;
    private View footerView;
    private int goodsType;
    private String goodsId;

    // Opens the page that matches the selected privilege's type
    private void onGoUseClick(View view){
        // Types other than 2 to 5 do nothing; these same four types are the only ones for which
        // refreshFooterAndContent shows this button's footer.
        switch (goodsType) {
            case 2:
                LifeDetailAct.launch(context, goodsId);
                break;
            case 3:
                ProjectIntroduceAct.start(context, goodsId);
                break;
            case 4:
                new CustomerServiceHelper().open(this);
                break;
            case 5:
                ConsultAct.start(context);
                break;
        }
    }

    private void loadMemberCards(){
        CardApi.getCardList(new HttpCallback<BonniCardListBean>() {
            @Override
            public void onSuccess(BonniCardListBean bonniCardListBean) {
                // The header is added only in onSuccess, so a failed request leaves the list
                // without the banner and tabs.
                projectAdapter.addHeaderView(headerBinding.getRoot());
                cardList = bonniCardListBean.getData();
                if(!ListUtil.isEmpty(cardList)){
                    headerBinding.cardBanner.setAdapter(new MemberCardBannerAdapter(cardList));
                    // If several cards have active equal to 1, the last one sets the intro text,
                    // the privileges and the scroll target.
                    for(BonniCardListBean.DataBean dataBean : cardList){
                        if(dataBean.getActive() == 1){
                            headerBinding.introduce.setText(TextSpanUtils.concatAll("（", dataBean.getIntroduce(), "）"));
                            privileges = dataBean.getPrivilege();
                            // Banner positions count from 0, so the level is reduced by one; for
                            // example, level 3 scrolls to position 2.
                            headerBinding.cardBanner.smoothScrollToPosition(dataBean.getLevel() - 1);
                        }
                    }

                    // privileges stays null when no card is active, and then no tabs or content
                    // are shown.
                    if(!ListUtil.isEmpty(privileges)) {
                        setupTabNavigator();
                        // The first privilege's files, goods id and type become the starting
                        // selection, matching tab 0.
                        BonniCardListBean.DataBean.PrivilegeBean firstBean = privileges.get(0);
                        fileUrls = firstBean.getFileLists();
                        goodsId = firstBean.getGoodsid();
                        goodsType = firstBean.getType();
                        refreshFooterAndContent();
                    }
                }
            }

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }


    /**
     * Builds a new navigator from the current privileges list on each call and sets it on the
     * indicator in place of any earlier one; privileges must be non-empty before calling.
     */
    private void setupTabNavigator() {
        headerBinding.memberIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // getCount and getTitleView read the field when the navigator asks, so they use
                // whatever list privileges holds at that moment.
                return privileges.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                DownTriangelPagerIndicator indicator = new DownTriangelPagerIndicator(context);
                indicator.setLineColor(ResourceUtils.getColor(R.color.color_ffb635));
                indicator.setReverse(true);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                //load custom layout
                View customLayout = View.inflate(MemberCardActivity.this.context, R.layout.member_tablayout_item_layout, null);
                ImageView titleImg =  customLayout.findViewById(R.id.title_img);
                TextView titleText =  customLayout.findViewById(R.id.title_text);
                TextView subTextText =  customLayout.findViewById(R.id.sub_title);

                ImageLoader.loadImage(titleImg, privileges.get(position).getImageUrl());
                titleText.setText(privileges.get(position).getName());
                subTextText.setText(privileges.get(position).getSubname());

                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        float scale = minScale + (maxScale - minScale) * enterPercent;
                        titleImg.setScaleX(scale);
                        titleImg.setScaleY(scale);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(ResourceUtils.getColor(R.color.color_f2b873));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        float scale = minScale + (maxScale - minScale) * leavePercent;
                        titleImg.setScaleX(scale);
                        titleImg.setScaleY(scale);

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No pager is attached to this indicator, so the click itself moves the
                        // selection and the triangle, then loads that tab's privilege.
                        headerBinding.memberIndicator.onPageSelected(position);
                        headerBinding.memberIndicator.onPageScrolled(position, 0f, 0);
                        BonniCardListBean.DataBean.PrivilegeBean privilegeBean = privileges.get(position);
                        fileUrls = privilegeBean.getFileLists();
                        goodsId = privilegeBean.getGoodsid();
                        goodsType = privilegeBean.getType();
                        refreshFooterAndContent();
                    }
                });
                return commonPagerTitleView;
            }
        });

        headerBinding.memberIndicator.setNavigator(commonNavigator);
    }

    private void refreshFooterAndContent(){
        // The footer is removed first, so switching privileges never stacks two footers.
        projectAdapter.removeAllFooterView();
        switch (goodsType){
            case 2:
            case 3:
            case 4:
            case 5:
                projectAdapter.addFooterView(footerView);
                break;
        }
        // fileUrls comes straight from the selected privilege and is shown as given.
        projectAdapter.setNewData(fileUrls);
    }

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.delsk_member_title));
        removeTopBarDivider();
        topBar.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
    }

    @Override
    protected View getContentView() {
        binding = XPullDownRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.pullDownInclude.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        headerBinding = MemberCardHeaderBinding.inflate(getLayoutInflater());

        // fileUrls is still null here, so the adapter starts empty until loadMemberCards fills it.
        projectAdapter = new ProjectImageAdapter(fileUrls);
        binding.pullDownInclude.recyclerView.setAdapter(projectAdapter);
        projectAdapter.bindToRecyclerView(binding.pullDownInclude.recyclerView);


        headerBinding.cardBanner.setOrientation(DSVOrientation.HORIZONTAL);
        // The activity itself receives banner changes through onCurrentItemChanged.
        headerBinding.cardBanner.addOnItemChangedListener(this);
        headerBinding.cardBanner.setItemTransformer(new ScalePivotTransformer());

         // Inflated once and reused; refreshFooterAndContent adds and removes this same view.
         footerView = View.inflate(context, R.layout.member_bottom_include_layout, null);
        ImageView goUse = footerView.findViewById(R.id.go_use);
        goUse.setOnClickListener(view -> {
            onGoUseClick(view);
        });

        loadMemberCards();
    }

    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder currentItemHolder, int currentItemPosition) {
        // Ignores repeated callbacks for the card already selected, so its tabs are not rebuilt.
        if (currentPosition == currentItemPosition) {
            return;
        }
        currentPosition = currentItemPosition;
         // Needs cardList to be loaded; the banner has items only after loadMemberCards sets its
         // adapter from that list.
         List<BonniCardListBean.DataBean.PrivilegeBean> newPrivileges = cardList.get(currentItemPosition).getPrivilege();

        // The intro text updates even when the new card has no privileges.
        headerBinding.introduce.setText(TextSpanUtils.concatAll("（",  cardList.get(currentItemPosition).getIntroduce(), "）"));
        // An empty privilege list keeps the previous card's tabs, footer and content on screen.
        if(!ListUtil.isEmpty(newPrivileges)) {
            privileges = newPrivileges;
            setupTabNavigator();
            BonniCardListBean.DataBean.PrivilegeBean firstBean = privileges.get(0);
            fileUrls = firstBean.getFileLists();
            goodsId = firstBean.getGoodsid();
            goodsType = firstBean.getType();
            refreshFooterAndContent();
        }
    }
}
