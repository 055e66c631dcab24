/*
 * Shows a detail page for one item, identified by the "project_id" extra. initData wires the
 * views, listeners and an empty adapter, then loadDetail fetches the data and fills the header,
 * price, address, banner, tab strip and section list. The tab strip and the RecyclerView drive
 * each other through shared fields: userScrolling decides whether list scrolls move the selected
 * tab, and scrollPending with pendingPosition lets scrollToTab finish a jump to an off-screen
 * section on the next scroll-state change. The app bar offset fades the toolbar and swaps its
 * icons and title. Values saved from the response feed the map, activity, agreement and share
 * actions.
 */
package com.velmenix.bonny.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiRequests;
import app.api.ProjectApi;
import app.binding.LifeDetailActBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.HouseTagAdapter;
import com.velmenix.bonny.adapter.LifeDetailAdapter;
import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.bean.LifeDetailBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.ShareManager;
import com.velmenix.bonny.util.StatusBarUtil;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.widget.banner.StringBannerHolder;
import com.velmenix.bonny.widget.magintablayout.titles.InformationScaleTransitionPagerTitleView;

import callback.BitmapCallback;
import callback.HttpCallback;

import service.CustomerServiceHelper;

import factory.ViewFactory;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LifeDetailAct extends AbstractBaseAct {

    /**
     * Passed to the banner's setPages together with the image URL list.
     */
    private final ViewFactory<StringBannerHolder> bannerFactory = StringBannerHolder::new;
    /**
     * Read from the "project_id" extra in initData; used for the detail request and for the stats
     * call from the contact view.
     */
    private String projectId;
    /**
     * Set from the response; when non-empty the agreement footer is added to the list, otherwise
     * onAgreementClick does nothing.
     */
    private String agreementUrl;
    /**
     * Target section saved by scrollToTab when it lies below the visible rows, for the scroll
     * listener to finish.
     */
    private int pendingPosition;
    /**
     * Cleared by the scroll listener before it calls scrollToTab again, so the deferred jump runs
     * once unless the target is still out of range.
     */
    private boolean scrollPending;
    /**
     * Set when a finger goes down on the list and cleared when a tab is tapped. onScrolled moves
     * the tab selection only while it is true, so a tab-driven scroll does not drag the indicator
     * through the tabs in between.
     */
    private boolean userScrolling;
    /**
     * Parsed from the response strings and passed as float extras to MapActivity; they stay 0
     * until a successful load sets them.
     */
    private float longitude;
    private float latitude;
    /**
     * Opened by onActivityClick; onSuccess hides the activity image when this is empty.
     */
    private String activityUrl;
    private String activityTitle;

    private LifeDetailActBinding binding;
    private LinearLayoutManager layoutManager;
    private LifeDetailAdapter adapter;
    private View footerView;

    /**
     * Filled from the response; shareImage arrives later from an asynchronous bitmap fetch and
     * stays null until then.
     */
    private String shareTitle;
    private String shareContent;
    private String shareMoments;
    private String shareUrl;
    private Bitmap shareImage;

    /**
     * 初始化 AppBarLayout 的偏移监听
     */
    private void setupAppBarListener() {
        // The cast makes AppBarLayout.OnOffsetChangedListener the target type of the method
        // reference.
        binding.appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
    }

    /**
     * 初始化 RecyclerView 滚动监听器
     */
    private void setupRecyclerScroll() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll-state change, including settling to idle, triggers the deferred step.
                // By then smoothScrollToPosition has brought the target into view, so scrollToTab
                // can align its top.
                if (scrollPending) {
                    scrollPending = false;
                    scrollToTab(pendingPosition);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (userScrolling) {
                    // Uses the adapter position as the tab index, which matches setupIndicator
                    // creating one tab per details entry fed to the adapter.
                    int firstPos = layoutManager.findFirstVisibleItemPosition();
                    binding.magicIndicator.onPageSelected(firstPos);
                    // onPageScrolled with zero offset snaps the indicator line onto the selected
                    // tab instead of leaving it between two tabs.
                    binding.magicIndicator.onPageScrolled(firstPos, 0, 0);
                }
            }
        });
    }

    /**
     * AppBarLayout 偏移变化监听器
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Collapse distance in pixels: verticalOffset is 0 when the bar is fully expanded and goes
        // negative as it collapses.
        final int valueOffSet = (int) Math.abs((verticalOffset * 1f));
        // One third of the collapse range is the fade threshold; a range of 600 px gives a
        // threshold of 200. The background alpha above uses integer division valueOffSet / height,
        // so it is 0 while the offset is below the threshold and 1 at the threshold.
        final int height = appBarLayout.getTotalScrollRange() / 3;

        // 设置 Toolbar 背景色透明度
        binding.toolbar.setBackgroundColor(withAlpha(getResources().getColor(R.color.base_color_white), valueOffSet / height));

        // Below the threshold the toolbar fades out as the bar collapses, with white icons and no
        // title. For example, an offset of 50 with a threshold of 200 gives alpha (200 - 50) / 200
        // = 0.75.
        if (valueOffSet < height) {
            final float alp = (height - valueOffSet * 1f) / height;
            binding.toolbar.setAlpha(alp);
            binding.titleTv.setAlpha(alp);
            binding.titleTv.setText("");
            binding.shareIv.setAlpha(alp);
            binding.shareIv.setImageResource(R.drawable.share_white_icon);
            binding.backIv.setImageResource(R.drawable.project_back_white);
        } else if (valueOffSet > height) {
            final float alp = (valueOffSet - height) * 1f / height;
            binding.toolbar.setAlpha(alp);
            binding.shareIv.setAlpha(alp);
            binding.backIv.setImageResource(R.drawable.project_back_gray);
            binding.shareIv.setImageResource(R.drawable.share_black_icon);
            binding.titleTv.setText(getString(R.string.project_detail_text));
            binding.titleTv.setAlpha(alp);
        }
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 加载失败页返回按钮点击事件
     */
    private void onCloseClick(View view) {
        finish();
    }

    /**
     * 分享按钮点击事件
     */
    private void onShareClick(View view) {
        showShareDialog();
    }

    /**
     * 打开帮助弹窗并上报统计
     */
    private void onTrackClick(View view) {
        // A new helper is created on each click; the stats call tags the event with the project id
        // and the label "life".
        CustomerServiceHelper helper = new CustomerServiceHelper();
        helper.open(this);
        ApiRequests.logStats(projectId, "life");
    }

    /**
     * 地图按钮点击事件
     */
    private void onMapClick(View view) {
        // The coordinates go out as float extras and are 0 until the detail load has set them.
        startActivity(new Intent(context, MapActivity.class)
                .putExtra("longitude", longitude)
                .putExtra("latitude", latitude));
    }

    /**
     * 活动按钮点击事件
     */
    private void onActivityClick(View view) {
        // onSuccess hides the image that carries this listener when the activity URL is empty.
        AdWebView.start(context, activityUrl, activityTitle);
    }

    /**
     * 协议按钮点击事件
     */
    private void onAgreementClick(View view) {
        // Does nothing when no agreement URL has been loaded.
        if (!TextUtils.isEmpty(agreementUrl)) {
            AdWebView.start(context, agreementUrl, getString(R.string.agreement_notes_text));
        }
    }

    /**
     * RecyclerView 触摸回调，按下时标记为用户滚动
     */
    private boolean onRecyclerTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN sets the flag; tapping a tab is what clears it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            userScrolling = true;
        }
        // Returning false leaves the event to the RecyclerView, so normal scrolling still happens.
        return false;
    }

    /**
     * 加载生活详情数据
     */
    private void loadDetail() {
        // onBegin and onFinish show and hide the loading view around the request. onError and
        // onFailure reveal the same views: the bottom bar, the error container and its back
        // button.
        ProjectApi.getLifeDetail(projectId, new HttpCallback<LifeDetailBean>() {
            @Override
            public void onError(int code) {
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.loadError.errorContainer.setVisibility(View.VISIBLE);
                binding.loadError.backIv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(LifeDetailBean lifeDetailBean) {
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.loadError.errorContainer.setVisibility(View.VISIBLE);
                binding.loadError.backIv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(LifeDetailBean response) {
                LifeDetailBean.DataBean dataBean = response.getData();
                // A response without data leaves the page as initData set it, with the error
                // container and the bottom bar hidden.
                if (dataBean == null) {
                    return;
                }
                binding.loadError.errorContainer.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.goodsNameTv.setText(dataBean.getGoods_name());
                binding.labelRecycler.setAdapter(new HouseTagAdapter(dataBean.getLabels()));
                ImageLoader.loadImage(binding.countryIv, dataBean.getCountryImg());

                // 价格显示
                String price = dataBean.getPrice();
                // The price row is hidden for an empty price, "0" or "0.00", and shown for a value
                // such as "12.50". The text is set in either case.
                if (!TextUtils.isEmpty(price) && !"0".equals(price) && !"0.00".equals(price)) {
                    binding.priceLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.priceLayout.setVisibility(View.GONE);
                }
                binding.priceTv.setText(price);

                // 单位
                String unit = dataBean.getUnit();
                // Prefixes the unit with a slash, so "month" becomes "/month"; an empty unit gives
                // empty text.
                binding.unitTv.setText(TextUtils.isEmpty(unit) ? "" : TextSpanUtils.concatAll("/", unit));

                // 原价
                String mark = dataBean.getOldprice();
                if (TextUtils.isEmpty(mark)) {
                    binding.oldPriceTv.setVisibility(View.GONE);
                } else {
                    binding.oldPriceTv.setVisibility(View.VISIBLE);
                }
                // The old price is padded with two spaces on each side; initData gives this view a
                // strike-through paint.
                binding.oldPriceTv.setText(TextSpanUtils.concatAll("  ", mark, "  "));

                // 活动标签
                String activityLabel = dataBean.getActivity_label();
                if (TextUtils.isEmpty(activityLabel)) {
                    binding.activityLabelTv.setVisibility(View.GONE);
                } else {
                    binding.activityLabelTv.setVisibility(View.VISIBLE);
                }
                binding.activityLabelTv.setText(activityLabel);

                // 活动链接
                activityUrl = dataBean.getActivity_url();
                activityTitle = dataBean.getActivity_title();
                if (TextUtils.isEmpty(activityUrl)) {
                    binding.activityIv.setVisibility(View.GONE);
                } else {
                    binding.activityIv.setVisibility(View.VISIBLE);
                }
                ImageLoader.loadImageOverrideSize(binding.activityIv, dataBean.getActivity_img());

                // packet 名称与标签
                String reason = dataBean.getPacketname();
                if (TextUtils.isEmpty(reason)) {
                    binding.packetLayout.setVisibility(View.GONE);
                } else {
                    binding.packetLayout.setVisibility(View.VISIBLE);
                }
                binding.packetNameTv.setText(dataBean.getPacketname());
                binding.packetLabelTv.setText(dataBean.getPacketlabel());

                // 地址
                String address = dataBean.getAddress();
                // The spacer shows only when there is no packet name and the address is non-empty.
                // The address row and its divider depend on the address alone.
                if (TextUtils.isEmpty(reason)) {
                    if (TextUtils.isEmpty(address)) {
                        binding.addressSpace.setVisibility(View.GONE);
                    } else {
                        binding.addressSpace.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.addressSpace.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(address)) {
                    binding.addressLayout.setVisibility(View.GONE);
                    binding.addressDivider.setVisibility(View.GONE);
                } else {
                    binding.addressLayout.setVisibility(View.VISIBLE);
                    binding.addressDivider.setVisibility(View.VISIBLE);
                }
                binding.addressTv.setText(address);
                binding.advantageTv.setText(dataBean.getAdvantage());

                // 经纬度
                String longitudeStr = dataBean.getLongitude();
                String latitudeStr = dataBean.getLatitude();
                // Both parses share one try block. A bad longitude throws before either field is
                // assigned, so both keep their previous values; a bad latitude leaves only the
                // latitude unchanged.
                try {
                    longitude = TextUtils.isEmpty(longitudeStr) ? 0f : Float.parseFloat(longitudeStr);
                    latitude = TextUtils.isEmpty(latitudeStr) ? 0f : Float.parseFloat(latitudeStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // 协议
                agreementUrl = dataBean.getAgreement_url();
                // The footer holding the agreement link is added only when the response carries an
                // agreement URL.
                if (!TextUtils.isEmpty(agreementUrl)) {
                    adapter.addFooterView(footerView);
                }

                // 分享信息
                shareTitle = dataBean.getShare_title();
                shareContent = dataBean.getShare_content();
                shareMoments = dataBean.getShare_moments();
                shareUrl = dataBean.getShare_url();
                // The bitmap arrives asynchronously and only the success callback stores it, so a
                // share started earlier passes a null image.
                ImageLoader.fetchBitmap(dataBean.getImage(), new BitmapCallback() {
                    @Override
                    public void onSuccess(@NonNull Bitmap bitmap) {
                        shareImage = bitmap;
                    }
                });

                // 横幅图片
                List<String> images = dataBean.getGoods_images();
                // Without images the banner is not given any pages.
                if (!ListUtil.isEmpty(images)) {
                    binding.projectBanner.setPages(bannerFactory, images);
                    final int size = images.size();
                    // With several images the counter starts at "1/size" and looping, manual
                    // paging and the page dots are enabled. A single image disables looping and
                    // paging and hides the counter.
                    if (size > 1) {
                        binding.bannerIndexTv.setText(TextSpanUtils.concatAll("1/" + size));
                        binding.bannerIndexTv.setVisibility(View.VISIBLE);
                        binding.projectBanner.setCanLoop(true);
                        binding.projectBanner.setManualPageable(true);
                        binding.projectBanner.setPointVisible(true);
                    } else {
                        binding.projectBanner.setCanLoop(false);
                        binding.projectBanner.setManualPageable(false);
                        binding.bannerIndexTv.setVisibility(View.GONE);
                    }
                    binding.projectBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            // position is 0-based, so the third of five pages shows "3/5".
                            binding.bannerIndexTv.setText(TextSpanUtils.concatAll((position + 1) + "/" + size));
                        }
                    });
                }

                // 详情数据
                List<LifeDetailBean.DataBean.DetailsBean> details = dataBean.getDetails();
                // The adapter and the tab strip are built from the same list, so tab i corresponds
                // to list row i.
                if (!ListUtil.isEmpty(details)) {
                    adapter.setNewData(details);
                    setupIndicator(binding.magicIndicator, details);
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
     * 初始化 MagicIndicator
     */
    private void setupIndicator(MagicIndicator magicIndicator, List<LifeDetailBean.DataBean.DetailsBean> details) {
        magicIndicator.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the tabs across the available width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the captured details list.
                return details.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                InformationScaleTransitionPagerTitleView simplePagerTitleView = new InformationScaleTransitionPagerTitleView(context, 1f);
                simplePagerTitleView.setText(details.get(index).getTabName());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(ResourceUtils.getColor(R.color.color_777777));
                simplePagerTitleView.setSelectedColor(ResourceUtils.getColor(R.color.color_333333));
                // A tap clears userScrolling so the list scroll it starts does not move the
                // selection. It then selects the tab at once and scrolls the list to the matching
                // section.
                simplePagerTitleView.setOnClickListener(view -> {
                    userScrolling = false;
                    binding.magicIndicator.onPageSelected(index);
                    binding.magicIndicator.onPageScrolled(index, 0, 0);
                    scrollToTab(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(ResourceUtils.getColor(R.color.base_theme_color));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.delsk_3dp));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * 设置 RecyclerView 触摸监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListener() {
        binding.recyclerView.setOnTouchListener(this::onRecyclerTouch);
    }

    /**
     * 显示分享弹窗
     */
    private void showShareDialog() {
        // The three callbacks read the share fields at click time, so they use whatever the last
        // successful load stored.
        PickerDialogs.showShareGoodsDialog(context, new PickerDialogs.ShareActionListener() {
            @Override
            public void onCopyLink() {
                TextSpanUtils.copyToClipboard(shareUrl);
                PickerDialogs.showCopySuccessToast(context);
            }

            @Override
            public void onWxCircleShare() {
                // The two share paths differ in the first argument (1 here, 0 below) and the title
                // text: this one uses shareMoments, the other shareTitle. The URL, content and
                // image are the same for both.
                ShareManager.getInstance(LifeDetailAct.this).share(1,
                        shareMoments, shareUrl, shareContent, shareImage);
            }

            @Override
            public void onWechatShare() {
                ShareManager.getInstance(LifeDetailAct.this).share(0,
                        shareTitle, shareUrl, shareContent, shareImage);
            }
        });
    }

    /**
     * 设置横幅自动播放状态
     */
    private void setBannerPlaying(boolean playing) {
        // Turns pages every 4000 ms with a 2000 ms page animation. onResume starts this and
        // onPause stops it.
        if (playing) {
            binding.projectBanner.startTurning(4000L);
            binding.projectBanner.setScrollDuration(2000);
        } else {
            binding.projectBanner.stopTurning();
        }
    }

    /**
     * 启动生活详情页
     */
    public static void launch(Context context, String id) {
        // The id travels as the "project_id" extra that initData reads. The stats call, tagged
        // "lifedetail", is made right after the activity is started.
        final Intent intent = new Intent(context, LifeDetailAct.class);
        intent.putExtra("project_id", id);
        context.startActivity(intent);
        ApiRequests.logStats(id,"lifedetail");
    }

    /**
     * Scales only the alpha channel and keeps RGB. Opaque white with alpha 0.5 gives an alpha of
     * 127, because 255 * 0.5 = 127.5 is truncated.
     */
    public int withAlpha(int color, float alpha) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = (int) (Color.alpha(color) * alpha);
        return Color.argb(a, r, g, b);
    }

    @Override
    protected View getContentView() {
        // Every other method reads binding, so this inflation must happen before initData runs.
        binding = LifeDetailActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        StatusBarUtil.setStatusBar(this, null, true);

        // The error and bottom views start hidden; the callbacks in loadDetail reveal them.
        binding.loadError.errorContainer.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        projectId = getIntent().getStringExtra("project_id");
        // setFlags replaces all the paint's flags, so anti-aliasing is passed along with the
        // strike-through flag to keep it.
        binding.oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.oldPriceTv.getPaint().setAntiAlias(true);

        binding.toolbar.setTitle("");
        // The toolbar acts as the action bar with an empty title. The collapsing toolbar's own
        // title is disabled, and onAppBarOffsetChanged writes the visible title into titleTv
        // instead.
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitleTextColor(ResourceUtils.getColor(R.color.color_262626));
        binding.collapsingToolbar.setTitleEnabled(false);
        binding.collapsingToolbar.setExpandedTitleGravity(Gravity.CENTER);
        binding.collapsingToolbar.setCollapsedTitleGravity(Gravity.CENTER);
        binding.collapsingToolbar.setExpandedTitleColor(Color.WHITE);
        binding.collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);

        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Starts with no data; a successful load fills it through setNewData.
        adapter = new LifeDetailAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        // Inflated once and kept, so bindClickListeners can attach the agreement click before the
        // footer is added to the list.
        footerView = View.inflate(context, R.layout.life_detail_bottom_layout, null);

        // The listeners and footerView must exist before loadDetail starts, because its callback
        // adds the footer and fills the adapter.
        setupRecyclerScroll();
        setupTouchListener();
        setupAppBarListener();
        bindClickListeners();

        loadDetail();
    }

    @Override
    public void onBackPressed() {
        // Any "push_type" extra, even an empty string, opens MainActivity and closes this page
        // instead of using the default back behaviour.
        final String pushType = getIntent().getStringExtra("push_type");
        if (pushType != null) {
            startActivity(new Intent(context, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        setBannerPlaying(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setBannerPlaying(true);
    }

    /**
     * A target at or above the first visible row uses smoothScrollToPosition. A visible target is
     * scrolled by its child's top offset so that it lands at the top. A target below the visible
     * rows is first scrolled into view and remembered, and the scroll listener then calls this
     * again to align it.
     */
    public void scrollToTab(int position) {
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        if (position <= firstVisiblePosition) {
            binding.recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastVisiblePosition) {
            // Child indexes count from the first visible row: with rows 2 to 5 visible and a
            // target of 4, this reads child 2 and scrolls by its top.
            int top = binding.recyclerView.getChildAt(position - firstVisiblePosition).getTop();
            binding.recyclerView.smoothScrollBy(0, top);
        } else {
            binding.recyclerView.smoothScrollToPosition(position);
            pendingPosition = position;
            scrollPending = true;
        }
    }

    /**
     * footerView must already be inflated, which initData does before calling this.
     */
    public void bindClickListeners() {
        binding.backIv.setOnClickListener(this::onBackClick);
        binding.loadError.backIv.setOnClickListener(this::onCloseClick);
        binding.shareIv.setOnClickListener(this::onShareClick);
        binding.contactView.setOnClickListener(this::onTrackClick);
        binding.mapView.setOnClickListener(this::onMapClick);
        binding.activityIv.setOnClickListener(this::onActivityClick);
        footerView.findViewById(R.id.agreement_tv).setOnClickListener(this::onAgreementClick);
    }
}
