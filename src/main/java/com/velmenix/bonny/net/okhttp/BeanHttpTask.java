/*
 * Runs one GET or POST per call through OkHttpUtils for a response type that reports its own
 * success, and turns each outcome into listener calls. Both execute methods fail fast with
 * onError(-1) when there is no builder or no network. Otherwise they call onBegin and send the
 * request with a User-Agent header. The shared callback reads the body and parses it with the
 * given ResponseParser. onResponse then routes to onSuccess, onFailure or a logout on an expired
 * login, and with a listener set, each path ends in exactly one onFinish.
 */
package com.velmenix.bonny.net.okhttp;

import android.text.TextUtils;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.BaseApplication;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.util.AppInfoUtil;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.LogUtil;
import com.velmenix.bonny.util.NetworkUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BeanHttpTask<T extends BaseBean> {
    private final static int CODE_INVALID = -1; // 无效的code
    /**
     * Server code for an expired login token, handled apart from other failures in onResponse.
     */
    private final static int CODE_LOGIN_EXPIRED = 101; // token失效
    private final ResultCallback<T> listener;
    private final ResponseParser<T> parser;
    /**
     * Shared by both execute methods, so one task instance applies the same parser and listener to
     * every request it sends.
     */
    private final Callback<T> callback = new Callback<T>() {
        @Override
        public T parseNetworkResponse(Response response, int id) throws Exception {

            String jsonStr;
            if (response != null) {
                ResponseBody body = response.body();
                if (body != null) {
                    // string() consumes the body, so it can be read only once.
                    jsonStr = body.string();
                    if (!TextUtils.isEmpty(jsonStr)) {
                        LogUtil.json(jsonStr);
                        T object = parser.parse(jsonStr);
                        return object;
                    }
                }
            }
            // A missing response, a missing body or empty text yields null, which onResponse
            // treats as a failure with a generic message.
            return null;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.e("httpTask", "httpTask", e.getLocalizedMessage());
            if (listener != null) {
                listener.onError(id);
                listener.onFinish();
                // The generic error toast appears only while a network is available; offline
                // failures raise no toast.
                if (NetworkUtils.isNetworkAvailable())
                    ToastUtils.showLong(BaseApplication.getAppContext().getString(R.string.callback_error_text));
            }
        }

        @Override
        public void onResponse(T response, int id) {
			/* 访问服务器成功 */
            if (listener != null) {
                if (response != null) {
                    if (response.checkSuccess()) {
                        listener.onSuccess(response);
                    } else {
                        // An expired login clears the stored account and house id, shows a
                        // re-login message and skips onFailure; the early return keeps onFinish
                        // from running twice.
                        if (response.getCode() == CODE_LOGIN_EXPIRED) {
                            AppPrefs.clearAccount();
                            AppPrefs.saveHouseId("");
                            ToastUtils.showLong(BaseApplication.getAppContext().getString(R.string.login_agagin_text));
                            listener.onFinish();
                            return;
                        }
                        // Other failing codes show the server's own message before onFailure.
                        ToastUtils.showLong(response.getMessage());
                        listener.onFailure(response);
                    }

                } else {
                    listener.onFailure(null);
                    ToastUtils.showLong(BaseApplication.getAppContext().getString(R.string.callback_error_text));
                }
                listener.onFinish();
            }
        }
    };

    public BeanHttpTask(ResponseParser<T> parser, ResultCallback<T> listener) {
        this.parser = parser;
        this.listener = listener;
    }
    private Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", AppInfoUtil.getUserAgent());
        return headers;
    }

    /**
     * get请求
     */
    public void executeGet(RequestBuilder requestBuilder) {
        // No builder or no network fails at once with code -1 and never calls onBegin.
        if (requestBuilder == null || !NetworkUtils.isNetworkAvailable()) {
            if (listener != null) {
                listener.onError(CODE_INVALID);
                listener.onFinish();
            }
            return;
        }
        LogUtil.i(RequestBuilder.TAG, "--- request url = " + requestBuilder.getFullUrl());
        if (listener != null) {
            listener.onBegin();
        }
        OkHttpUtils.get()
                .headers(buildHeaders())
                .url(requestBuilder.getUrl())
                .params(requestBuilder.getParams())
                .build()
                .execute(callback);
    }


    /**
     * post请求
     */
    public void executePost(RequestBuilder requestBuilder) {
        if (requestBuilder == null || !NetworkUtils.isNetworkAvailable()) {
            if (listener != null) {
                listener.onError(CODE_INVALID);
                listener.onFinish();
            }
            return;
        }
        LogUtil.i(RequestBuilder.TAG, "--- request url = " + requestBuilder.getUrl());
        LogUtil.i(RequestBuilder.TAG, "--- request params = " + requestBuilder.getParams());
        if (listener != null) {
            listener.onBegin();
        }
        OkHttpUtils.post()
                .headers(buildHeaders())
                .url(requestBuilder.getUrl())
                .params(requestBuilder.getParams())
                .build()
                .execute(callback);

    }

}
