/*
 * Exercises AdWebView by acting as its page. The web chrome and view clients are called through
 * Robolectric's shadow of the ProgressWebView, and bridge handlers are called through
 * deliverFromPage. The tests cover the favourite button against the server's store, sharing
 * through the share dialog with and without a WeChat account, bridge handlers that open screens or
 * ask for a login, and the file chooser. open sets page and web, which every helper then uses.
 * noWeChat clears the share statics after each test because they outlive the activity.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.widget.ProgressWebView;
import com.yanzhenjie.album.Album;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class AdWebViewTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Both are set by open and read by the helpers, so a test must call open before it uses them.
     */
    private AdWebView page;
    private ProgressWebView web;

    @After
    public void noWeChat() {
        // Static share state would carry over into the next test if it were not cleared here.
        UMShareAPI.setWeChatAccount(null);
        ShareAction.lastShared = null;
    }

    private void open(Intent intent) {
        page = Robolectric.buildActivity(AdWebView.class, intent).setup().get();
        web = page.findViewById(R.id.webview);
    }

    /** Opens a page as a screen of the app does, through AdWebView.start. */
    private void open(String url) {
        // A plain activity serves as the caller. The intent that AdWebView.start builds is then
        // used to open the screen.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AdWebView.start(caller, url, "Guide");
        open(Ui.nextStarted(caller));
    }

    /** The page calls a handler of the bridge. */
    private void fromPage(String handler, String data) {
        // Hands the data to the handler as the page would, then idles the looper so that work it
        // posts has run before the test checks anything.
        web.deliverFromPage(handler, data, null);
        ShadowLooper.idleMainLooper();
    }

    private int icon(int item) {
        // A top-bar item is a group whose first child is its icon. The icon is identified by the
        // drawable resource it was created from.
        ImageView image = (ImageView) ((android.view.ViewGroup) page.findViewById(item)).getChildAt(0);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private boolean isFavourite(String id) {
        // Scans the user's stored favorites for an entry whose id matches.
        for (JsonElement f : Store.list(backend.server().store.userByPhone("13800000001"), "favorites")) {
            if (id.equals(Store.str(f.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aFavouriteArticleIsUnfavouritedAndFavouritedAgainFromItsPage() {
        String token = Ui.logIn(backend, "13800000001").getToken();
        AccountCollectAct favourites = Robolectric.buildActivity(AccountCollectAct.class).setup().get();
        Ui.waitForText(favourites, "Guide 24: FAQ: keys");
        Ui.click(favourites, "Guide 24: FAQ: keys");
        ShadowActivity.IntentForResult started = shadowOf(favourites).getNextStartedActivityForResult();
        open(started.intent);
        assertEquals(backend.server().baseUrl() + "/html/article-24.html", shadowOf(web).getLastLoadedUrl());
        // The page is loaded with a user agent that ends in "bonni".
        assertTrue(web.getSettings().getUserAgentString().endsWith("bonni"));

        // the bar shows the progress and stays on top of the page as it scrolls; once loaded, the
        // page is handed the token
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, web.progressBar.getProgress());
        web.scrollTo(0, 300);
        assertEquals(300, ((AbsoluteLayout.LayoutParams) web.progressBar.getLayoutParams()).y);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // At 100 percent the bar is hidden.
        assertEquals(View.GONE, web.progressBar.getVisibility());
        // Finishing the load runs script that calls getToken with the logged-in token.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("getToken"));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains(token));

        // style names the top bar's buttons. Because favorite is selected, rightItem shows the
        // filled icon and rightSecondItem shows share.
        fromPage("setTop", "{\"style\":\"share,favorite\",\"favorite\":{\"id\":24,\"type\":2,\"selected\":true},"
                + "\"share\":{\"title\":\"Keys\",\"url\":\"http://m.example/24\",\"image\":\"" + backend.server().baseUrl() + "/img/a.png\"}}");
        assertEquals(R.drawable.collected_icon, icon(R.id.rightItem));
        assertEquals(R.drawable.share_icon, icon(R.id.rightSecondItem));

        // The first click removes favourite 24 from the store and switches the icon. The result's
        // position becomes false for the favourites list.
        page.findViewById(R.id.rightItem).performClick();
        Ui.waitUntil(() -> !isFavourite("24"));
        Ui.waitUntil(() -> icon(R.id.rightItem) == R.drawable.collect_normal_icon);
        assertFalse(shadowOf(page).getResultIntent().getBooleanExtra("position", true));

        // A second click adds the favourite back, switches the icon again and sets position to
        // true.
        page.findViewById(R.id.rightItem).performClick();
        Ui.waitUntil(() -> isFavourite("24"));
        Ui.waitUntil(() -> icon(R.id.rightItem) == R.drawable.collected_icon);
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("position", false));
    }

    /** The share dialog, shown once the picture has loaded. */
    private android.app.Dialog shareDialog() {
        // The share dialog only appears once the share picture has loaded, so the wait is for a
        // showing dialog that holds the wechat view.
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.wechat) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void thePageIsSharedToWeChatFromTheTopBarOrTheGoSharedCall() {
        open(backend.server().baseUrl() + "/html/offer.html");
        String share = "{\"title\":\"Offer\",\"content\":\"Half price\",\"moments\":\"Offer for friends\","
                + "\"url\":\"http://m.example/offer\",\"image\":\"" + backend.server().baseUrl() + "/img/offer.png\"}";
        fromPage("setTop", "{\"style\":\"share\",\"share\":" + share + "}");
        // Giving WeChat an account with a uid lets sharing go through.
        UMShareAPI.setWeChatAccount(Collections.singletonMap("uid", "wx-1"));

        // The top bar's share sends the url and title from setTop's share data.
        page.findViewById(R.id.rightSecondItem).performClick();
        shareDialog().findViewById(R.id.wechat).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastPlatform);
        assertEquals("http://m.example/offer", ShareAction.lastShared.toUrl());
        assertEquals("Offer", ShareAction.lastShared.getTitle());

        // goShared shares the page itself
        fromPage("goShared", share);
        shareDialog().findViewById(R.id.wxcircle).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.lastPlatform);
        assertEquals(backend.server().baseUrl() + "/html/offer.html", ShareAction.lastShared.toUrl());
        assertEquals("Offer for friends", ShareAction.lastShared.getTitle());

        // without WeChat nothing is shared
        UMShareAPI.setWeChatAccount(null);
        ShareAction.lastShared = null;
        fromPage("goShared", share);
        shareDialog().findViewById(R.id.wechat).performClick();
        assertNull(ShareAction.lastShared);
        assertEquals(Ui.string(R.string.please_install_wx_client_text), ShadowToast.getTextOfLatestToast());
    }

    private String startedScreen() {
        Intent next = Ui.nextStarted(page);
        // Gives the class name relative to the app's package, such as
        // ".ui.activity.VerifyLoginActivity", or null if nothing started.
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void bridgeHandlersOpenTheirScreensAndAskForALoginFirstWhereTheCodeSays() {
        open(backend.server().baseUrl() + "/html/home.html");
        // Without a login, each of these handlers opens VerifyLoginActivity instead of its own
        // screen.
        for (String handler : new String[]{"goLogin", "goReg", "goOrder", "goGoods", "goLife"}) {
            fromPage(handler, "{\"id\":\"1\"}");
            assertEquals(handler, ".ui.activity.VerifyLoginActivity", startedScreen());
        }
        // The favourite button also asks for a login first.
        fromPage("setTop", "{\"style\":\"share,favorite\",\"favorite\":{\"id\":25,\"type\":2}}");
        page.findViewById(R.id.rightItem).performClick();
        assertEquals(".ui.activity.VerifyLoginActivity", startedScreen());

        // Once logged in, the handlers pass the page's id on as project_id. goOrder with type 1
        // opens MainActivity at menuId 3.
        Ui.logIn(backend, "13800000001");
        fromPage("goGoods", "{\"id\":\"1\"}");
        Intent product = Ui.nextStarted(page);
        assertEquals(ProjectIntroduceAct.class.getName(), product.getComponent().getClassName());
        assertEquals("1", product.getStringExtra("project_id"));
        fromPage("goLife", "{\"id\":\"3\"}");
        Intent life = Ui.nextStarted(page);
        assertEquals(LifeDetailAct.class.getName(), life.getComponent().getClassName());
        assertEquals("3", life.getStringExtra("project_id"));
        fromPage("goOrder", "{\"type\":1}");
        Intent orders = Ui.nextStarted(page);
        assertEquals(com.velmenix.bonny.MainActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(3, orders.getIntExtra("menuId", 0));

        // customerService shows the contact dialog. ShadowDialog.reset clears it, so the check
        // that follows sees only the dialog opened by the chat button.
        fromPage("customerService", "");
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.wx_img) != null);
        ShadowDialog.reset();
        fromPage("setTop", "{\"style\":\"chat\"}");
        assertEquals(R.drawable.online_service_icon, icon(R.id.rightSecondItem));
        page.findViewById(R.id.rightSecondItem).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.wx_img) != null);

        // CloseWindow finishes the screen and loads about:blank into the web view.
        fromPage("CloseWindow", "");
        assertTrue(page.isFinishing());
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aFileChooserGetsAnAlbumPhotoCroppedOrNothingWhenCancelled() throws Exception {
        open(backend.server().baseUrl() + "/html/upload.html");
        // Single-slot arrays let the callback lambdas record whether they were called and which
        // uris they got.
        Uri[][] chosen = new Uri[1][];
        boolean[] answered = new boolean[1];
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> {
            answered[0] = true;
            chosen[0] = uris;
        }, null);
        // An 800 by 600 PNG in the cache directory is the photo the album returns.
        File picture = new File(page.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Choosing the album in the chooser's dialog starts the album for a result. That result is
        // answered with the picture's path.
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Ui.string(R.string.photo_select_text));
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Album.KEY_OUTPUT_IMAGE_LIST, new ArrayList<>(Collections.singletonList(picture.getPath()))));
        Ui.waitUntil(() -> answered[0]);
        // The file handed to the page is 500 pixels wide, down from the picked 800.
        assertEquals(500, BitmapFactory.decodeFile(chosen[0][0].getPath()).getWidth());

        answered[0] = false;
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> {
            answered[0] = true;
            chosen[0] = uris;
        }, null);
        // Cancelling the chooser's dialog answers the callback at once, with null.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(answered[0]);
        assertNull(chosen[0]);
    }
}
