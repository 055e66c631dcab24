/*
 * Same request flow as BeanHttpTask but for any response type. Both execute methods fail fast with
 * onError(-1) when there is no builder or network; otherwise they call onBegin and send the
 * request without extra headers. The callback parses the body text with the given ResponseParser.
 * Any non-null result goes to onSuccess, since no status code is checked, and a null one goes to
 * onFailure(null) without a toast. With a listener set, each path ends in one onFinish.
 */
package com.velmenix.bonny.net.okhttp;

import android.text.TextUtils;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.BaseApplication;
import com.velmenix.bonny.util.LogUtil;
import com.velmenix.bonny.util.NetworkUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import callback.ResultCallback;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpTask<T> {
    private static final int INVALID_CODE = -1;   //无效的code
    private ResponseParser<T> parser;
    private ResultCallback<T> listener;
    /**
     * One callback instance serves every request from this task, so the parser and listener apply
     * to all of them.
     */
    private Callback<T> callback = new Callback<T>() {
        @Override
        public T parseNetworkResponse(Response response, int id) throws Exception {
            String jsonStr;
            if (response != null) {
                ResponseBody body = response.body();
                if (body != null) {
                    // The body can be read only once; an empty string, a missing body or a null
                    // parse result all return null.
                    jsonStr = body.string();
                    if (!TextUtils.isEmpty(jsonStr)) {
                        LogUtil.json(jsonStr);
                        T object = parser.parse(jsonStr);
                        if (object != null) {
                            return object;
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.e("httpTask", "httpTask", e.getLocalizedMessage());
            if (listener != null) {
                // Order is onError, onFinish, then a generic toast only while a network is
                // available; without a listener no toast is shown either.
                listener.onError(id);
                listener.onFinish();
                if (NetworkUtils.isNetworkAvailable())
                    ToastUtils.showLong(BaseApplication.getAppContext().getString(R.string.callback_error_text));
            }
        }

        @Override
        public void onResponse(T response, int id) {
			/* 访问服务器成功 */
            if (listener != null) {
                if (response != null) {
                    // A server-side error object still counts as success here, because nothing
                    // inspects its contents.
                    listener.onSuccess(response);
                } else {
                    listener.onFailure(null);
                }
                listener.onFinish();
            }
        }
    };

    public HttpTask(ResponseParser<T> parser, ResultCallback<T> listener) {
        this.parser = parser;
        this.listener = listener;
    }

    /**
     * get请求
     */
    public void executeGet(RequestBuilder requestBuilder) {
        // Fails before onBegin when the builder is null or no network is available, so listeners
        // see only onError(-1) and then onFinish.
        if (requestBuilder == null || !NetworkUtils.isNetworkAvailable()) {
            if (listener != null) {
                listener.onError(INVALID_CODE);
                listener.onFinish();
            }
            return;
        }
        LogUtil.d(RequestBuilder.TAG, "--- request url = " + requestBuilder.getUrl());
        LogUtil.d(RequestBuilder.TAG, "--- request params = " + requestBuilder.getParams());
        if (listener != null) {
            listener.onBegin();
        }
        OkHttpUtils.get()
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
                listener.onError(INVALID_CODE);
                listener.onFinish();
            }
            return;
        }
        LogUtil.d(RequestBuilder.TAG, "--- request url = " + requestBuilder.getUrl());
        LogUtil.d(RequestBuilder.TAG, "--- request params = " + requestBuilder.getParams());
        if (listener != null) {
            listener.onBegin();
        }
        OkHttpUtils.post()
                .url(requestBuilder.getUrl())
                .params(requestBuilder.getParams())
                .build()
                .execute(callback);

    }
}
