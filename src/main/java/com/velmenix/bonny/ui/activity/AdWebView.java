/*
 * Hosts a web page and exposes native actions to it through a JS bridge. loadWebPage loads the
 * url, passes the stored token to the page's getToken handler and registers named handlers. The
 * page calls these to open login, orders, goods or life details, contact customer service, close
 * the window, share, or set up top-bar buttons. setTop builds share, favourite or chat buttons
 * from JSON; favourite buttons toggle between add and delete calls and report the new state to the
 * caller through setResult. Sharing first downloads the share image, then offers a share dialog.
 */
package com.velmenix.bonny.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.api.ArticleApi;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractWebViewAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.CollectTopBean;
import com.velmenix.bonny.bean.H5DataBean;
import com.velmenix.bonny.bean.ShareBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.net.okhttp.parser.GsonParser;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.LogUtil;
import com.velmenix.bonny.util.ShareManager;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;

import callback.BitmapCallback;
import callback.HttpCallback;

import service.CustomerServiceHelper;

public class AdWebView extends AbstractWebViewAct {

    /**
     * Shared by the handlers that parse H5DataBean JSON from the page; handleGoShared makes its
     * own parser for ShareBean.
     */
    private final GsonParser<H5DataBean> parser = new GsonParser<>();

    private static void saveToken(String data) {
        // Receives the page's reply to the getToken call and only logs it.
        LogUtil.logInfo(data);
    }

    private void handleGoLogin(String data, CallBackFunction callback) {
        // goLogin and goReg both open the same verification login screen and ignore the page's
        // data.
        startActivity(new Intent(context, VerifyLoginActivity.class));
    }

    private void handleGoReg(String data, CallBackFunction callback) {
        startActivity(new Intent(context, VerifyLoginActivity.class));
    }

    private void handleGoOrder(String data, CallBackFunction callback) {
        if (AppPrefs.hasLogin()) {
            startActivity(new Intent(context, MainActivity.class).putExtra("menuId", 3));
        } else {
            startActivity(new Intent(context, VerifyLoginActivity.class));
        }
    }

    private void handleCloseWindow(String data, CallBackFunction callback) {
        finish();
    }

    private void handleGoGoods(String data, CallBackFunction callback) {
        // Login is checked before parsing, so the page's JSON is only read for logged-in users.
        if (AppPrefs.hasLogin()) {
            // The id field of the page's JSON selects the project to open.
            H5DataBean bean = parser.parse(data, H5DataBean.class);
            ProjectIntroduceAct.start(context, bean.getId());
        } else {
            startActivity(new Intent(context, VerifyLoginActivity.class));
        }
    }

    private void handleGoLife(String data, CallBackFunction callback) {
        if (AppPrefs.hasLogin()) {
            H5DataBean bean = parser.parse(data, H5DataBean.class);
            LifeDetailAct.launch(context, bean.getId());
        } else {
            startActivity(new Intent(context, VerifyLoginActivity.class));
        }
    }

    private void handleGoShared(String data, CallBackFunction callback) {
        LogUtil.logInfo(data);
        GsonParser<ShareBean> parser = new GsonParser<>();
        final ShareBean share = parser.parse(data, ShareBean.class);

        // The share dialog appears only after the image has been fetched; if fetching fails,
        // loading is dismissed and nothing is shared.
        ImageLoader.fetchBitmap(share.getImage(), new BitmapCallback() {
            @Override
            public void onSuccess(@NonNull Bitmap bitmap) {
                dismissLoading();
                shareContentWithPageUrl(share, bitmap);
            }

            @Override
            public void onError(Throwable cause) {
                dismissLoading();
            }

            @Override
            public void onBegin() {
                showLoading();
            }
        });
    }

    private void handleCustomerService(String data, CallBackFunction callback) {
        CustomerServiceHelper helper = new CustomerServiceHelper();
        helper.open(this);
    }

    private void handleSetTop(String data, CallBackFunction callback) {
        // The page sends JSON with a style and optional share and favorite objects; a null parse
        // result stops here.
        final H5DataBean bean = parser.parse(data, H5DataBean.class);
        if (bean == null) {
            return;
        }
        String style = bean.getStyle();
        if (style != null) {
            // style must match exactly: share,favorite adds both buttons, share adds only the
            // share button, and chat adds the customer service icon on the left; any other value
            // adds nothing.
            switch (style) {
                case "share,favorite":
                    ShareBean share = bean.getShare();
                    if (share != null) {
                        showShareButton(share);
                    }
                    CollectTopBean collect = bean.getFavorite();
                    if (collect != null) {
                        // selected says the item is already a favourite, so the first tap deletes
                        // it rather than adds it.
                        if (collect.isSelected()) {
                            showCollectedButton(collect);
                        } else {
                            showCollectButton(collect);
                        }
                    }
                    break;
                case "share":
                    share = bean.getShare();
                    if (share != null) {
                        showShareButton(share);
                    }
                    break;

                case "chat":
                    addLeftImage(R.drawable.online_service_icon, this::onOnlineServiceClick);
                    break;
            }
        }
    }

