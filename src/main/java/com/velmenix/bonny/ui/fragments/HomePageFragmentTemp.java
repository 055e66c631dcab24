/*
 * Builds the home screen: it loads the home payload from ApiRequests.getIndex5 and binds it into
 * the member badge, room header, channel strip, banner and owner reviews. A load runs when the
 * views are set up, when the reload button is tapped, when a pull-zoom finishes and when a
 * HomeTipMsg event arrives. A successful response is cached in AppPrefs, and a failed one shows
 * the network layout and rebinds that cached copy instead. Binding also stores the room id, the
 * verification state and the lists that later click handlers pass on. The title bar fades with
 * scroll distance, banner autoplay follows onResume and onPause, and the EventBus registration
 * made in initViews is removed in onDestroy.
 */
package com.velmenix.bonny.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiRequests;
import app.binding.TempHomepageFragmentBinding;

import callback.HttpCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.HomeServiceAdapter;
import com.velmenix.bonny.adapter.HouseTagAdapter;
import com.velmenix.bonny.adapter.RemarkAdapter;
import com.velmenix.bonny.base.fragment.AbstractBaseFm;
import com.velmenix.bonny.bean.HomePageBeanTemp;
import com.velmenix.bonny.bean.eventbean.HomeTipMsg;
import com.velmenix.bonny.listener.PageChangeListener;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.ui.activity.AdWebView;
import com.velmenix.bonny.ui.activity.AddHouseActTemp;
import com.velmenix.bonny.ui.activity.AgentsDetailsAct;
import com.velmenix.bonny.ui.activity.HomeHouseAct;
import com.velmenix.bonny.ui.activity.HousePandectTempAct;
import com.velmenix.bonny.ui.activity.MemberCardActivity;
import com.velmenix.bonny.ui.activity.MessageActivity;
import com.velmenix.bonny.ui.activity.MoreServiceAct;
import com.velmenix.bonny.ui.activity.ProjectIntroduceAct;
import com.velmenix.bonny.ui.activity.VerifyLoginActivity;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.velmenix.bonny.widget.banner.ChannelBannerHolder;
import com.lzy.widget.PullZoomView;

import decoration.SpaceItemDecoration;

import service.CustomerServiceHelper;

