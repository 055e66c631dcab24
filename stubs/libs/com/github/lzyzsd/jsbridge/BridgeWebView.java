package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for JsBridge's BridgeWebView: a WebView that keeps native handlers by name, calls them
 * with the data a page sends, hands their answers back, and calls the page's handlers.
 *
 * Messages are JSON objects:
 * - a call: {"handlerName": name, "data": text, "callbackId": id (only when an answer is wanted)}
 * - an answer: {"responseId": id of the call, "responseData": text}
 * The page sends them through the JavaScript interface {@code AppBridge.send(json)}; native sends
 * them with {@code WebViewJavascriptBridge._handleMessageFromNative(json)}. When a page has loaded,
 * a small script is injected that gives it {@code WebViewJavascriptBridge.registerHandler(name, fn)}
 * and {@code callHandler(name, data, callback)} and fires a {@code WebViewJavascriptBridgeReady}
 * event. Messages for the page wait until it has loaded.
 *
 * Without a browser (tests): {@link #deliverFromPage} calls a native handler as a page would, and
 * {@link #handleMessageFromPage} takes a raw page message (a call or an answer).
 */
public class BridgeWebView extends WebView {

    private static final String INTERFACE_NAME = "AppBridge";

    private static final String PAGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},c={},n=0;function s(m){" + INTERFACE_NAME + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){h[name]=fn;},"
            + "callHandler:function(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){m.callbackId='js_'+(++n);c[m.callbackId]=cb;}s(m);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var f=c[m.responseId];delete c[m.responseId];if(f)f(m.responseData);return;}"
            + "var r=m.callbackId?function(d){s({responseId:m.callbackId,responseData:d});}:function(){};"
            + "if(h[m.handlerName])h[m.handlerName](m.data,r);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> answerCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<String> waitingMessages = new ArrayList<>();
    private int nextCallbackId = 1;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // JsBridge passes messages through URL loads caught by its WebViewClient; this stub uses a
        // JavaScript interface instead.
        addJavascriptInterface(new PagePort(), INTERFACE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(PAGE_SCRIPT, null);
                List<String> messages = waitingMessages;
                waitingMessages = null;
                if (messages != null) {
                    for (String message : messages) {
                        sendToPage(message);
                    }
                }
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        if (waitingMessages == null) {
            waitingMessages = new ArrayList<>();
        }
        super.loadUrl(url);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler; its answer arrives through the function. */
    public void callHandler(String handlerName, String data, CallBackFunction function) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (function != null) {
                String callbackId = "native_" + nextCallbackId++;
                answerCallbacks.put(callbackId, function);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        sendToPage(message.toString());
    }

    /** Calls the native handler registered under the name as a page would; the answer goes to answer. */
    public void deliverFromPage(String handlerName, String data, CallBackFunction answer) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler != null) {
            handler.handler(data, answer != null ? answer : ignored -> { });
        }
    }

    /** Takes one message from the page (see the class comment), on the main thread. */
    public void handleMessageFromPage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction function = answerCallbacks.remove(responseId);
            if (function != null) {
                function.onCallBack(message.optString("responseData", null));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        deliverFromPage(message.optString("handlerName"), message.optString("data", null), data -> {
            if (callbackId == null) {
                return;
            }
            JSONObject answer = new JSONObject();
            try {
                answer.put("responseId", callbackId);
                answer.put("responseData", data);
            } catch (JSONException e) {
                return;
            }
            sendToPage(answer.toString());
        });
    }

    private void sendToPage(String message) {
        if (waitingMessages != null) {
            waitingMessages.add(message);
            return;
        }
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message) + ");", null);
    }

    /** The page's side of the bridge: called on a browser thread, handled on the main thread. */
    public final class PagePort {

        @JavascriptInterface
        public void send(final String json) {
            mainHandler.post(() -> handleMessageFromPage(json));
        }
    }
}
