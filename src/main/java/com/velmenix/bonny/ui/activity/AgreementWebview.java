/*
 * launch starts this screen with the page title and URL in the web_title and web_url extras.
 * loadWebPage loads the inherited url field into the inherited WebView.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.velmenix.bonny.base.activity.AbstractWebViewAct;

public class AgreementWebview extends AbstractWebViewAct {

    public static void launch(Context context, String title, String url) {
        context.startActivity(new Intent(context, AgreementWebview.class)
                .putExtra("web_title", title)
                .putExtra("web_url", url)
        );
    }

    @Override
    protected void loadWebPage() {
        webView.loadUrl(url);
    }
}