    private void onOnlineServiceClick(TopBarItemView view) {
        CustomerServiceHelper helper = new CustomerServiceHelper();
        helper.open(this);
    }

    private void onCollectClick(CollectTopBean collect, TopBarItemView view) {
        if (AppPrefs.hasLogin()) {
            ArticleApi.addFavorite(collect.getId(), collect.getType(), new HttpCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean data) {
                    // AccountCollectAct reads the position extra as the favourite state: true
                    // here, false after a deletion.
                    setResult(RESULT_OK, new Intent().putExtra("position", true));
                    // Swapping to the collected button makes the next tap call deleteFavorite, so
                    // the button flips on each successful request.
                    showCollectedButton(collect);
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
        } else {
            startActivity(new Intent(context, VerifyLoginActivity.class));
        }
    }

    private void onCancelCollectClick(CollectTopBean collect, TopBarItemView view) {
        ArticleApi.deleteFavorite(collect.getId(), collect.getType(), new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                setResult(RESULT_OK, new Intent().putExtra("position", false));
                showCollectButton(collect);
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

    private void onShareClick(ShareBean share, TopBarItemView view) {
        ImageLoader.fetchBitmap(share.getImage(), new BitmapCallback() {
            @Override
            public void onSuccess(@NonNull Bitmap bitmap) {
                dismissLoading();
                shareContent(share, bitmap);
            }

            @Override
            public void onError(Throwable cause) {
                dismissLoading();
            }

            @Override
            public void onBegin() {
                showLoading();
            }
        });
    }

    private void showCollectButton(CollectTopBean collect) {
        addRightImage(R.drawable.collect_normal_icon, collectView -> {
            onCollectClick(collect, collectView);
        });
    }

    private void showCollectedButton(CollectTopBean collect) {
        addRightImage(R.drawable.collected_icon, collectView -> {
            onCancelCollectClick(collect, collectView);
        });
    }

    private void shareContent(ShareBean share, Bitmap bitmap) {
        final String title = share.getTitle();
        final String content = share.getContent();
        final String moments = share.getMoments();

        PickerDialogs.showShareDialog(this, new PickerDialogs.ShareActionListener() {
            @Override
            public void onWxCircleShare() {
                // The first share argument picks the target: 1 shares to the circle with the
                // moments text as its title, 0 shares to a chat with title.
                ShareManager.getInstance(AdWebView.this).share(1, moments, share.getUrl(), content, bitmap);
            }

            @Override
            public void onWechatShare() {
                ShareManager.getInstance(AdWebView.this).share(0, title, share.getUrl(), content, bitmap);
            }

            @Override
            public void onCopyLink() {
            }
        });
    }

    /**
     * Same as shareContent, except that it shares the inherited page url instead of the url inside
     * the share JSON.
     */
    private void shareContentWithPageUrl(ShareBean share, Bitmap bitmap) {
        final String title = share.getTitle();
        final String content = share.getContent();
        final String moments = share.getMoments();
        PickerDialogs.showShareDialog(this, new PickerDialogs.ShareActionListener() {
            @Override
            public void onWxCircleShare() {
                ShareManager.getInstance(AdWebView.this).share(1, moments, url, content, bitmap);
            }

            @Override
            public void onWechatShare() {
                ShareManager.getInstance(AdWebView.this).share(0, title, url, content, bitmap);
            }

            @Override
            public void onCopyLink() {

            }
        });
    }



    private void showShareButton(ShareBean share) {
        // Share buttons go on the left of the top bar; favourite buttons go on the right.
        addLeftImage(R.drawable.share_icon, shareView -> onShareClick(share, shareView));
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, AdWebView.class);
        intent.putExtra("web_url", url);
        intent.putExtra("web_title", title);
        // If the url is blank, nothing is started and the caller gets no signal.
        if (!TextSpanUtils.isBlank(url)) {
            context.startActivity(intent);
        }
    }

    public static void startForResult(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, AdWebView.class);
        intent.putExtra("web_url", url);
        intent.putExtra("web_title", title);
        if (!TextSpanUtils.isBlank(url)) {
            // Request code 0; AccountCollectAct checks only for RESULT_OK, not the code.
            activity.startActivityForResult(intent, 0);
        }
    }

    @Override
    protected void initTitle() {
        super.initTitle();
    }

    @Override
    protected void loadWebPage() {
        webView.loadUrl(url);
        webView.callHandler("getToken", AppPrefs.getToken2(), AdWebView::saveToken);
        // Each name is what the page calls through the bridge; data is the page's JSON payload,
        // and none of these handlers answers the CallBackFunction.
        webView.registerHandler("goLogin", this::handleGoLogin);
        webView.registerHandler("goReg", this::handleGoReg);
        webView.registerHandler("goOrder", this::handleGoOrder);
        webView.registerHandler("CloseWindow", this::handleCloseWindow);
        webView.registerHandler("goGoods", this::handleGoGoods);
        webView.registerHandler("goLife", this::handleGoLife);
        webView.registerHandler("goShared", this::handleGoShared);
        webView.registerHandler("customerService", this::handleCustomerService);
        webView.registerHandler("setTop", this::handleSetTop);

    }
}
