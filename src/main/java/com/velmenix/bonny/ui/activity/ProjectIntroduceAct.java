/*
 * Shows the detail page for one project, whose id comes from the launching intent. It requests
 * that project's detail and fills a collapsing header, a list of detail sections with a matching
 * tab indicator, an optional video header, an agreement footer and a bottom buy bar. initData
 * builds the views, adapter, footer, video view and listeners before it calls loadProjectDetail,
 * so bindProjectDetail can rely on all of them existing. The tab strip and the list stay in step
 * through shared fields: userTouching decides whether list scrolling moves the indicator, and
 * pendingPosition with scrollPending let a tab tap finish aligning after a first long scroll. The
 * app-bar offset fades the toolbar, and the lifecycle methods start and stop the banner and reset
 * the static Jzvd player state.
 */
package com.velmenix.bonny.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.binding.LifeDetailHeaderBinding;
import app.binding.ProjectDetailActBinding;

import cn.jzvd.Jzvd;

import com.google.android.material.appbar.AppBarLayout;
import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.HouseTagAdapter;
import com.velmenix.bonny.adapter.LifeDetailAdapter;
import com.velmenix.bonny.adapter.UseCouponAdapter;
import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.bean.LifeDetailBean;
import com.velmenix.bonny.bean.ProjectDetailBean;
import com.velmenix.bonny.bean.ProjectGoodsBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.school.SelectSchoolAct;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.OrderDialogs;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.ScreenUtils;
import com.velmenix.bonny.util.ShareManager;
import com.velmenix.bonny.util.StatusBarUtil;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.widget.TinyVideo;
import com.velmenix.bonny.widget.banner.StringBannerHolder;
import com.velmenix.bonny.widget.magintablayout.titles.InformationScaleTransitionPagerTitleView;

import callback.BitmapCallback;
import callback.HttpCallback;

import service.CustomerServiceHelper;

