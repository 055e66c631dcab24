/*
 * Runs the app's entry screen: it either goes straight to MainActivity or shows a four-page
 * ViewPager guide, plus a user agreement dialog if the agreement has not yet been accepted. The
 * guide is shown when the agreement flag is unset or the stored version code differs from the
 * running one. initData builds all four page views up front and keeps them in pageViews by index.
 * It prepares slide-in animators that onPageSelected replays whenever a page becomes current.
 * onPageScrolled hides the content of the page being dragged into view, so its animation starts
 * from an empty page. Every path into MainActivity goes through enterMainActivity, which stores
 * the current version code so that the guide is skipped on later launches of the same version.
 */
package com.velmenix.bonny.ui.activity;

import app.binding.SplashBinding;
import app.common.AppConstants;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.BaseApplication;
import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.util.AppInfoUtil;
import com.velmenix.bonny.util.LogUtil;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.StatusBarUtil;

public class SplashActivity extends AbstractBaseAct {

    /**
     * Container of the page indicator lines; it is hidden on the last page and shown again on the
     * others.
     */
    private FrameLayout lineLayout;
    private View lineTwo;
    private View lineThree;
    /**
     * Measured width of lineTwo, set in alignLines. It is the step for hiding lines: lineTwo rests
     * at -lineWidth and lineThree at -2 × lineWidth until their page is reached.
     */
    private int lineWidth;
    /**
     * Page views keyed 0 to 3 in display order. The adapter holds this same instance and indexes
     * it by position, so the keys must stay contiguous from 0.
     */
    private SparseArray<View> pageViews = new SparseArray<>();

    private ObjectAnimator pageOneTopAnimator;      //第一页文字动画
    private ObjectAnimator pageOneBottomAnimator;
    private ObjectAnimator pageTwoTopAnimator;      //第二页文字动画
    private ObjectAnimator pageTwoBottomAnimator;
    private ObjectAnimator pageThreeTopAnimator;    //第三页文字动画
    private ObjectAnimator pageThreeBottomAnimator;
    /**
     * Last-page animators: the logo and enter views rise to translationY -40 while fading from 0
     * to 1. They are combined and started in onPageSelected.
     */
    private ObjectAnimator logoTranslateAnimator;   //最后一页的动画
    private ObjectAnimator logoAlphaAnimator;
    private ObjectAnimator enterTranslateAnimator;
    private ObjectAnimator enterAlphaAnimator;

    private FrameLayout splashBackground;
    private ImageView logoView;
    private ImageView enterView;

    /**
     * Pager item at the moment a drag began, set in onPageScrollStateChanged. onPageScrolled
     * compares it with its position argument to tell a forward drag from a backward one.
     */
    private int pageBeforeDrag;
    /**
     * Last selected page. onPageSelected compares it with the new position to choose forward or
     * backward handling, then overwrites it.
     */
    private int currentPage = 0;
    /**
     * Latest ViewPager scroll state (dragging, settling or idle), read by onPageScrolled.
     */
    private int scrollState;

    private SplashBinding binding;

