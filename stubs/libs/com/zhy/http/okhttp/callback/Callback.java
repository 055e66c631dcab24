package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for okhttputils' Callback (com.zhy:okhttputils, not served). parseNetworkResponse runs
 * on OkHttp's thread; onResponse and onError run on the main thread. The id is the request's id,
 * 0 as no caller sets one.
 */
public abstract class Callback<T> {

    /**
     * The library's onBefore, onAfter and inProgress are not here, so they are never called.
     */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