import factory.ViewFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragmentTemp extends AbstractBaseFm {

    /**
     * Set from the payload's room id only when the user is logged in and room info is present. It
     * is null until then, so a pull-zoom before any bind requests with a null id; it is also sent
     * as "house_id" to the overview and agent screens.
     */
    private String houseId;
    /**
     * True only when the bound room's check value is 1; it stays false until bindRoomInfo runs, so
     * the house and agent cards show the not-verified toast by default.
     */
    private boolean verified;
    private TempHomepageFragmentBinding binding;
    /**
     * Scroll distance over which the title bar fades from transparent to white; 0 until
     * computeScrollThreshold runs.
     */
    private int scrollThreshold;
    /**
     * Creates one ChannelBannerHolder per banner page when setupBanner hands the ad list to
     * setPages.
     */
    private final ViewFactory<ChannelBannerHolder> bannerFactory = ChannelBannerHolder::new;
    /**
     * Current banner items, replaced on every bind; the banner click handler and the indicator
     * dots both index into it.
     */
    private List<HomePageBeanTemp.DataBean.ChannlBean> adList;

    //存放点
    private final ArrayList<ImageView> indicators = new ArrayList<>();

    /**
     * Light badge drawn over the transparent header; vipIconDark is used once the title bar turns
     * white. bindHomePage resets the pair from the member level, and an unknown level keeps the
     * previous pair.
     */
    private int vipIcon = R.drawable.home_unlogin_vip_icon;
    private int vipIconDark = R.drawable.home_unlogin_vip_black_icon;

    /**
     * Kept from the last bind and handed to MoreServiceAct and HomeHouseAct; they are null if
     * nothing has been bound yet.
     */
    private List<HomePageBeanTemp.DataBean.ChannlsBean> serviceList;
    private List<HomePageBeanTemp.DataBean.RoomlistBean> houseList;

    /**
     * Set while the press animation of the house card or the agent card runs, so extra taps are
     * ignored and each press navigates at most once.
     */
    private boolean houseAnimating;
    private boolean agentAnimating;

    @Override
    protected View createRootView() {
        // Every other method reaches its views through this binding.
        binding = TempHomepageFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Registered before the first load, so a HomeTipMsg triggers a reload for the lifetime of
        // the view.
        EventBus.getDefault().register(this);
        // Stays hidden until the first request reaches onFinish, which reveals it after either
        // success or failure.
        binding.contentLayout.setVisibility(View.INVISIBLE);
        // Starts in the same fully transparent state that updateTitleBar uses at scrollY <= 0.
        binding.homeTopbarLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));

        // Delayed so the top bar has been measured; if it ran first, the height would be 0, the
        // threshold 0, and any positive scroll would jump straight to the opaque branch.
        binding.homeTopbarLayout.postDelayed(this::computeScrollThreshold, 200);

        binding.pullZoom.setOnScrollListener(new PullZoomView.OnScrollListener() {
            @Override
            public void onScroll(int l, int scrollY, int oldl, int oldt) {
                // Each scroll step recolours the title bar from the current vertical offset.
                updateTitleBar(scrollY);
            }
        });

        binding.pullZoom.setOnPullZoomListener(new PullZoomView.OnPullZoomListener() {
            @Override
            public void onZoomFinish() {
                // Releasing the pull-zoom reloads with the last bound room id and isRefresh true,
                // so no loading dialog appears.
                loadHomePage(houseId, true);
            }
        });

        // First load uses the room id stored in preferences and shows the loading dialog.
        loadHomePage(AppPrefs.getHouseId(), false);

        bindListeners();
    }

    private void computeScrollThreshold() {
        double measuredHeight = binding.homeTopbarLayout.getMeasuredHeight();
        // For example, a 100 px top bar gives a fade distance of 150 px.
        scrollThreshold = (int) (measuredHeight * 1.5);
    }

    /**
     * Rebuilds the dot row from scratch: indicatorRes[0] is the normal drawable and
     * indicatorRes[1] is the selected one. The old dots are cleared first, so repeated binds do
     * not pile up dots.
     */
    public void setupIndicators(int[] indicatorRes) {
        binding.pointLayout.removeAllViews();
        indicators.clear();


        if (adList == null) {
            return;
        }
        //根据图片数量添加点
        for (int i = 0; i < adList.size(); i++) {
            final ImageView pointImg = new ImageView(getContext());
            pointImg.setPadding(5, 0, 5, 0);

            // The list is still empty only on the first pass, so only the first dot starts
            // selected.
            if (indicators.isEmpty()) {
                //默认第一个点选中
                pointImg.setImageResource(indicatorRes[1]);
            } else {
                pointImg.setImageResource(indicatorRes[0]);
            }
            indicators.add(pointImg);
            binding.pointLayout.addView(pointImg);
        }

        // The listener swaps the dot drawables as pages change. Calling onPageSelected with the
        // current item lines the dots up with whatever page the banner already shows, for example
        // after a reload.
        PageChangeListener pageListener = new PageChangeListener(indicators, indicatorRes);
        binding.homeBannerTop.setOnPageChangeListener(pageListener);
        pageListener.onPageSelected(binding.homeBannerTop.getCurrentItem());
    }

    @Override
    protected void initData() {
        binding.homeBannerTop.setOnItemClickListener(this::onBannerClick);
    }

    /**
     * A dataid that is non-empty and not "0" takes precedence and opens the project introduction.
     * Otherwise a non-empty url opens the web view with the item's title, and with neither value
     * the tap does nothing. For example, dataid "0" with a url set opens the web view.
     */
    private void onBannerClick(int position) {
        if (!ListUtil.isEmpty(adList)) {
            String url = adList.get(position).getUrl();
            String pId = adList.get(position).getDataid();
            if (!TextUtils.isEmpty(pId) && !pId.equals("0")) {//pId有值，走这边
                ProjectIntroduceAct.start(activity, pId);
            } else if (!TextUtils.isEmpty(url)) {
                AdWebView.start(activity, url, adList.get(position).getTitle());
            }
        }
    }

    public void bindListeners() {
        binding.header.addHouseBtn.setOnClickListener(this::onAddHouseClick);
        binding.homeMyHouseText.setOnClickListener(this::onHouseListClick);
        binding.homeHouseImage.setOnClickListener(this::onHouseCardClick);
        binding.homeServiceImage.setOnClickListener(this::onAgentCardClick);
        binding.homeMessageImageLayout.setOnClickListener(this::onMessageClick);
        binding.networkLayout.reloadBtn.setOnClickListener(this::onRefreshClick);
        binding.header.verifyBtn.setOnClickListener(this::onPopupClick);
        binding.homeServiceMore.setOnClickListener(this::onMoreServiceClick);
        binding.homeMyHouseVipImg.setOnClickListener(this::onMemberCardClick);
    }


    /**
     * Opens customer service with no login check.
     */
    private void onPopupClick(View view) {
        CustomerServiceHelper helper = new CustomerServiceHelper();
        helper.open(activity);
    }

    /**
     * Each of these click handlers sends a logged-out user to VerifyLoginActivity instead of the
     * target screen.
     */
    private void onMoreServiceClick(View view) {
        if (AppPrefs.hasLogin()) {
            Intent intent = new Intent(activity, MoreServiceAct.class);
            // The list is passed as a parcelable extra, so its items travel by value to the next
            // screen.
            intent.putParcelableArrayListExtra("home_more_service", (ArrayList<? extends Parcelable>) serviceList);
            startActivity(intent);
        } else {
            startActivity(new Intent(activity, VerifyLoginActivity.class));
        }
    }

    private void onMemberCardClick(View view) {
        if (AppPrefs.hasLogin()) {
            Intent intent = new Intent(activity, MemberCardActivity.class);
            startActivity(intent);
        } else {
            startActivity(new Intent(activity, VerifyLoginActivity.class));
        }
    }

    private void onAddHouseClick(View view) {
        if (AppPrefs.hasLogin()) {
            startActivity(new Intent(activity, AddHouseActTemp.class));
        } else {
            startActivity(new Intent(activity, VerifyLoginActivity.class));
        }
    }

    private void onHouseListClick(View view) {
        if (AppPrefs.hasLogin()) {
            // Slides the house list in from the top while this screen stays in place; it starts
            // through ContextCompat so the animation bundle is applied.
            ActivityOptions options = ActivityOptions.makeCustomAnimation(activity, R.anim.acitivity_in_from_up, R.anim.activity_stay);
            Intent intent = new Intent(activity, HomeHouseAct.class);
            intent.putParcelableArrayListExtra("home_house_data", (ArrayList<? extends Parcelable>) houseList);
            ContextCompat.startActivity(activity, intent, options.toBundle());
        } else {
            startActivity(new Intent(activity, VerifyLoginActivity.class));
        }
    }

    private void onHouseCardClick(View view) {
        if (!houseAnimating) {
            animateHouseClick();
        }
    }

    private void onAgentCardClick(View view) {
        if (!agentAnimating) {
            animateAgentClick();
        }
    }

    private void onMessageClick(View view) {
        openMessage();
    }

    /**
     * The reload button on the error layout repeats the initial load, with the dialog shown.
     */
    private void onRefreshClick(View view) {
        loadHomePage(AppPrefs.getHouseId(), false);
    }


    /**
     * isRefresh only suppresses the loading dialog. onFinish reveals the content and dismisses the
     * dialog whatever the outcome, and both error paths fall back to the cache.
     */
    public void loadHomePage(String houseId, boolean isRefresh) {
        ApiRequests.getIndex5(houseId, new HttpCallback<HomePageBeanTemp>() {
            @Override
            public void onError(int errCode) {
                showLoadError();
            }

            @Override
            public void onFailure(HomePageBeanTemp bean) {
                showLoadError();
            }

            @Override
            public void onSuccess(HomePageBeanTemp bean) {
                // Cached before binding, so a later failed load can rebind this payload.
                AppPrefs.saveHomeData(bean);
                bindHomePage(bean);
                binding.networkLayout.noNetworkLayout.setVisibility(View.GONE);
            }

            @Override
            public void onBegin() {
                if (!isRefresh) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onFinish() {
                binding.contentLayout.setVisibility(View.VISIBLE);
                dismissDialog();
            }
        });
    }

    private void showLoadError() {
        binding.networkLayout.noNetworkLayout.setVisibility(View.VISIBLE);
        // With no cached payload, bindHomePage returns at once and the views keep what they last
        // showed.
        bindHomePage(AppPrefs.getHomeData());//获取本地缓存
    }


    /**
     * 更新数据显示UI
     */
    private void bindHomePage(HomePageBeanTemp homePageBean) {
        // A null payload or null data changes nothing, including the stored lists.
        if (null == homePageBean) {
            return;
        }
        HomePageBeanTemp.DataBean hpData = homePageBean.getData();
        if (null == hpData) {
            return;
        }

        // Levels "0" to "5" each pick a light and dark badge pair; an empty or unlisted level
        // keeps the current pair.
        String level = hpData.getLevel();
        if (!TextUtils.isEmpty(level)) {
            switch (level) {
                case "0":
                    vipIconDark = R.drawable.home_unlogin_vip_black_icon;
                    vipIcon = R.drawable.home_unlogin_vip_icon;
                    break;
                case "1":
                    vipIconDark = R.drawable.putong_vip_black_icon;
                    vipIcon = R.drawable.putong_vip_white_icon;
                    break;
                case "2":
                    vipIconDark = R.drawable.jinka_vip_black_icon;
                    vipIcon = R.drawable.jinka_vip_white_icon;
                    break;
                case "3":
                    vipIconDark = R.drawable.bojin_vip_black_icon;
                    vipIcon = R.drawable.bojin_vip_white_icon;
                    break;
                case "4":
                    vipIconDark = R.drawable.zuanshi_vip_black_icon;
                    vipIcon = R.drawable.zuanshi_vip_white_icon;
                    break;
                case "5":
                    vipIconDark = R.drawable.heika_vip_black_icon;
                    vipIcon = R.drawable.heika_vip_white_icon;
                    break;
            }
        }

        // Both badge views get the light icon; updateTitleBar swaps the title-bar one to the dark
        // icon once the page scrolls.
        binding.homeMyHouseVipImg.setImageResource(vipIcon);
        binding.homeMyHouseVipTempImg.setImageResource(vipIcon);

        // Binds the room header.
        bindRoom(hpData, hpData.getRoominfo());

        // 更多服务
        serviceList = hpData.getChannls();

        //项目通道
        List<HomePageBeanTemp.DataBean.ChannlBean> channels = hpData.getChannl();
        // More than one channel shows a horizontal scrolling list, and exactly one shows a single
        // full-width card. A null or empty list leaves both views as they were.
        if (!ListUtil.isEmpty(channels)) {
            if (channels.size() > 1) {
                BaseQuickAdapter adapter = new HomeServiceAdapter(channels);
                LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                binding.homeTopMenuRv.setLayoutManager(manager);
                // bindHomePage runs on every load, so the spacing decoration is added only once;
                // adding it again would stack the spacing.
                if (binding.homeTopMenuRv.getItemDecorationCount() == 0) {
                    binding.homeTopMenuRv.addItemDecoration(new SpaceItemDecoration(activity));
                }

                binding.homeTopMenuRv.setAdapter(adapter);
                // The click reads from the captured list, so positions match this adapter's data
                // even after a later bind.
                adapter.setOnItemClickListener((adapter1, view, position) -> onChannelItemClick(channels, adapter1, view, position));
                binding.homeTopMenuCardview.setVisibility(View.GONE);
                binding.homeTopMenuRv.setVisibility(View.VISIBLE);
            } else {//只有一条数据的时候此模块就不滚动了，占满屏幕
                binding.homeTopMenuCardview.setVisibility(View.VISIBLE);
                binding.homeTopMenuRv.setVisibility(View.GONE);
                ImageLoader.loadImage(binding.homeTopMenuOneImage, channels.get(0).getPic());
                binding.homeTopMenuOneImage.setOnClickListener(view -> onSingleChannelClick(channels, view));
            }
        }

        //banner
        adList = hpData.getHome_ad();
        // An empty ad list hides the whole banner area; adList is still replaced, so banner clicks
        // then do nothing.
        if (!ListUtil.isEmpty(adList)) {
            setupBanner();
        } else {
            binding.bannerLayout.setVisibility(View.GONE);
        }

        houseList = hpData.getRoomlist();

        //业主点评
        List<HomePageBeanTemp.DataBean.OwnersayBean> reviews = hpData.getOwnersay();
        // An empty review list leaves any earlier adapter in place.
        if (!ListUtil.isEmpty(reviews)) {
            RemarkAdapter adapter = new RemarkAdapter(reviews);
            binding.remarkUserRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            if (binding.remarkUserRv.getItemDecorationCount() == 0) {
                binding.remarkUserRv.addItemDecoration(new SpaceItemDecoration(activity, getResources().getDimensionPixelSize(R.dimen.delsk_15dp)));
            }
            binding.remarkUserRv.setAdapter(adapter);
        }
    }

    /**
     * A null room info leaves the header untouched. A logged-out user sees only the add-house
     * prompt; a logged-in user's room id is stored, and "0" means no room yet, which also shows
     * the add-house prompt.
     */
    private void bindRoom(HomePageBeanTemp.DataBean hpData, HomePageBeanTemp.DataBean.RoominfoBean bubbleInfo) {
        //用户户房间信息
        if (null != bubbleInfo) {
            ImageLoader.loadImage(binding.header.houseImage, bubbleInfo.getPic());
            if (!AppPrefs.hasLogin()) {//未登录只显示添加房间
                binding.header.houseInfoLayout.setVisibility(View.GONE);
                binding.header.addHouseLayout.setVisibility(View.VISIBLE);
            } else {

                houseId = hpData.getRoomid();
                // Persisted so the reload button, HomeTipMsg reloads and the next cold load all
                // request this room.
                AppPrefs.saveHouseId(houseId);
                if (houseId.equals("0")) {//登录了未有房间，只显示添加房间
                    binding.header.houseInfoLayout.setVisibility(View.GONE);
                    binding.header.addHouseLayout.setVisibility(View.VISIBLE);
                } else {
                    bindRoomInfo(bubbleInfo);
                }
            }
        }
    }

    /**
     * Shows the room card and records the verification state in both the field and preferences. An
     * unverified room whose name equals the no_verity_house_text string hides the status text; any
     * other unverified name shows the failed text in grey.
     */
    private void bindRoomInfo(HomePageBeanTemp.DataBean.RoominfoBean bubbleInfo) {
        binding.header.verifyStateText.setVisibility(View.VISIBLE);

        binding.header.houseInfoLayout.setVisibility(View.VISIBLE);
        binding.header.addHouseLayout.setVisibility(View.GONE);
        //房屋标签
        List<String> labels = bubbleInfo.getLabels();

        if (!ListUtil.isEmpty(labels)) {
            // Tags are replaced only when the new list is non-empty; otherwise the previous tags
            // remain.
            binding.header.houseTagRv.setAdapter(new HouseTagAdapter(labels));
        }
        String userName = bubbleInfo.getHousename();
        binding.header.houseNameText.setText(TextSpanUtils.toHalfWidth(userName));


        verified = bubbleInfo.getCheck() == 1;
        if (verified) {
            binding.header.verifyBtn.setVisibility(View.GONE);
            binding.header.verifyStateText.setText(R.string.already_verity_text);
            binding.header.verifyStateText.setTextColor(ResourceUtils.getColor(R.color.color_ffb635));
            AppPrefs.saveHouseVerified(true);
        } else {//未认证
            binding.header.verifyBtn.setVisibility(View.VISIBLE);
            AppPrefs.saveHouseVerified(false);
            if (getString(R.string.no_verity_house_text).equals(userName)) {//未认证
                binding.header.verifyStateText.setVisibility(View.GONE);
            } else {//认证不通过
                binding.header.verifyStateText.setVisibility(View.VISIBLE);
                binding.header.verifyStateText.setText(R.string.no_verity_text);
                binding.header.verifyStateText.setTextColor(ResourceUtils.getColor(R.color.color_9d9d9d));
            }
        }
    }

    private void onSingleChannelClick(List<HomePageBeanTemp.DataBean.ChannlBean> channels, View view) {
        ProjectIntroduceAct.start(activity, channels.get(0).getDataid());
    }

    private void onChannelItemClick(List<HomePageBeanTemp.DataBean.ChannlBean> channels, BaseQuickAdapter adapter, View view, int position) {
        ProjectIntroduceAct.start(activity, channels.get(position).getDataid());
    }

    /**
     * Runs two chained 200 ms scale animations, shrinking the card to 0.95 and then back to 1, and
     * decides where to go only after the second one ends, about 400 ms after the tap. The flag is
     * cleared before navigating, so the card responds again when the user returns.
     */
    private void animateHouseClick() {
        houseAnimating = true;
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(binding.homeHouseImage, "scaleX", 1.0f, 0.95f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(binding.homeHouseImage, "scaleY", 1.0f, 0.95f);
        set.setDuration(200);
        set.setInterpolator(new DecelerateInterpolator());
        set.play(animatorX).with(animatorY);
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(binding.homeHouseImage, "scaleX", 0.95f, 1f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(binding.homeHouseImage, "scaleY", 0.95f, 1f);
                set.setDuration(200);
                set.setInterpolator(new DecelerateInterpolator());
                set.play(animatorX).with(animatorY);
                set.start();
                set.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        houseAnimating = false;
                        if (AppPrefs.hasLogin()) {
                            if (verified) {
                                startActivity(new Intent(activity, HousePandectTempAct.class).putExtra("house_id", houseId));
                            } else {
                                ToastUtils.showLongRes(R.string.house_no_verity_text);
                            }
                        } else {
                            startActivity(new Intent(activity, VerifyLoginActivity.class));
                        }
                    }
                });
            }
        });
    }

    /**
     * Same two-step press animation as the house card, but a verified room opens the agent details
     * screen.
     */
    private void animateAgentClick() {
        agentAnimating = true;
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(binding.homeServiceImage, "scaleX", 1.0f, 0.95f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(binding.homeServiceImage, "scaleY", 1.0f, 0.95f);
        set.setDuration(200);
        set.setInterpolator(new DecelerateInterpolator());
        set.play(animatorX).with(animatorY);
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(binding.homeServiceImage, "scaleX", 0.95f, 1f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(binding.homeServiceImage, "scaleY", 0.95f, 1f);
                set.setDuration(200);
                set.setInterpolator(new DecelerateInterpolator());
                set.play(animatorX).with(animatorY);
                set.start();
                set.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        agentAnimating = false;
                        if (AppPrefs.hasLogin()) {
                            if (verified) {
                                startActivity(new Intent(activity, AgentsDetailsAct.class).putExtra("house_id", houseId));
                            } else {
                                ToastUtils.showLongRes(R.string.house_no_verity_text);
                            }
                        } else {
                            startActivity(new Intent(activity, VerifyLoginActivity.class));
                        }
                    }
                });
            }
        });
    }


    /**
     * 设置banner的点和selectpoint
     */
    private void setupBanner() {
        binding.bannerLayout.setVisibility(View.VISIBLE);
        if (adList.size() > 1) {//大于1才滑动
            binding.homeBannerTop.setCanLoop(true);
            binding.homeBannerTop.setManualPageable(true);
            setupIndicators(new int[]{R.drawable.banner_indicator_normal, R.drawable.banner_indicator_selected});
            //显示小点
            binding.pointLayout.setVisibility(View.VISIBLE);
        } else {
            binding.homeBannerTop.setCanLoop(false);
            binding.homeBannerTop.setManualPageable(false);
            //隐藏小点
            binding.pointLayout.setVisibility(View.GONE);
        }
        binding.homeBannerTop.setPages(bannerFactory, adList);// 设置图片集合
    }


    /**
     * 私信数
     */
    private void refreshMessageBadge() {
        // The count comes from preferences; above 99 the badge shows an ellipsis instead of a
        // number. For example, 120 shows "···", 7 shows "7", and 0 or less hides the badge.
        int publicCount = AppPrefs.getMessageCount();
        if (publicCount > 0) {
            binding.msgBadge.setVisibility(View.VISIBLE);
            if (publicCount > 99) {
                binding.msgBadge.setText("···");
            } else {
                binding.msgBadge.setText(String.valueOf(publicCount));
            }
        } else {
            binding.msgBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the reload updates views. It reloads as a refresh, with
     * no dialog, using the stored room id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(HomeTipMsg msg) {
        loadHomePage(AppPrefs.getHouseId(), true);
    }

    // 设置开启广告
    private void setBannerAutoPlay(boolean autoPlay) {
        if (autoPlay) {
            // Advances the banner every 4000 ms, with each page transition taking 2000 ms.
            binding.homeBannerTop.startTurning(4000);
            binding.homeBannerTop.setScrollDuration(2000);
        } else {
            binding.homeBannerTop.stopTurning();
        }
    }

    private void openMessage() {
        if (AppPrefs.hasLogin()) {
            startActivity(new Intent(activity, MessageActivity.class));
        } else {
            startActivity(new Intent(activity, VerifyLoginActivity.class));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Both branches stop autoplay; becoming visible again only refreshes the message badge,
        // and autoplay starts again in onResume.
        super.onHiddenChanged(hidden);
        if (hidden) {
            setBannerAutoPlay(false);
        } else {
            setBannerAutoPlay(false);
            refreshMessageBadge();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setBannerAutoPlay(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setBannerAutoPlay(true);
        refreshMessageBadge();
    }

    /**
     * Three bands: at or above the top (scrollY <= 0, which also covers overscroll) the bar is
     * transparent with white icons; at scrollThreshold or more it is opaque white with dark icons.
     * In between, alpha rises linearly; for example, a threshold of 150 and scrollY 75 give
     * (75/150)·255 = 127.5, truncated to 127.
     */
    private void updateTitleBar(int scrollY) {
        if (scrollY <= 0) {
            binding.homeMyHouseText.setTextColor(Color.argb(255, 255, 255, 255));
            binding.homeTopbarLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));

            binding.homeMyHouseRightImg.setImageResource(R.drawable.home_house_right_white_icon);
            binding.homeMyHouseRightImg.setImageAlpha(255);

            binding.homeMessageImage.setImageResource(R.drawable.home_message_white);
            binding.homeMessageImage.setImageAlpha(255);

            binding.homeMyHouseLeftImg.setImageResource(R.drawable.home_house_title_icon);
            binding.homeMyHouseLeftImg.setImageAlpha(255);
            binding.homeMyHouseVipImg.setImageResource(vipIcon);
            binding.homeMyHouseVipImg.setImageAlpha(255);
        } else if (scrollY < scrollThreshold) {
            // The float division keeps fractional progress; integer division would give 0 for
            // every scrollY below the threshold.
            int alpha = (int) (((float) scrollY / scrollThreshold) * 255);
            binding.homeTopbarLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            binding.homeMyHouseText.setTextColor(Color.argb(alpha, 51, 51, 51));

            binding.homeMyHouseRightImg.setImageResource(R.drawable.home_house_right_black_icon);
            binding.homeMyHouseRightImg.setImageAlpha(alpha);
            binding.homeMessageImage.setImageResource(R.drawable.home_message_black);
            binding.homeMessageImage.setImageAlpha(alpha);

            binding.homeMyHouseLeftImg.setImageResource(R.drawable.home_house_title_black_icon);
            binding.homeMyHouseLeftImg.setImageAlpha(alpha);
            binding.homeMyHouseVipImg.setImageResource(vipIconDark);
            binding.homeMyHouseVipImg.setImageAlpha(alpha);
        } else {
            binding.homeTopbarLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
            binding.homeMyHouseText.setTextColor(Color.argb(255, 51, 51, 51));

            binding.homeMyHouseRightImg.setImageResource(R.drawable.home_house_right_black_icon);
            binding.homeMyHouseRightImg.setImageAlpha(255);
            binding.homeMessageImage.setImageResource(R.drawable.home_message_black);
            binding.homeMessageImage.setImageAlpha(255);

            binding.homeMyHouseLeftImg.setImageResource(R.drawable.home_house_title_black_icon);
            binding.homeMyHouseLeftImg.setImageAlpha(255);
            binding.homeMyHouseVipImg.setImageResource(vipIconDark);
            binding.homeMyHouseVipImg.setImageAlpha(255);
        }
    }
}