    /**
     * Stores the inflated binding in a field. initData and the exit animation both reach the pager
     * through this field.
     */
    @Override
    protected View getContentView() {
        binding = SplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBar(this, null,true);
        // 进入欢迎页面自动清除消息通知
        JPushInterface.clearAllNotifications(this);
        // This version's guide was shown after the agreement was accepted: go straight on.
        if (AppConstants.sharedPreferences.getBoolean("user_agreement", false)
                && AppConstants.sharedPreferences.getInt("save_versionCode", 0) == AppInfoUtil.getVersionCode()) {
            // Both the accepted agreement and a saved version code equal to the running one are
            // needed, so after an app upgrade the guide is shown again.
            enterMainActivity();
            return;
        }
        // The dialog does not block this method. The guide below is still built behind it, and
        // only cancel() ends the activity.
        if (!AppConstants.sharedPreferences.getBoolean("user_agreement", false)) {
            PickerDialogs.showUserAgreementDialog(this, new PickerDialogs.AgreementListener() {
                @Override
                public void onAgreementAccepted() {
                    // Once this flag is saved, the next launch with the same version takes the
                    // early exit above. That only holds after enterMainActivity has stored the
                    // version code.
                    AppConstants.sharedPreferences.edit().putBoolean("user_agreement", true).apply();
                    // Grants data-collection consent to the push SDK before third-party
                    // initialisation runs.
                    JCollectionAuth.setAuth(BaseApplication.getAppContext(), true);
                    BaseApplication.initThirdParty();
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
        }

        // 第一个引导
        View oneView = View.inflate(context, R.layout.splash_one_view, null);
        // Page one is the first page shown and gets no onPageSelected call, so its slide-in is
        // started right here rather than in the listener.
        pageViews.put(0, oneView);
        TextView oneTopText = oneView.findViewById(R.id.one_top_text);
        TextView oneBottomText = oneView.findViewById(R.id.one_bottom_text);
        // A one-value ofFloat with the default duration moves the text to translationX 450,
        // parking it off to the right before the real slide.
        ObjectAnimator.ofFloat(oneTopText, "translationX", 450f).start();
        ObjectAnimator.ofFloat(oneBottomText, "translationX", 450f).start();
        // AnticipateOvershootInterpolator first pulls back past 450, then overshoots 60 before
        // settling there.
        pageOneTopAnimator = ObjectAnimator.ofFloat(oneTopText, "translationX", 450f, 60f);
        pageOneTopAnimator.setDuration(450);
        pageOneTopAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        pageOneTopAnimator.start();
        pageOneBottomAnimator = ObjectAnimator.ofFloat(oneBottomText, "translationX", 450f, 60f);
        pageOneBottomAnimator.setDuration(600);
        pageOneBottomAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        pageOneBottomAnimator.start();

        // 第二个引导
        View twoView = View.inflate(context, R.layout.splash_two_view, null);
        pageViews.put(1, twoView);
        TextView twoTopText = twoView.findViewById(R.id.two_top_text);
        TextView twoBottomText = twoView.findViewById(R.id.two_bottom_text);
        ObjectAnimator.ofFloat(twoTopText, "translationX", 450f).start();
        ObjectAnimator.ofFloat(twoTopText, "translationX", 450f).start();
        // Pages two and three only get their animators built here. They are started by
        // onPageSelected when the user reaches the page.
        pageTwoTopAnimator = ObjectAnimator.ofFloat(twoTopText, "translationX", 450f, 60f);
        pageTwoTopAnimator.setDuration(450);
        pageTwoTopAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        pageTwoBottomAnimator = ObjectAnimator.ofFloat(twoBottomText, "translationX", 450f, 60f);
        pageTwoBottomAnimator.setDuration(600);
        pageTwoBottomAnimator.setInterpolator(new AnticipateOvershootInterpolator());

        // 第三个引导
        View threeView = View.inflate(context, R.layout.splash_three_view, null);
        pageViews.put(2, threeView);
        TextView threeTopText = threeView.findViewById(R.id.three_top_text);
        TextView threeBottomText = threeView.findViewById(R.id.three_bottom_text);
        ObjectAnimator.ofFloat(threeTopText, "translationX", 450f).start();
        ObjectAnimator.ofFloat(threeBottomText, "translationX", 450f).start();
        pageThreeTopAnimator = ObjectAnimator.ofFloat(threeTopText, "translationX", 450f, 60f);
        pageThreeTopAnimator.setDuration(450);
        pageThreeTopAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        pageThreeBottomAnimator = ObjectAnimator.ofFloat(threeBottomText, "translationX", 450f, 60f);
        pageThreeBottomAnimator.setDuration(600);
        pageThreeBottomAnimator.setInterpolator(new AnticipateOvershootInterpolator());

        // 第四个引导
        View lastView = View.inflate(context, R.layout.splash_last_view, null);
        pageViews.put(3, lastView);
        splashBackground = lastView.findViewById(R.id.splash_last_bg);
        logoView = lastView.findViewById(R.id.splash_last_logo);
        enterView = lastView.findViewById(R.id.splash_last_enter);
        // One-value animators read their start value from the view when started. The first run
        // therefore moves from 0 to -40, and later runs start from wherever the view already is.
        logoTranslateAnimator = ObjectAnimator.ofFloat(logoView, "translationY", -40f);
        logoAlphaAnimator = ObjectAnimator.ofFloat(logoView, "alpha", 0f, 1f);
        enterTranslateAnimator = ObjectAnimator.ofFloat(enterView, "translationY", -40f);
        enterAlphaAnimator = ObjectAnimator.ofFloat(enterView, "alpha", 0f, 1f);

        // Tapping enter only plays the exit animation. Leaving the screen happens through the
        // guide buttons bound below.
        enterView.setOnClickListener(this::onEnterClicked);


        // 最后一页上的引导层
        bindGuideViews(lastView);

        // The adapter receives the same SparseArray instance, so clearing pageViews also empties
        // the adapter.
        binding.viewPager.setAdapter(new SplashPagerAdapter(pageViews));

        lineLayout = findViewById(R.id.line_layout);
        lineTwo = findViewById(R.id.line_two);
        lineThree = findViewById(R.id.line_three);
        // Posting waits until lineTwo has been laid out. Called directly, alignLines would read a
        // measured width of 0 and leave the lines unshifted.
        lineTwo.post(this::alignLines);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float percent, int pixelOffset) {
                // During a drag, position is the page at the left edge. When dragging forward from
                // page 0, position 0 equals pageBeforeDrag, so page 1's texts are hidden while the
                // finger is down. Once released, the state is no longer dragging and they are
                // shown again.
                if (pageBeforeDrag == position) {
                    // 向后拖动时隐藏下一页的内容
                    switch (position) {
                        case 0:
                            if (pixelOffset > 0 && scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                                twoTopText.setVisibility(View.INVISIBLE);
                                twoBottomText.setVisibility(View.INVISIBLE);
                            } else if (scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                                twoTopText.setVisibility(View.VISIBLE);
                                twoBottomText.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 1:
                            if (pixelOffset > 0 && scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                                threeTopText.setVisibility(View.INVISIBLE);
                                threeBottomText.setVisibility(View.INVISIBLE);
                            } else if (scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                                threeTopText.setVisibility(View.VISIBLE);
                                threeBottomText.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 2:
                            if (pixelOffset > 0 && scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                                logoView.setVisibility(View.INVISIBLE);
                                enterView.setVisibility(View.INVISIBLE);
                            } else if (scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                                logoView.setVisibility(View.VISIBLE);
                                enterView.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            if (pixelOffset > 0 && scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                                oneTopText.setVisibility(View.INVISIBLE);
                                oneBottomText.setVisibility(View.INVISIBLE);
                            } else if (scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                                oneTopText.setVisibility(View.VISIBLE);
                                oneBottomText.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 1:
                            if (pixelOffset > 0 && scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                                twoTopText.setVisibility(View.INVISIBLE);
                                twoBottomText.setVisibility(View.INVISIBLE);
                            } else if (scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                                twoTopText.setVisibility(View.VISIBLE);
                                twoBottomText.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 2:
                            if (pixelOffset > 0 && scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                                threeTopText.setVisibility(View.INVISIBLE);
                                threeBottomText.setVisibility(View.INVISIBLE);
                            } else if (scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                                threeTopText.setVisibility(View.VISIBLE);
                                threeBottomText.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 3:
                            if (pixelOffset > 0 && scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                                logoView.setVisibility(View.INVISIBLE);
                                // Uses GONE for the enter view and also hides the indicator lines.
                                enterView.setVisibility(View.GONE);
                                lineLayout.setVisibility(View.INVISIBLE);
                            } else if (scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                                logoView.setVisibility(View.VISIBLE);
                                enterView.setVisibility(View.VISIBLE);
                            }
                        default:
                            break;
                    }

                }
            }

            @Override
            public void onPageSelected(int position) {
                // A higher position means a forward move. The incoming page's texts replay their
                // slide, and the indicator line for that page slides in.
                if (currentPage < position) {
                    switch (position) {
                        case 0:
                            pageOneTopAnimator.start();
                            pageOneBottomAnimator.start();
                            lineLayout.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            pageTwoTopAnimator.start();
                            pageTwoBottomAnimator.start();
                            // Animates lineTwo from -lineWidth back to 0 over 300 ms, revealing
                            // the second indicator line.
                            ObjectAnimator.ofFloat(lineTwo, "translationX", 0).setDuration(300).start();
                            lineLayout.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            pageThreeTopAnimator.start();
                            pageThreeBottomAnimator.start();
                            ObjectAnimator.ofFloat(lineThree, "translationX", 0).setDuration(300).start();
                            lineLayout.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            // The indicator is hidden on the last page. The logo and enter button
                            // each rise and fade in together; AnimatorSet.setDuration forces 500
                            // ms on both child animators.
                            lineLayout.setVisibility(View.INVISIBLE);
                            // 最后一个View的动画可以开始
                            AnimatorSet logoAnimator = new AnimatorSet();
                            logoAnimator.setDuration(500);
                            logoAnimator.play(logoTranslateAnimator).with(logoAlphaAnimator);
                            logoAnimator.start();

                            AnimatorSet enterAnimator = new AnimatorSet();
                            enterAnimator.setDuration(500);
                            enterAnimator.play(enterTranslateAnimator).with(enterAlphaAnimator);
                            enterAnimator.start();

                        default:
                            break;
                    }
                } else if (currentPage > position) {
                    // A lower position means a backward move. The incoming page's texts replay,
                    // and the line of the page just left returns to its hidden offset. Going from
                    // 1 to 0 sends lineTwo to -lineWidth; going from 2 to 1 sends lineThree to -2
                    // × lineWidth.
                    switch (position) {
                        case 0:
                            pageOneTopAnimator.start();
                            pageOneBottomAnimator.start();
                            lineLayout.setVisibility(View.VISIBLE);
                            ObjectAnimator.ofFloat(lineTwo, "translationX", -lineWidth).setDuration(300).start();

                            break;
                        case 1:
                            pageTwoTopAnimator.start();
                            pageTwoBottomAnimator.start();
                            lineLayout.setVisibility(View.VISIBLE);
                            ObjectAnimator.ofFloat(lineThree, "translationX", -lineWidth * 2).setDuration(300).start();

                            break;
                        case 2:
                            pageThreeTopAnimator.start();
                            pageThreeBottomAnimator.start();
                            lineLayout.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            lineLayout.setVisibility(View.INVISIBLE);
                            break;
                        default:
                            break;
                    }
                }
                // Updated after the switch, so the next selection is compared against this page.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int status) {
                // Captured only at drag start, so the value stays fixed through the settling phase
                // after release.
                if (status == ViewPager.SCROLL_STATE_DRAGGING) {
                    pageBeforeDrag = binding.viewPager.getCurrentItem();
                }
                scrollState = status;
                LogUtil.log("==========" + scrollState);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The adapter shares this instance, so after the clear its count is 0.
        if (pageViews != null) {
            pageViews.clear();
            pageViews = null;
        }
    }

    /**
     * Positions the indicator lines once lineTwo has been measured. For example, with a width of
     * 120, lineTwo moves to -120 and lineThree to -240, each with the default ObjectAnimator
     * duration.
     */
    private void alignLines() {
        lineWidth = lineTwo.getMeasuredWidth();
        ObjectAnimator.ofFloat(lineTwo, "translationX", -lineWidth).start();
        ObjectAnimator.ofFloat(lineThree, "translationX", -lineWidth * 2).start();
    }

    /**
     * Wires the five overlay steps inside the last page. Each of the first four buttons hides only
     * its own layer; every skip link and the fifth button go to MainActivity.
     */
    private void bindGuideViews(View lastView) {
        FrameLayout guideOne = lastView.findViewById(R.id.guide1_layout);
        FrameLayout guideTwo = lastView.findViewById(R.id.guide2_layout);
        FrameLayout guideThree = lastView.findViewById(R.id.guide3_layout);
        FrameLayout guideFour = lastView.findViewById(R.id.guide4_layout);

        ImageView oneBtn = lastView.findViewById(R.id.guide_btn1);
        oneBtn.setOnClickListener(v -> hideGuide1(guideOne, v));
        TextView oneJump = lastView.findViewById(R.id.guide_jump1);
        oneJump.setOnClickListener(this::skipGuide1);

        ImageView twoBtn = lastView.findViewById(R.id.guide_btn2);
        twoBtn.setOnClickListener(v -> hideGuide2(guideTwo, v));
        TextView twoJump = lastView.findViewById(R.id.guide_jump2);
        twoJump.setOnClickListener(this::skipGuide2);

        ImageView threeBtn = lastView.findViewById(R.id.guide_btn3);
        threeBtn.setOnClickListener(v -> hideGuide3(guideThree, v));
        TextView threeJump = lastView.findViewById(R.id.guide_jump3);
        threeJump.setOnClickListener(this::skipGuide3);

        ImageView fourBtn = lastView.findViewById(R.id.guide_btn4);
        fourBtn.setOnClickListener(v -> hideGuide4(guideFour, v));
        TextView fourJump = lastView.findViewById(R.id.guide_jump4);
        fourJump.setOnClickListener(this::skipGuide4);

        ImageView fiveBtn = lastView.findViewById(R.id.guide_btn5);
        fiveBtn.setOnClickListener(this::finishGuideByButton5);
        TextView fiveJump = lastView.findViewById(R.id.guide_jump5);
        fiveJump.setOnClickListener(this::skipGuide5);
    }

    /**
     * Serves the prebuilt views from pageViews instead of creating pages. getCount is the number
     * of stored views.
     */
    private static class SplashPagerAdapter extends PagerAdapter {
        SparseArray<View> pageViews;

        SplashPagerAdapter(SparseArray<View> pageViews) {
            super();
            this.pageViews = pageViews;
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A view that still has a parent cannot be added to another container. Here, every
            // child is removed from that old parent before the view is added.
            ViewParent vp = pageViews.get(position).getParent();
            if (vp != null) {
                ViewGroup viewGroup = (ViewGroup) vp;
                viewGroup.removeAllViews();
            }
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in pageViews and is reused when the page comes
            // back.
            container.removeView(pageViews.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough.
            return view == o;
        }
    }

    private void onEnterClicked(View view) {
        startExitAnimation();
    }

    /**
     * The background and enter button fade out together over 1 s, while the logo fades and grows
     * to double size over 2 s. The local logoAlphaAnimator is a new animator, separate from the
     * field of the same name.
     */
    private void startExitAnimation() {
        ObjectAnimator bgAnimator = ObjectAnimator.ofFloat(splashBackground, "alpha", 1f, 0f);
        ObjectAnimator enterAnimator = ObjectAnimator.ofFloat(enterView, "alpha", 1f, 0f);
        ObjectAnimator logoAlphaAnimator = ObjectAnimator.ofFloat(logoView, "alpha", 1f, 0f);
        ObjectAnimator logoScaleXAnimator = ObjectAnimator.ofFloat(logoView, "scaleX", 1f, 2f);
        ObjectAnimator logoScaleYAnimator = ObjectAnimator.ofFloat(logoView, "scaleY", 1f, 2f);

        enterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After the enter fade ends, the button is removed from layout and paging is
                // locked through the pager's setNoScroll.
                enterView.setVisibility(View.GONE);
                binding.viewPager.setNoScroll(true);
            }
        });

        AnimatorSet bgAndEnterAnimatorSet = new AnimatorSet();
        bgAndEnterAnimatorSet.setDuration(1000);
        bgAndEnterAnimatorSet.play(bgAnimator).with(enterAnimator);
        bgAndEnterAnimatorSet.start();

        AnimatorSet logoAnimatorSet = new AnimatorSet();
        logoAnimatorSet.setDuration(2000);
        logoAnimatorSet.play(logoAlphaAnimator).with(logoScaleXAnimator).with(logoScaleYAnimator);
        logoAnimatorSet.start();
    }


    /**
     * Each skip link leaves the guide at once through enterMainActivity.
     */
    private void skipGuide1(View view) {
        enterMainActivity();
    }

    /**
     * Hides only this overlay layer. It is static because the layer is passed in.
     */
    private static void hideGuide1(FrameLayout guideOne, View view) {
        guideOne.setVisibility(View.GONE);
    }

    private void skipGuide2(View view) {
        enterMainActivity();
    }

    private static void hideGuide2(FrameLayout guideTwo, View view) {
        guideTwo.setVisibility(View.GONE);
    }

    private void skipGuide3(View view) {
        enterMainActivity();
    }

    private static void hideGuide3(FrameLayout guideThree, View view) {
        guideThree.setVisibility(View.GONE);
    }

    private void skipGuide4(View view) {
        enterMainActivity();
    }

    private static void hideGuide4(FrameLayout guideFour, View view) {
        guideFour.setVisibility(View.GONE);
    }

    private void skipGuide5(View view) {
        enterMainActivity();
    }

    private void finishGuideByButton5(View view) {
        enterMainActivity();
    }

    /**
     * Saves the running version code before leaving, so the early exit in initData matches on the
     * next launch if the agreement is accepted. apply() writes the preference asynchronously.
     */
    private void enterMainActivity() {
        AppConstants.sharedPreferences.edit().putInt("save_versionCode", AppInfoUtil.getVersionCode()).apply();

        startActivity(new Intent(this, MainActivity.class));

        // Finishing removes the guide from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