import factory.ViewFactory;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.api.ApiRequests;
import app.api.ProjectApi;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ProjectIntroduceAct extends AbstractBaseAct {

    /**
     * Inflated in getContentView; headerBinding is bound to the same root, so the header widgets
     * belong to this activity's layout rather than to a list item.
     */
    private ProjectDetailActBinding binding;
    private LifeDetailHeaderBinding headerBinding;
    private LifeDetailAdapter adapter;
    private LinearLayout.LayoutParams videoLayoutParams;
    private View videoHeadView;
    private View footerView;
    private TinyVideo videoView;
    private LinearLayoutManager layoutManager;
    private String projectId;
    /**
     * Width divided by height of the video cover bitmap, set when the cover loads and passed to
     * startWindowTiny; it is 0 until then.
     */
    private float videoRatio;
    private String agreementUrl;
    private ProjectDetailBean detailBean;
    private Bitmap shareBitmap;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareMoments;
    /**
     * Adapter position that a tab tap still has to align once the current smooth scroll changes
     * state; it is read only while scrollPending is true.
     */
    private int pendingPosition;
    private boolean scrollPending;
    /**
     * True after a finger touches the list and false after a tab tap, so onScrolled moves the
     * indicator only for user scrolling and not for scrolls started by scrollToTab.
     */
    private boolean userTouching;
    /**
     * Factory handed to the banner with the image URL list, so the banner can create one
     * StringBannerHolder per page.
     */
    private final ViewFactory<StringBannerHolder> bannerFactory = StringBannerHolder::new;

    @Override
    protected View getContentView() {
        binding = ProjectDetailActBinding.inflate(getLayoutInflater());
        // Binding the header from the activity root works because the header views are part of the
        // activity layout; a later inflate would replace both bindings.
        headerBinding = LifeDetailHeaderBinding.bind(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Stores the id under "project_id", which initData reads back, and logs a "goodsdetail" stat
     * right after the screen is started.
     */
    public static void start(Context context, String projectId) {

        Intent intent = new Intent(context, ProjectIntroduceAct.class);
        intent.putExtra("project_id", projectId);
        context.startActivity(intent);
        ApiRequests.logStats(projectId, "goodsdetail");
    }

    /**
     * Same as start, but it also stores "push_type"; when that extra is present, onBackPressed
     * opens MainActivity instead of returning to the previous screen.
     */
    public static void startWithPushType(Context context, String pushType, String projectId) {

        Intent intent = new Intent(context, ProjectIntroduceAct.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("push_type", pushType);
        context.startActivity(intent);
        ApiRequests.logStats(projectId, "goodsdetail");
    }

    /**
     * Runs on every successful load, retry included, and keeps the bean for onBuyClick. Text is
     * set even on views it hides, so a later visibility change shows current values.
     */
    private void bindProjectDetail(ProjectDetailBean bean, ProjectDetailBean.DataBean data) {

        //隐藏错误布局，显示底部栏
        binding.errorLayout.errorView.setVisibility(View.GONE);

        binding.bottomLayout.setVisibility(View.VISIBLE);
        this.detailBean = bean;
        // 设置名称、标签等信息
        headerBinding.goodsNameTv.setText(data.getGoods_name());
        HouseTagAdapter houseTagAdapter = new HouseTagAdapter(data.getLabels());
        headerBinding.labelsRv.setAdapter(houseTagAdapter);
        String goodsLabel = data.getLabel();
        if (TextUtils.isEmpty(goodsLabel)) {
            headerBinding.labelTv.setVisibility(View.GONE);
        } else {
            headerBinding.labelTv.setVisibility(View.VISIBLE);
        }
        headerBinding.labelTv.setText(goodsLabel);
        // 显示价格信息。
        String currencySymbol = data.getCurrency_symbol();
        String price = data.getPrice();
        // Only the exact strings empty, "0" and "0.00" hide the price block, so "0.0" would still
        // show; the formatted symbol plus price is set either way.
        if (TextUtils.isEmpty(price) || "0".equals(price) || "0.00".equals(price)) {
            headerBinding.priceLayout.setVisibility(View.GONE);
        } else {
            headerBinding.priceLayout.setVisibility(View.VISIBLE);
        }
        headerBinding.priceTv.setText(TextSpanUtils.concatAll(currencySymbol, price));
        String costName = data.getCostname();
        headerBinding.markingCostNameTv.setText(costName);
        headerBinding.costNameTv.setText(costName);
        String markingPrice = data.getMarking_price();
        // With a marking price, the struck-through old price and its own cost name show and the
        // plain cost name hides; without one, only the plain cost name stays.
        if (TextUtils.isEmpty(markingPrice)) {
            headerBinding.markingPriceLayout.setVisibility(View.GONE);
            headerBinding.costNameTv.setVisibility(View.VISIBLE);
            headerBinding.markingCostNameTv.setVisibility(View.GONE);
        } else {
            headerBinding.markingCostNameTv.setVisibility(View.VISIBLE);
            headerBinding.costNameTv.setVisibility(View.GONE);
            headerBinding.markingPriceLayout.setVisibility(View.VISIBLE);
        }

        // The spaces on both sides pad the struck-through text so the line extends past the symbol
        // and digits.
        headerBinding.markingPriceTv.setText(TextSpanUtils.concatAll("  ", currencySymbol, markingPrice, "  "));
        //显示折扣信息
        String discountLabel = data.getDiscountlabel();
        if (TextUtils.isEmpty(discountLabel)) {
            headerBinding.discountLabelTv.setVisibility(View.GONE);
        } else {
            headerBinding.discountLabelTv.setVisibility(View.VISIBLE);
        }
        headerBinding.discountLabelTv.setText(discountLabel);
        // 显示可用优惠券信息
        if (ListUtil.isEmpty(data.getPacketlabels())) {
            headerBinding.couponLayout.setVisibility(View.GONE);
        } else {
            headerBinding.couponLayout.setVisibility(View.VISIBLE);
            UseCouponAdapter useCouponAdapter = new UseCouponAdapter(data.getPacketlabels());
            headerBinding.couponRv.setAdapter(useCouponAdapter);
        }
        // 显示优惠说明信息
        String packetLabel = data.getPacketlabel();
        if (TextSpanUtils.isBlank(packetLabel)) {
            binding.couponTipLayout.setVisibility(View.GONE);
        } else {
            binding.couponTipLayout.setVisibility(View.VISIBLE);
            binding.couponTipTv.setText(packetLabel);
        }
        binding.couponTipCloseIv.setOnClickListener(this::hideCouponTag);

        headerBinding.couponLayout.setOnClickListener(this::onGoodsListClick);

        // 设置协议相关的footview
        agreementUrl = data.getAgreement_url();
        // The footer is added only when an agreement URL exists; openAgreement checks the URL
        // again because its click listener is bound in initData whether or not the footer is
        // shown.
        if (!TextUtils.isEmpty(agreementUrl)) {
            adapter.addFooterView(footerView);
        }
        // 显示线下优惠券信息.
        String couponText = data.getOffline_coupon();
        if (TextSpanUtils.isBlank(couponText)) {
            headerBinding.offlineCouponTv.setVisibility(View.GONE);
        } else {
            headerBinding.offlineCouponTv.setVisibility(View.VISIBLE);
            headerBinding.offlineCouponTv.setText(couponText);
        }
        // 设置分享链接信息.
        shareTitle = data.getShare_title();
        shareContent = data.getShare_content();
        shareMoments = data.getShare_moments();
        shareUrl = data.getShare_url();

        // 提前加载分享图片
        ImageLoader.fetchBitmap(data.getImage(), new BitmapCallback() {

            @Override
            public void onSuccess(@NonNull Bitmap bitmap) {

                shareBitmap = bitmap;
            }

        });

        // 设置服务提示信息.
        String serviceHint = data.getService_hints();
        if (TextSpanUtils.isBlank(serviceHint)) {
            headerBinding.serviceHintsTv.setVisibility(View.GONE);
        } else {
            headerBinding.serviceHintsTv.setVisibility(View.VISIBLE);
            headerBinding.serviceHintsTv.setText(serviceHint);
        }

        // 加载国家国旗
        String goodsCountryImage = data.getGoods_countryimage();
        ImageLoader.loadImage(headerBinding.countryIv, goodsCountryImage);

        // 加载头部的banner图片
        List<String> goodsImages = data.getGoods_images();
        if (!ListUtil.isEmpty(goodsImages)) {
            this.headerBinding.banner.setPages(bannerFactory, goodsImages);
            // 初始化banner和数字指示器.
            int imagesSize = goodsImages.size();
            // Paging is enabled only for more than one image. With 3 images the text starts as
            // "1/3", and selecting position 2 gives 2 + 1 evaluated as int first, so "3/3".
            if (imagesSize > 1) {
                headerBinding.bannerIndicatorTv.setText(TextSpanUtils.concatAll("1/" + imagesSize));
                headerBinding.bannerIndicatorTv.setVisibility(View.VISIBLE);
                headerBinding.banner.setCanLoop(true);
                headerBinding.banner.setManualPageable(true);
                headerBinding.banner.setPointViewVisible(true);
            } else {
                headerBinding.banner.setCanLoop(false);
                headerBinding.banner.setManualPageable(false);
                headerBinding.bannerIndicatorTv.setVisibility(View.GONE);
            }
            headerBinding.banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {

                    headerBinding.bannerIndicatorTv.setText(TextSpanUtils.concatAll(position + 1 + "/" + imagesSize));
                }
            });
        }

        // 加载视频封面图片.
        String videoImage = data.getVideopic();
        // The video header appears only when both the cover and the video URL are non-blank, and
        // only after the cover bitmap has loaded, because its size sets the player height.
        if (!TextSpanUtils.isBlank(videoImage)) {

            ImageLoader.fetchBitmap(videoImage, new BitmapCallback() {

                @Override
                public void onSuccess(@NonNull Bitmap bitmap) {

                    videoLayoutParams = (LinearLayout.LayoutParams) videoView.getLayoutParams();
                    int videoImageHeight = bitmap.getHeight();
                    int videoImageWidth = bitmap.getWidth();
                    // A 1280x720 cover gives 1280 / 720 ≈ 1.78, later used for the tiny window.
                    videoRatio = (float) videoImageWidth / videoImageHeight;
                    int screenWidth = ScreenUtils.getScreenWidth(context);

                    // 根据图片尺寸比设定视频View尺寸的
                    videoLayoutParams.width = screenWidth;
                    // Height keeps the cover's shape at full screen width: on a 1080-wide screen a
                    // 1280x720 cover gives 720 × (1080 / 1280) = 607.5, cut to 607.
                    videoLayoutParams.height = (int) (videoImageHeight * (screenWidth / (float) videoImageWidth));
                    videoView.setLayoutParams(videoLayoutParams);
                    // 设置播放源和封面图片
                    String videUrl = data.getVideo();
                    if (!TextSpanUtils.isBlank(videUrl)) {

                        videoView.setUp(videUrl, "", 0);
                        // The start button is clicked right after setUp, then the view goes to
                        // pauseVideoIfPlaying, which switches it to the tiny window only if it now
                        // holds the current player's URL and that player is not already tiny.
                        videoView.startButton.performClick();
                        pauseVideoIfPlaying(videoView);
                        ImageLoader.loadImage(videoView.posterImageView, data.getVideopic());
                        // Added at index 0, which is why tab indexes shift by one in onTabClicked
                        // and onScrolled whenever a header exists.
                        adapter.addHeaderView(videoHeadView, 0);
                    }
                }
            });
        }

        // 设置产品详情
        List<LifeDetailBean.DataBean.DetailsBean> detailsBeans = data.getDetails();
        if (!ListUtil.isEmpty(detailsBeans)) {
            // Tabs are built from the same list that fills the adapter, so tab i matches data item
            // i, plus the header offset in adapter positions.
            adapter.setNewData(detailsBeans);
            setupTabIndicator(binding.magicIndicator, detailsBeans);
        }
        // 设置底部按钮文字.
        String buyname = data.getBuyname();
        binding.buyTv.setText(buyname);
    }

    /**
     * One title per detail entry; adjust mode spreads the titles across the width. The indicator
     * has no ViewPager, so it is driven by calls from onTabClicked and onScrolled.
     */
    private void setupTabIndicator(MagicIndicator indicator, List<LifeDetailBean.DataBean.DetailsBean> dataBeans) {

        indicator.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.65F);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dataBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                InformationScaleTransitionPagerTitleView simplePagerTitleView = new InformationScaleTransitionPagerTitleView(context, 1F);
                simplePagerTitleView.setText(dataBeans.get(index).getTabName());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(ResourceUtils.getColor(R.color.color_777777));
                simplePagerTitleView.setSelectedColor(ResourceUtils.getColor(R.color.color_333333));
                simplePagerTitleView.setOnClickListener(v -> onTabClicked(index, v));
                return simplePagerTitleView;
            }

            // Collapses the app bar and clears userTouching so the programmatic scroll does not
            // move the indicator back, then selects the tab directly. With a header, index 0 goes
            // to position 0 (the video) and index 2 goes to position 3.
            private void onTabClicked(int index, View v) {

                binding.appBar.setExpanded(false, true);
                userTouching = false;
                binding.magicIndicator.onPageSelected(index);
                binding.magicIndicator.onPageScrolled(index, 0F, 0);
                // 有头部时，除第一个tab外列表位置需后移一位
                int headerLayoutCount = adapter.getHeaderLayoutCount();
                if (headerLayoutCount > 0) {
                    if (index == 0) {
                        scrollToTab(index);
                    } else {
                        scrollToTab(index + 1);
                    }
                } else {
                    scrollToTab(index);
                }
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ResourceUtils.getColor(R.color.base_theme_color));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.delsk_3dp));
                return indicator;
            }

        });
        indicator.setNavigator(commonNavigator);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initData() {
        //状态栏颜色
        StatusBarUtil.setStatusBar(this, null, true);

        binding.errorLayout.errorView.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        projectId = getIntent().getStringExtra("project_id");
        // 设置划线
        headerBinding.markingPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        headerBinding.markingPriceTv.getPaint().setAntiAlias(true);
        // 初始化分享按钮不显示
        headerBinding.headerShareIv.setVisibility(View.GONE);
        // 初始化优惠券列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        headerBinding.couponRv.setLayoutManager(gridLayoutManager);

        // 初始化视频播放控件
        videoHeadView = View.inflate(context, R.layout.video_head_layout, null);
        videoView = videoHeadView.findViewById(R.id.jz_video);

        // 设置悬浮标题栏
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitleTextColor(ResourceUtils.getColor(R.color.color_262626));
        binding.collapsingToolbar.setTitleEnabled(false);
        binding.collapsingToolbar.setExpandedTitleGravity(Gravity.CENTER);
        binding.collapsingToolbar.setCollapsedTitleGravity(Gravity.CENTER);
        binding.collapsingToolbar.setExpandedTitleColor(Color.WHITE);
        binding.collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);

        // 初始化数据列表视图设置.
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Starts with no data; bindProjectDetail supplies the details with setNewData.
        adapter = new LifeDetailAdapter(null);
        binding.recyclerView.setAdapter(adapter);

        // 初始化页脚中的协议文本.
        footerView = View.inflate(context, R.layout.life_detail_bottom_layout, null);

        // 设置recyclerView的监听器
        setupScrollListener();

        // RecyclerView的intercept事件
        setupTouchListener();

        // RecyclerView的child attach监听器
        setupVideoAttachListener();

        // appbar变化监听器
        setupAppBarListener();

        // 绑定各种点击事件
        bindClickListeners();

        // 加载项目详情
        loadProjectDetail();
    }

    /**
     * Keeps the RGB channels and scales only alpha: opaque white with ratio 0.5 gives alpha (int)
     * 127.5 = 127.
     */
    public int blendColor(int color, float ratio) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * ratio);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * If the target is at or above the first visible row, smoothScrollToPosition brings it to the
     * top. If it is visible, the list scrolls by that child's top; for example, first 2 and index
     * 4 use getChildAt(2). If it is below, a first scroll only brings it into view, so the pending
     * fields make onScrollStateChanged call this again, and the target then lands in the visible
     * case.
     */
    public void scrollToTab(int index) {
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (index <= first) {
            binding.recyclerView.smoothScrollToPosition(index);
        } else if (index <= last) {
            int top = binding.recyclerView.getChildAt(index - first).getTop();
            binding.recyclerView.smoothScrollBy(0, top);
        } else {
            // 目标在屏幕下方，滚动结束后再次对齐
            binding.recyclerView.smoothScrollToPosition(index);
            pendingPosition = index;
            scrollPending = true;
        }
    }

    /**
     * Used on the first load and on retry. Both onError and onFailure show the error view with its
     * back button and also the bottom bar, and a null data payload leaves the screen unchanged.
     */
    private void loadProjectDetail() {

        ProjectApi.getProjectDetail(projectId, new HttpCallback<ProjectDetailBean>() {

            @Override
            public void onError(int code) {

                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.errorLayout.errorView.setVisibility(View.VISIBLE);
                binding.errorLayout.backIv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBegin() {

                showLoading();
            }

            @Override
            public void onFinish() {

                dismissLoading();
            }

            @Override
            public void onFailure(ProjectDetailBean response) {
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.errorLayout.errorView.setVisibility(View.VISIBLE);
                binding.errorLayout.backIv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(ProjectDetailBean value) {

                ProjectDetailBean.DataBean data = value.getData();
                if (data != null) {
                    String goodsState = data.getGoods_state();
                    //0：下架
                    if (goodsState.equals("0")) {
                        Intent intent = new Intent(context, ProjectIntroduceSoldOutAct.class);
                        intent.putParcelableArrayListExtra("info_bean", data.getRelation());
                        startActivity(intent);
                        ProjectIntroduceAct.this.overridePendingTransition(0, 0);
                        ProjectIntroduceAct.this.finish();
                        return;
                    } else {
                        bindProjectDetail(value, data);
                    }
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListener() {
        // The listener never consumes events; it only records that the user put a finger down.
        binding.recyclerView.setOnTouchListener(this::onTouchRecord);
    }

    /**
     * Each choice uses the share fields from the last bind. Moments sharing uses type 1 with
     * shareMoments as the title, and friend sharing uses type 0 with shareTitle.
     */
    private void showShareDialog() {

        PickerDialogs.showShareGoodsDialog(context, new PickerDialogs.ShareActionListener() {

            @Override
            public void onCopyLink() { //复制文本

                TextSpanUtils.copyToClipboard(shareUrl);
                PickerDialogs.showCopySuccessToast(context);
            }

            @Override
            public void onWxCircleShare() { //分享朋友圈

                ShareManager.getInstance(ProjectIntroduceAct.this).share(1, shareMoments, shareUrl, shareContent, shareBitmap);

            }

            @Override
            public void onWechatShare() { //分享好友

                ShareManager.getInstance(ProjectIntroduceAct.this).share(0, shareTitle, shareUrl, shareContent, shareBitmap);
            }
        });
    }

    /**
     * Started on resume and stopped on pause, with an interval of 4000 and a scroll duration of
     * 2000.
     */
    private void toggleBannerAutoPlay(boolean startAuto) {

        if (startAuto) {
            headerBinding.banner.startTurning(4000);
            headerBinding.banner.setScrollDuration(2000);
        } else {
            headerBinding.banner.stopTurning();
        }
    }

    /**
     * 处理RecyclerView中视频控件的附着与分离.
     */
    private void setupVideoAttachListener() {
        // Moves the global player in and out of the list as its row scrolls. On detach, the row's
        // video, which is null for ordinary rows, goes to pauseVideoIfPlaying. On attach, the
        // current player is brought back into the row.
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View viewInView) {

                TinyVideo viewinVideo = viewInView.findViewById(R.id.jz_video);
                pauseVideoIfPlaying(viewinVideo);

            }

            @Override
            public void onChildViewAttachedToWindow(@NonNull View viewInView) {

                TinyVideo viewinVideo = viewInView.findViewById(R.id.jz_video);
                TinyVideo currentVideo = (TinyVideo) Jzvd.CURRENT_JZVD;
                if (null == viewinVideo || null == currentVideo) {
                    return;
                }
                // The player is reattached only when the row holds the player's current URL and
                // its state is neither 0 nor 8. It is taken from its present parent, put into the
                // row's container with the saved layout params, and set back to normal screen, and
                // the saved container entry is popped.
                if (viewinVideo.jzDataSource.containsTheUrl(currentVideo.jzDataSource.getCurrentUrl())) {
                    if (currentVideo.state != 0 && currentVideo.state != 8) {
                        ViewGroup vp = (ViewGroup) (viewinVideo.getParent());
                        vp.removeAllViews();
                        ViewGroup viewGroup = (ViewGroup) currentVideo.getParent();
                        if (null != viewGroup) {
                            viewGroup.removeView(currentVideo);
                        }
                        vp.addView(currentVideo, videoLayoutParams);
                        currentVideo.setScreenNormal();
                        Jzvd.CONTAINER_LIST.pop();
                    }
                }

            }
        });
    }

    private void setupAppBarListener() {
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
    }

    private void setupScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                // While the user scrolls, the first visible row picks the tab; with a header, row
                // 0 (the video) maps to tab 0 and row 3 maps to tab 2.
                int first = layoutManager.findFirstVisibleItemPosition();
                if (userTouching) {
                    if (first > 0 && adapter.getHeaderLayoutCount() > 0) {
                        first -= 1;
                    }
                    binding.magicIndicator.onPageSelected(first);
                    binding.magicIndicator.onPageScrolled(first, 0.0F, 0);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll-state change after a deferred tab scroll re-runs scrollToTab once,
                // and the flag is cleared first so the second run does not loop.
                if (scrollPending) {
                    scrollPending = false;
                    scrollToTab(pendingPosition);
                }
            }
        });
    }

    /**
     * Logged-out users go to login. Until a detail has loaded, detailBean is null and a tap does
     * nothing.
     */
    private void onBuyClick() {
        if (AppPrefs.hasLogin()) {
            if (detailBean != null) {
                ProjectDetailBean.DataBean data = detailBean.getData();
                if (data != null) {
                    List<ProjectDetailBean.DataBean.ItemNameBean> item_name = data.getItem_name();
                    List<ProjectDetailBean.DataBean.AddPriceBean> add_price = data.getAdd_price();
                    List<ProjectDetailBean.DataBean.SpecBean> spec = data.getSpec();

                    // School enrolment (category 26) picks its schools first.
                    // One spec with no item names and no add-on prices needs no choice, so the
                    // order screen opens with that sku; anything else shows the picker dialog
                    // first.
                    if ("26".equals(data.getCid())) {
                        SelectSchoolAct.start(context, projectId);
                    } else if (!ListUtil.isEmpty(spec) && spec.size() == 1
                            && ListUtil.isEmpty(item_name) && ListUtil.isEmpty(add_price)) {
                        // The single spec's numeric id becomes the sku string, and material ids
                        // are passed as an empty string.
                        String skuId = String.valueOf(spec.get(0).getId());
                        EnterOrderAct.start(context, projectId, skuId, "");
                    } else {
                        // The dialog reports the chosen sku and materials through openOrder, which
                        // opens the same order screen as the direct path.
                        OrderDialogs.showProjectDialog(this, detailBean, this::openOrder);
                    }
                }
            }
        } else {
            startActivity(new Intent(context, VerifyLoginActivity.class));
        }
    }

    /**
     * A loading indicator surrounds the request, and only a non-null data payload opens the coupon
     * dialog with its list.
     */
    private void loadGoodsList() {
        ProjectApi.getProjectGoods(projectId, new HttpCallback<ProjectGoodsBean>() {
            @Override
            public void onSuccess(ProjectGoodsBean value) {
                ProjectGoodsBean.DataBean data = value.getData();
                if (data != null) {
                    PickerDialogs.showCouponDialog(context, projectId, data.getList());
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
     * Accepts null so detach callbacks can pass rows without a video. Despite the name, the only
     * action is switching the matching player into the tiny window using videoRatio.
     */
    private void pauseVideoIfPlaying(TinyVideo tinyVideo) {

        if (tinyVideo != null) {
            Jzvd jzvd = Jzvd.CURRENT_JZVD;
            // Moves to the small window only when this view has the current player's URL and the
            // player is not already on the tiny screen (2).
            if (jzvd != null && tinyVideo.jzDataSource.containsTheUrl(jzvd.jzDataSource.getCurrentUrl()) && Jzvd.CURRENT_JZVD.screen != 2) {
                tinyVideo.startWindowTiny(videoRatio); //切换到小窗口
            }
        }
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so the
        // absolute value is the collapsed distance.
        int offset = (int) Math.abs(verticalOffset * 1.0F);
        // Example: a total range of 600 gives a limit of 200. Offset 50 gives alpha (200 − 50) /
        // 200 = 0.75 with white icons and no title. Offset 300 gives (300 − 200) / 200 = 0.5 with
        // dark icons and the title. Offset exactly 200 matches neither branch and keeps the
        // previous look.
        int limit = appBarLayout.getTotalScrollRange() / 3;
        int whiteColor = getResources().getColor(R.color.base_color_white);

        // Background alpha grows with offset / limit; past limit the ratio is held at 1, and offset
        // 100 against limit 200 gives half the white alpha.
        binding.toolbar.setBackgroundColor(blendColor(whiteColor, Math.min(1F, (float) offset / limit)));
        if (offset < limit) {
            float alpha = (limit - offset * 1.0F) / limit;

            binding.toolbar.setAlpha(alpha);
            binding.titleTv.setAlpha(alpha);
            binding.titleTv.setText("");
            binding.shareIv.setAlpha(alpha);
            binding.shareIv.setImageResource(R.drawable.share_white_icon);
            binding.backIv.setImageResource(R.drawable.project_back_white);
        } else if (offset > limit) {
            float alpha = (offset - limit) * 1.0F / limit;
            binding.toolbar.setAlpha(alpha);
            binding.shareIv.setAlpha(alpha);
            binding.backIv.setImageResource(R.drawable.project_back_gray);
            binding.shareIv.setImageResource(R.drawable.share_black_icon);
            binding.titleTv.setAlpha(alpha);
            binding.titleTv.setText(getString(R.string.project_detail_text));
        }
    }

    /**
     * Called by the project dialog and passes its three values straight to the order screen.
     */
    private void openOrder(String projectId, String skuId, String materialIds) {
        EnterOrderAct.start(context, projectId, skuId, materialIds);
    }

    private void openAgreement(View v) {
        if (!TextUtils.isEmpty(agreementUrl)) {
            AgreementWebview.launch(context, getString(R.string.agreement_notes_text), agreementUrl);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onCloseClick(View v) {
        onBackPressed();
    }

    /**
     * Bound to the customer service view: it opens the customer service helper and logs a "goods"
     * stat for this project.
     */
    private void onDetailShareClick(View v) {
        CustomerServiceHelper customerServiceHelp = new CustomerServiceHelper();
        customerServiceHelp.open(this);
        ApiRequests.logStats(projectId, "goods");
    }

    private void onBuyButtonClick(View v) {
        onBuyClick();
    }

    /**
     * Retries the request; a successful result runs bindProjectDetail again, which hides the error
     * view.
     */
    private void onRefreshClick(View v) {
        loadProjectDetail();
    }

    private void onShareClick(View v) {
        showShareDialog();
    }

    private void hideCouponTag(View v) {

        binding.couponTipLayout.setVisibility(View.GONE);
    }

    private void onGoodsListClick(View view) {

        loadGoodsList();
    }

    /**
     * The agreement listener goes on footerView even when the footer is never added, so it has to
     * be inflated before this call.
     */
    public void bindClickListeners() {
        binding.backIv.setOnClickListener(this::onBackClick);
        binding.errorLayout.backIv.setOnClickListener(this::onCloseClick);
        binding.customerServiceView.setOnClickListener(this::onDetailShareClick);
        binding.buyTv.setOnClickListener(this::onBuyButtonClick);
        binding.errorLayout.retryTv.setOnClickListener(this::onRefreshClick);
        binding.shareIv.setOnClickListener(this::onShareClick);
        footerView.findViewById(R.id.agreement_tv).setOnClickListener(this::openAgreement);
    }

    /**
     * Returns false so the RecyclerView still handles the touch; each touch-down turns indicator
     * following back on after a tab tap.
     */
    private boolean onTouchRecord(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            userTouching = true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // The Jzvd container list is static, so it is cleared here to drop the entries saved while
        // this page was open.
        Jzvd.CONTAINER_LIST.clear();
    }

    @Override
    public void onBackPressed() {

        // In fullscreen (screen 1), back runs Jzvd.backPress() to leave it and does not leave the
        // screen.
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen == 1) {
            Jzvd.backPress();//返回正常
        } else {
            String pushType = getIntent().getStringExtra("push_type");
            if (pushType != null) {
                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        toggleBannerAutoPlay(false);
        // Every video is released on pause, so playback does not survive leaving the screen, and
        // the static image display type is set to 0.
        Jzvd.releaseAllVideos();
        Jzvd.setVideoImageDisplayType(0);
    }

    @Override
    protected void onResume() {

        super.onResume();
        toggleBannerAutoPlay(true);
        // Jzvd's orientation fields are static and shared across the process, so they are set
        // again on every resume.
        Jzvd.FULLSCREEN_ORIENTATION = 10;
        Jzvd.NORMAL_ORIENTATION = 10;
    }
}
