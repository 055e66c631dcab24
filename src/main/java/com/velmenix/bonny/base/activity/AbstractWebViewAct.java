/*
 * Shows a web page inside the top-bar screen and lets the page pick a photo from the camera or
 * album. initData reads the url and title extras, configures the WebView and calls
 * refreshNetworkState, which hides the view offline or calls the subclass's loadWebPage when
 * connected. A file chooser request from the page is held as a pending callback; the chosen photo
 * goes through a crop step and the cropped file's URI is handed back, while a cancel or failed
 * result hands back null. Back presses and top bar clicks step back through web history before
 * finishing.
 */
package com.velmenix.bonny.base.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.binding.BaseWebviewBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.util.AlbumHelper;
import com.velmenix.bonny.util.NetworkUtils;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.widget.ProgressWebView;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.durban.Durban;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractWebViewAct extends AbstractTopBarAct {
    private static final String USER_AGENT_SUFFIX = "bonni";
    protected ProgressWebView webView;
    private BaseWebviewBinding binding;

    /**
     * Camera and album both return with the pick code, so every photo passes through the crop
     * step, which answers with the crop code.
     */
    private static final int REQUEST_PICK_PHOTO = 999;
    private static final int REQUEST_CROP_PHOTO = 666;
    /**
     * Pending WebView file chooser callback; each request must get exactly one value, null meaning
     * cancelled, and is cleared after it is answered.
     */
    private ValueCallback<Uri[]> filePathCallback;

    private void cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * The last argument hands cancelFileChooser to the popup as its dismiss action, reporting a
     * cancel to the page.
     */
    private void showPhotoChooser() {
        PickerDialogs.showSelectPopupWithDismiss(
                context,
                getString(R.string.photo_select_text),
                getString(R.string.camera_upload_text),
                new PickerDialogs.OptionSelectListener() {
                    @Override
                    public void onFirstOption(String option) {
                        AlbumHelper.openCamera(AbstractWebViewAct.this, REQUEST_PICK_PHOTO);
                    }

                    @Override
                    public void onSecondOption(String option) {
                        AlbumHelper.openAlbum(AbstractWebViewAct.this, REQUEST_PICK_PHOTO);
                    }
                },
                this::cancelFileChooser);

    }

    protected String url;
    protected String title;

    @Override
    protected void initTitle() {
        // title is read in initData, which runs before this; a missing or empty extra leaves the
        // bar without a title.
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }
    }


    @Override
    protected void closeActivity() {
        // Bar item clicks, routed here by the base class, go back in web history instead of
        // finishing at once.
        onBackPressed();
    }

    protected abstract void loadWebPage();

    public void refreshNetworkState() {
        // Offline, the page is hidden and nothing is loaded; calling again after reconnecting
        // loads it.
        boolean connected = NetworkUtils.isConnected();
        if (connected) {
            binding.webview.setVisibility(View.VISIBLE);
            loadWebPage();
        } else {
            binding.webview.setVisibility(View.GONE);
        }
    }

    /**
     * Clear the page before finishing.
     */
    @Override
    public void finish() {
        binding.webview.loadUrl("about:blank");
        super.finish();
    }

    @Override
    protected View getContentView() {
        // The base onCreate calls this twice, so two bindings are inflated; the field keeps the
        // second one, whose root is the one set as content.
        binding = BaseWebviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        webView = binding.webview;

        url = getIntent().getStringExtra("web_url");
        title = getIntent().getStringExtra("web_title");

        WebSettings settings = webView.getSettings();
        // Caching is off, so every load fetches from the network.
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        String userAgent = settings.getUserAgentString();
        // The default user agent gets USER_AGENT_SUFFIX added, so pages see the suffix in the
        // User-Agent of their requests.
        String customUserAgent = TextSpanUtils.concatAll(userAgent, USER_AGENT_SUFFIX);
        settings.setUserAgentString(customUserAgent);

        // Mixed content mode exists only from API 21; compatibility mode lets an HTTPS page load
        // some HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any value below 100 shows the bar again, so each new navigation brings it back.
                if (newProgress == 100) {
                    binding.webview.progressBar.setVisibility(View.GONE);    // 加载完毕进度条消失
                } else {
                    if (binding.webview.progressBar.getVisibility() == View.GONE) {
                        binding.webview.progressBar.setVisibility(View.VISIBLE);
                    }
                    binding.webview.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                AbstractWebViewAct.this.filePathCallback = filePathCallback;
                showPhotoChooser();
                // Returning true takes over the request, so filePathCallback must later receive a
                // value.
                return true;
            }
        });

        refreshNetworkState();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PICK_PHOTO || requestCode == REQUEST_CROP_PHOTO) {
            if (filePathCallback == null) {
                return;
            }

            // Any non-OK result answers null and clears the callback; the OK branch below is then
            // skipped.
            if (resultCode != RESULT_OK) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }

            if (resultCode == RESULT_OK) {
                if (requestCode == REQUEST_CROP_PHOTO) {
                    List<String> paths = Durban.parseResult(data);
                    Uri imageResult = null;
                    // Only the last path is kept: with paths [a, b] the page receives just the URI
                    // of b.
                    for (String path : paths) {
                        imageResult = Uri.fromFile(new File(path));
                    }
                    filePathCallback.onReceiveValue(new Uri[]{imageResult});
                    filePathCallback = null;
                } else if (requestCode == REQUEST_PICK_PHOTO) {
                    ArrayList<String> result = Album.parseResult(data);
                    // The callback stays pending until the crop result arrives under
                    // REQUEST_CROP_PHOTO.
                    AlbumHelper.startCrop(AbstractWebViewAct.this, result, REQUEST_CROP_PHOTO);
                }
            }
        }
    }

    /**
     * 监听是否点击了返回键
     */
    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.webview.removeAllViews();
        binding.webview.destroy();
    }
}
